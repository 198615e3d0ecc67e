package `in`.fenbelor.AppModules.ListingDetails

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import `in`.fenbelor.Utils.FragmentObserver

import java.util.Observer

/**
 * Pager of the realtors screen. The pages come in the order RealtorFragment adds them: suggested
 * realtors, all realtors, connected to, connected by.
 */
class RealtorSubFragAdapter(supportChildFragmentManager: FragmentManager) :
    FragmentPagerAdapter(supportChildFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    var mObservers = FragmentObserver()

    /**
     * There are exactly four titles, one per page of RealtorFragment.
     */
    internal var tabTitles = arrayOf("Suggested", "All Realtors", "Connected To", "Connected By")
    var realtorList = mutableListOf<Fragment>()

    override fun getItem(position: Int): Fragment {
        if (realtorList[position] is Observer) {
            mObservers.addObserver(realtorList[position] as Observer)
        }
        return realtorList[position]
    }

    override fun getCount(): Int {
        return realtorList.size
    }

    fun addFragment(fragment: Fragment) {
        realtorList.add(fragment)
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return tabTitles[position]
    }

    fun updateFragment(position: Int) {
        mObservers.notifyObservers()
    }
}
