/*
 * Supplies the pages of a tabbed pager. Fragments appended with addFragment are handed out by
 * getItem, and any that implement java.util.Observer are registered with the shared
 * FragmentObserver as they are built, so updateFragment can broadcast to them through it.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.UserConnections.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import `in`.fenbelor.Utils.FragmentObserver

import java.util.ArrayList
import java.util.Observer

class ConnectionsAdapter(supportChildFragmentManager: FragmentManager) : FragmentPagerAdapter(supportChildFragmentManager) {

    var mObservers : FragmentObserver = FragmentObserver()
    /**
     * getPageTitle indexes this array by position, so only positions 0 and 1 have titles.
     */
    internal var tabTitles = arrayOf("Connected To", "Connected By")

    var listingList : MutableList<Fragment> = ArrayList()
    override fun getItem(position: Int): Fragment {
        // Every page built here stays registered, once (addObserver skips one already added), so
        // updateFragment notifies all built fragments.
        if(listingList[position] is Observer)
            mObservers.addObserver(listingList[position] as Observer)
        return listingList.get(position)
    }

    override fun getCount(): Int {
        return listingList.size
    }

    /**
     * The order of calls sets the page order: the first fragment added is position 0 and takes
     * tabTitles[0].
     */
    fun addFragment(fragment: Fragment) {
        listingList.add(fragment)
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return tabTitles[position]
    }

    fun updateFragment(position: Int) {
        mObservers.notifyObservers()
    }
}
