package `in`.fenbelor.AppModules.ListingDetails.view

import android.view.View
import androidx.appcompat.app.AlertDialog
import `in`.fenbelor.AppModules.ListingDetails.model.ListingDetailResponse

/**
 * "Remove" of the owner's listing: after a confirmation the listing is deleted; the delete
 * response (listenTodeleteResponse) closes the screen with RESULT_OK.
 */
internal class RemoveClickListener(
    private val activity: ListingDetailsActivity,
    private val listingDetail: ListingDetailResponse?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val propertyId = listingDetail?.propertyDetail?.propertyId ?: return
        AlertDialog.Builder(activity)
            .setTitle("Confirmation")
            .setMessage("Do you want to remove this listing?")
            .setPositiveButton("Remove") { _, _ ->
                activity.listenTodeleteResponse()
                activity.viewModel.callDeleteListingApi(propertyId)
            }
            .setNegativeButton("Cancel", null)
            .show()
    }
}
