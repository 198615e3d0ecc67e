/*
 * Serves fragments to a ViewPager from homeFragmentList in the order addFragment received them.
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the current page resumed.
 */
package `in`.fenbelor.AppModules.Home.adapters

import android.os.Parcelable
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class HomeFragmentsPagerAdapter(supportFragmentManager: FragmentManager) :
    FragmentStatePagerAdapter(supportFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    var homeFragmentList = mutableListOf<Fragment>()
    override fun getItem(position: Int): Fragment = homeFragmentList[position]
    fun addFragment(fragment: Fragment) {
        homeFragmentList.add(fragment)
    }
    override fun getCount(): Int = homeFragmentList.size
    /**
     * Returning null means the pager saves no fragment states across recreation.
     */
    override fun saveState(): Parcelable? = null

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        return super.instantiateItem(container, position)
    }

}
