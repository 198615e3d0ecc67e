/*
 * Row click handler that records a screen-specific payload and then opens the listing detail
 * through the adapter, but only for listings that are not closed.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.CollaborationList

import android.view.View

import androidx.appcompat.app.AppCompatActivity

import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ListListingResponse.MyProperty

internal class ListingDetailClick(
    private val holder: CollaborationListingAdapter.ListingViewHolder,
    private val item: MyProperty,
    private val activity: AppCompatActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // AgentScreen gives AGENT_LISTING_DETAIL and ListingScreen gives MY_LISTING_DETAIL. Any
        // other value adds no payload.
        if (!holder.adapter.redirectThrough.isNullOrEmpty()
            && holder.adapter.redirectThrough == "AgentScreen"
        )
            holder.adapter.addPayLoadMyListing(item, "AGENT_LISTING_DETAIL")
        else if (!holder.adapter.redirectThrough.isNullOrEmpty()
            && holder.adapter.redirectThrough == "ListingScreen"
        )
            holder.adapter.addPayLoadMyListing(item, "MY_LISTING_DETAIL")
        // A listing with any close status, such as Sold, Rented or Closed, is not opened. The
        // payload above is still added.
        if (item.propCloseStatus.isNullOrEmpty())
            holder.adapter.onItemClickLaunchListingDetail(item, activity, holder.binding.root)
    }

}
