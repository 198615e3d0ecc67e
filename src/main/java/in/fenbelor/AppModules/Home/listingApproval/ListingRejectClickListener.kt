package `in`.fenbelor.AppModules.Home.listingApproval

import android.view.View

import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ListListingResponse

/**
 * Reject button: asks for the rejection reason before anything is sent.
 */
internal class ListingRejectClickListener(
    private val adapter: MyListingApprovalAdapter,
    private val item: ListListingResponse.MyProperty?,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.showRejectedResnDialog(item, position)
    }
}
