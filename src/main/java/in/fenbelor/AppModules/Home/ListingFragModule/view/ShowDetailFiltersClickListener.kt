package `in`.fenbelor.AppModules.Home.ListingFragModule.view

import android.view.View

/**
 * Filter bar of the listing screen: opens the detailed filter sheet.
 */
internal class ShowDetailFiltersClickListener(private val fragment: AllListingsFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.loadFilterData()
    }
}
