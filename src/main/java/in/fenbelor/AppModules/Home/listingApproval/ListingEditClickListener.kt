/*
 * Edit button of a row: hands a non-null listing and the given activity to the adapter's
 * onItemClickLaunchAddListing; a null item makes the tap do nothing.
 */
package `in`.fenbelor.AppModules.Home.listingApproval

import android.view.View
import androidx.appcompat.app.AppCompatActivity

import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ListListingResponse

/**
 * Edit button (own listing): opens the add-listing form on this listing.
 */
internal class ListingEditClickListener(
    private val adapter: MyListingApprovalAdapter,
    private val activity: AppCompatActivity,
    private val item: ListListingResponse.MyProperty?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        item?.let { adapter.onItemClickLaunchAddListing(it, activity) }
    }
}
