/*
 * Serves a view pager its pages in the order fragments were passed to addFragment, so the page
 * count grows with each call. Each page's title comes from a fixed four-entry array at the same
 * position.
 */
package `in`.fenbelor.AppModules.AgentProfile.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class AgentProfileFragAdapter(supportChildFragmentManager: FragmentManager) :
    FragmentPagerAdapter(supportChildFragmentManager) {
    internal var tabTitles =
        arrayOf("Profile", "Reviews", "Listings", "Posts")
    var myProfileFragmentList: MutableList<Fragment> = ArrayList()
    override fun getItem(position: Int): Fragment {
        return myProfileFragmentList[position]
    }

    override fun getCount(): Int {
        return myProfileFragmentList.size
    }

    fun addFragment(fragment: Fragment) {
        myProfileFragmentList.add(fragment)
    }

    /**
     * The title is matched by index, so the first fragment added shows "Profile". Only positions 0
     * to 3 have a title in the array.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return tabTitles[position]
    }
}
