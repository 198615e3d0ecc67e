/*
 * Feeds a ViewPager the fragments added through addFragment, titled from a fixed three-entry
 * array. Pages that implement java.util.Observer are registered in mObservers when getItem creates
 * them. updateFragment then calls notifyObservers on that set.
 */
package `in`.fenbelor.AppModules.ListingDetails

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import `in`.fenbelor.Utils.FragmentObserver

import java.util.Observer

/**
 * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches the resumed state;
 * neighbouring pages stay at started.
 */
class CRMHomeSubFragAdapter(supportChildFragmentManager: FragmentManager) :
    FragmentPagerAdapter(supportChildFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    var mObservers = FragmentObserver()

    /**
     * Only three titles exist, so a fourth added fragment makes getPageTitle(3) throw.
     */
    internal var tabTitles = arrayOf("My Leads", "Interactions", "Call Logs")
    var crmHomeList = mutableListOf<Fragment>()

    /**
     * No destroyItem override exists here, so observers added in this method stay in mObservers.
     */
    override fun getItem(position: Int): Fragment {

        if (crmHomeList[position] is Observer) {
            mObservers.addObserver(crmHomeList[position] as Observer)
        }
        return crmHomeList[position]
    }

    override fun getCount(): Int {
        return crmHomeList.size
    }

    fun addFragment(fragment: Fragment) {
        crmHomeList.add(fragment)
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return tabTitles[position]

    }

    fun updateFragment(position: Int) {
        mObservers.notifyObservers()
    }

}
