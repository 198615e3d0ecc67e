/*
 * Click listener for a dashboard listing row that does nothing when cta is 0. Otherwise it either
 * moves the home view pager to the my-listing page with the listing's filter index, or it routes
 * other screens through handleNotificationsFromSystemNotifications with tab index 1 and the filter
 * index in a bundle.
 */
package `in`.fenbelor.AppModules.Home.HomeFragModule

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import `in`.fenbelor.AppModules.Home.model.DashboardResponseModel
import `in`.fenbelor.AppModules.MoeEngageModules.handleNotificationsFromSystemNotifications
import `in`.fenbelor.Utils.Constant

internal class DashboardListingClickHandler(
    private val listing: DashboardResponseModel.Data.Listing.Lists,
    private val fragment: DashboardFragment,
    private val listingExpandedView: LinearLayout?,
    private val lists: List<DashboardResponseModel.Data.Listing.Lists>
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (listing.cta == 0) return

        if (listing.screenName == Constant.SCREEN_MY_LISTING) {
            // filterIndex must hold an integer string: a null value throws at the !! and a
            // non-numeric one throws NumberFormatException, so "3" leads to changeHomeViewPager(1,
            // 1, 3) and a filterIndex value of 3.
            fragment.homeModel.changeHomeViewPager(1, 1, listing.filterIndex?.toInt()!!)
            fragment.homeModel.filterIndex.value = listing.filterIndex?.toInt()
        } else {
            val bundle = Bundle()
            bundle.putString(Constant.SCREEN_TAB_INDEX, "1")
            bundle.putString(Constant.ATTR_FILTER_ID, listing.filterIndex)
            handleNotificationsFromSystemNotifications(fragment.requireContext(), listing.screenName, bundle, false)
        }
    }
}
