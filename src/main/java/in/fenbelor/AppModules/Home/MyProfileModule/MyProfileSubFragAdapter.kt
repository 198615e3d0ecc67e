/*
 * Feeds a view pager from fragments added in order, with titles taken from a parallel tabTitles
 * list. It can also signal one chosen page through a shared observable. Titles must line up by
 * index with the fragments, since getPageTitle throws when tabTitles is shorter.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import `in`.fenbelor.Utils.FragmentObserver

import java.util.Observer

class MyProfileSubFragAdapter(supportChildFragmentManager: FragmentManager):
    FragmentStatePagerAdapter(supportChildFragmentManager) {

    var mObservers = FragmentObserver()
    internal var tabTitles = ArrayList<String>()



    var myProfileFragmentList = mutableListOf<Fragment>()


    /**
     * Returns the stored instance itself, so the adapter never builds new fragments.
     */
    override fun getItem(position: Int): Fragment {
        return myProfileFragmentList[position]
    }

    override fun getCount(): Int {
        return myProfileFragmentList.size
    }

    fun addFragment( fragment: Fragment) {
        myProfileFragmentList.add(fragment)

    }


    override fun getPageTitle(position: Int): CharSequence? {
        return tabTitles[position]
    }
    /**
     * Notifies only the page at position.
     */
    fun updateFragment(position: Int) {
        // Clearing first means only the chosen page is signalled, even after earlier calls.
        mObservers.deleteObservers()
        // Pages that do not implement Observer are skipped and receive nothing.
        if (myProfileFragmentList[position] is Observer) {
            mObservers.addObserver(myProfileFragmentList[position] as Observer)
        }
        mObservers.notifyObservers()
    }
}
