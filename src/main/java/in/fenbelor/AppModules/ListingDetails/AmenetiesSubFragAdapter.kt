/*
 * Supplies a ViewPager with fragments taken from amenitiesList, filled through addFragment, with
 * each tab title read from tabTitles at the same index. Pages that implement java.util.Observer
 * join mObservers when getItem creates them and leave it in destroyItem. As a result,
 * updateFragment's notifyObservers reaches only pages that currently exist.
 */
package `in`.fenbelor.AppModules.ListingDetails

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import `in`.fenbelor.Utils.FragmentObserver

import java.util.Observer

class AmenetiesSubFragAdapter(supportChildFragmentManager: FragmentManager) :
    FragmentStatePagerAdapter(supportChildFragmentManager) {

    var mObservers = FragmentObserver()

    /**
     * Must hold at least as many titles as amenitiesList holds fragments, or getPageTitle throws
     * for the extra positions.
     */
    internal var tabTitles = ArrayList<String>()
    var amenitiesList = mutableListOf<Fragment>()

    override fun getItem(position: Int): Fragment {

        // Each created page is registered, so updateFragment reaches every live page.
        if (amenitiesList[position] is Observer) {
            mObservers.addObserver(amenitiesList[position] as Observer)
        }
        return amenitiesList[position]
    }

    /**
     * The state adapter discards pages that move off screen, so they are unregistered here before
     * the base class removes them.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        if (`object` is Observer) {
            mObservers.deleteObserver(`object`)
        }
        super.destroyItem(container, position, `object`)
    }

    override fun getCount(): Int {
        return amenitiesList.size
    }

    fun addFragment(fragment: Fragment) {
        amenitiesList.add(fragment)
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return tabTitles[position]

    }

    fun updateFragment(position: Int) {
        mObservers.notifyObservers()
    }

}
