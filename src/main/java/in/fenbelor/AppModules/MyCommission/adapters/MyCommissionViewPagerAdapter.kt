/*
 * Serves fragments to a view pager in the order they were added, with the page count equal to the
 * number added. Tab titles come from a fixed two-entry array at the same position.
 */
package `in`.fenbelor.AppModules.MyCommission.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class MyCommissionViewPagerAdapter(supportChildFragmentManager: FragmentManager) :
    FragmentPagerAdapter(supportChildFragmentManager) {

    /**
     * getPageTitle indexes this array by page position. Page 0 is "Real-Estate" and page 1 is
     * "Loan", so the pages need at most two fragments.
     */
    internal var tabTitles = arrayOf("Real-Estate", "Loan")

    var myCommissionFragmentList: MutableList<Fragment> = ArrayList()

    override fun getItem(position: Int): Fragment {

        return myCommissionFragmentList[position]
    }

    override fun getCount(): Int {

        return myCommissionFragmentList.size
    }

    /**
     * The order of calls here sets the page order and decides which title each fragment gets.
     */
    fun addFragment(fragment: Fragment) {

        this.myCommissionFragmentList.add(fragment)
    }

    override fun getPageTitle(position: Int): CharSequence? {

        return tabTitles[position]
    }
}
