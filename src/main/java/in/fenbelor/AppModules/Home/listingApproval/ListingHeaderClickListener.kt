package `in`.fenbelor.AppModules.Home.listingApproval

import android.view.View

import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ListListingResponse

/**
 * Row header: opens the profile of the realtor who created the listing.
 */
internal class ListingHeaderClickListener(
    private val adapter: MyListingApprovalAdapter,
    private val item: ListListingResponse.MyProperty?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        item?.createdBy?.let { adapter.launchAgentDetailAndShowHisFeeds(it, 0) }
    }
}
