package `in`.fenbelor.AppModules.Home.listingApproval

import android.view.View

import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ListListingResponse

/**
 * Three-dot menu of a row (listings of others): opens the listing popup anchored on it.
 */
internal class ListingActionMenuClickListener(
    private val adapter: MyListingApprovalAdapter,
    private val item: ListListingResponse.MyProperty?
) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.actionMenuItems(v, item)
    }
}
