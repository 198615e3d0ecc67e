/*
 * More button of a row: passes a non-null listing to the adapter's launchListingPreviewActivity; a
 * null item is ignored.
 */
package `in`.fenbelor.AppModules.Home.listingApproval

import android.view.View

import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ListListingResponse

/**
 * More button (own listing): opens the listing preview.
 */
internal class ListingMoreClickListener(
    private val adapter: MyListingApprovalAdapter,
    private val item: ListListingResponse.MyProperty?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        item?.let { adapter.launchListingPreviewActivity(it) }
    }
}
