/*
 * Click listener for a dashboard listing row, where a row with cta 0 does nothing and otherwise
 * the listing's screenName chooses the destination. The two my-listing screens switch the home
 * view pager through the fragment's homeModel, differing only in the second argument. Any other
 * screen name goes through handleNotificationsFromSystemNotifications with a bundle.
 */
package `in`.fenbelor.AppModules.Home.HomeFragModule

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import `in`.fenbelor.AppModules.Home.model.DashboardResponseModel
import `in`.fenbelor.AppModules.MoeEngageModules.handleNotificationsFromSystemNotifications
import `in`.fenbelor.Utils.Constant

internal class DashboardListingApprovalClickHandler(
    private val listing: DashboardResponseModel.Data.Listing.Lists,
    private val fragment: DashboardFragment,
    private val listingExpandedView: LinearLayout?,
    private val lists: List<DashboardResponseModel.Data.Listing.Lists?>
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (listing?.cta == 0) return

        if (listing.screenName == Constant.SCREEN_MY_LISTING)
            fragment.homeModel.changeHomeViewPager(1, 1)
        else if (listing.screenName == Constant.SCREEN_MY_LISTING_APPROVAL)
            fragment.homeModel.changeHomeViewPager(1, 2)
        else {
            // The tab index is always "1" here, and the listing's filterIndex is put in the bundle
            // as it is, even when null.
            val bundle = Bundle()
            bundle.putString(Constant.SCREEN_TAB_INDEX, "1")
            bundle.putString(Constant.ATTR_FILTER_ID, listing.filterIndex)
            handleNotificationsFromSystemNotifications(fragment.requireContext(), listing.screenName, bundle, false)
        }
    }
}
