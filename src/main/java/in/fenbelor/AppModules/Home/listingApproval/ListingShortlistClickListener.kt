package `in`.fenbelor.AppModules.Home.listingApproval

import android.view.View

import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ListListingResponse

/**
 * Shortlist button (listings of others): toggles the shortlist flag and sends it; the row's
 * shortlist icon follows the server's answer.
 */
internal class ListingShortlistClickListener(
    private val adapter: MyListingApprovalAdapter,
    private val item: ListListingResponse.MyProperty?
) : View.OnClickListener {
    override fun onClick(v: View) {
        val listing = item ?: return
        if (adapter.userId == listing.createdBy) return
        listing.shortlisted = !(listing.shortlisted ?: false)
        adapter.onShortlistItemClick(listingRowOf(v), listing, listing.shortlisted!!)
    }
}
