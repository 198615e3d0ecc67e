/*
 * Handles a tap on a listing's call control: it records the tap with the adapter under a tag that
 * depends on the list mode, then dials the property's number.
 */
package `in`.fenbelor.AppModules.Home.ListingFragModule.adapters

import android.view.View

import androidx.appcompat.app.AppCompatActivity

import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ListListingResponse.MyProperty
import `in`.fenbelor.Base.callPhone
import `in`.fenbelor.Utils.Constant

internal class CallClickListener(
    private val holder: ListListingAdapter.ListingViewHolder,
    private val item: MyProperty,
    private val homeActivity: AppCompatActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // All-listings mode records Constant.ALL_LISTING_CALL; any other mode records the
        // shortlist tag literal.
        if (holder.adapter.isAllListing) {
            holder.adapter.addPayLoadListing(item, Constant.ALL_LISTING_CALL)
        } else {
            holder.adapter.addPayLoadListing(item, "SHORTLIST_LISTING_CALL")
        }
        // A null mobileNumber places no call, but the tap is still recorded.
        item.mobileNumber?.let { callPhone(homeActivity, phoneNumber = it) }
    }
}
