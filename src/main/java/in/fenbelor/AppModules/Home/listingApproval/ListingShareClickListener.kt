package `in`.fenbelor.AppModules.Home.listingApproval

import android.view.View

import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ListListingResponse

/**
 * Share button: shares a picture of the row with a short link to the listing.
 */
internal class ListingShareClickListener(
    private val adapter: MyListingApprovalAdapter,
    private val item: ListListingResponse.MyProperty?
) : View.OnClickListener {
    override fun onClick(v: View) {
        item?.let { adapter.shareListingImage(listingRowOf(v), it) }
    }
}
