/*
 * Call button handler that dials the listing's mobile number through callPhone. When the adapter's
 * redirectThrough is AgentScreen, it first records a payload.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.CollaborationList

import android.view.View

import androidx.appcompat.app.AppCompatActivity

import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ListListingResponse.MyProperty
import `in`.fenbelor.Base.callPhone

internal class ListingCallClick(
    private val holder: CollaborationListingAdapter.ListingViewHolder,
    private val item: MyProperty,
    private val activity: AppCompatActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (!holder.adapter.redirectThrough.isNullOrEmpty()
            && holder.adapter.redirectThrough == "AgentScreen"
        )
            holder.adapter.addPayLoadMyListing(item, "AGENT_LISTING_CALL")
        // When mobileNumber is null, no call is made, although the AgentScreen payload has already
        // been recorded.
        item.mobileNumber?.let { callPhone(activity, it) }
    }
}
