/*
 * Call button of a listing row: records the tap through the adapter, then hands the listing's
 * number to callPhone with the activity given at construction.
 */
package `in`.fenbelor.AppModules.Home.listingApproval

import android.view.View
import androidx.appcompat.app.AppCompatActivity

import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ListListingResponse
import `in`.fenbelor.Base.callPhone

/**
 * Call button: dials the listing's mobile number; nothing happens without one.
 */
internal class ListingCallClickListener(
    private val adapter: MyListingApprovalAdapter,
    private val item: ListListingResponse.MyProperty?,
    private val activity: AppCompatActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val listing = item ?: return
        // Comes before the number check, so the tap is recorded even when no number is dialled.
        adapter.addPayLoadMyListing(listing, "MY_LISTING_CALL")
        listing.mobileNumber?.let { callPhone(activity, phoneNumber = it) }
    }
}
