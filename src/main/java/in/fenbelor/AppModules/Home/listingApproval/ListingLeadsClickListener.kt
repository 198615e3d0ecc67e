/*
 * Leads button of a row: only the listing's propertyId goes to the adapter's
 * launchCRMLeadsActivity, and a null item makes the tap do nothing.
 */
package `in`.fenbelor.AppModules.Home.listingApproval

import android.view.View
import androidx.appcompat.app.AppCompatActivity

import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ListListingResponse

/**
 * Leads button (own listing): opens the CRM leads of this listing.
 */
internal class ListingLeadsClickListener(
    private val adapter: MyListingApprovalAdapter,
    private val item: ListListingResponse.MyProperty?,
    private val activity: AppCompatActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        item?.let { adapter.launchCRMLeadsActivity(it.propertyId) }
    }
}
