package `in`.fenbelor.AppModules.ListingDetails.view

import android.app.Activity
import android.content.Intent
import android.view.View
import `in`.fenbelor.AppModules.ListingDetails.model.ListingDetailResponse

/**
 * "Approve" of a listing awaiting the agency head's approval: sends status "1" (reject sends "2")
 * and, once accepted, returns RESULT_OK so the approval list reloads.
 */
internal class ApproveClickListener(
    private val activity: ListingDetailsActivity,
    private val listingDetail: ListingDetailResponse?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val propertyId = listingDetail?.propertyDetail?.propertyId ?: return
        activity.myListingFragViewModel.callUpdateListingStatus("1", propertyId, "") {
            activity.appUtils.showToastLong(if (it.message.isNullOrEmpty()) "Listing approved" else it.message!!)
            activity.setResult(Activity.RESULT_OK, Intent())
            activity.finish()
        }
    }
}
