/*
 * Holds the host's fragments in the order they were added and serves them to the pager by
 * position. Only the visible page is resumed. Fragments that implement java.util.Observer are
 * registered with mObservers when the pager asks for them, and updateFragment notifies every
 * fragment registered so far.
 */
package `in`.fenbelor.AppModules.ListingDetails

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import `in`.fenbelor.Utils.FragmentObserver

import java.util.Observer

/**
 * Pager of tabbed sub-screens whose titles are given by the host (setTabTitles), one title per
 * added fragment, in the same order.
 */
class ListingSubFragAdapter(supportChildFragmentManager: FragmentManager) :
    FragmentPagerAdapter(supportChildFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    var mObservers = FragmentObserver()

    internal var tabTitles = arrayOf<String>()
    var fragmentList = mutableListOf<Fragment>()

    override fun getItem(position: Int): Fragment {
        if (fragmentList[position] is Observer) {
            mObservers.addObserver(fragmentList[position] as Observer)
        }
        return fragmentList[position]
    }

    override fun getCount(): Int {
        return fragmentList.size
    }

    fun addFragment(fragment: Fragment) {
        fragmentList.add(fragment)
    }

    fun setTabTitles(titles: Array<String>) {
        tabTitles = titles
    }

    /**
     * tabTitles needs at least as many entries as fragmentList, or this index throws.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return tabTitles[position]
    }

    fun updateFragment(position: Int) {
        mObservers.notifyObservers()
    }
}
