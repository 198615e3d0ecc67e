/*
 * Author click handler that records a screen-specific payload and then opens the listing creator's
 * agent detail through the adapter.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.CollaborationList

import android.view.View

import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ListListingResponse.MyProperty

internal class ListingAuthorClick(
    private val holder: CollaborationListingAdapter.ListingViewHolder,
    private val item: MyProperty
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // AgentScreen gives AGENT_LISTING_AUTHOR_CLICK and MyProfile gives PROFILE_LISTING_DETAIL.
        // Any other value, null included, falls back to MY_LISTING_DETAIL, so a payload is always
        // added.
        if (!holder.adapter.redirectThrough.isNullOrEmpty()
            && holder.adapter.redirectThrough == "AgentScreen"
        )
            holder.adapter.addPayLoadMyListing(item, "AGENT_LISTING_AUTHOR_CLICK")
        else if (!holder.adapter.redirectThrough.isNullOrEmpty()
            && holder.adapter.redirectThrough == "MyProfile"
        )
            holder.adapter.addPayLoadMyListing(item, "PROFILE_LISTING_DETAIL")
        else holder.adapter.addPayLoadMyListing(item, "MY_LISTING_DETAIL")

        // createdBy must be set: the !! throws a NullPointerException after the payload has
        // already been added.
        holder.adapter.launchAgentDetailAndShowHisFeeds(item.createdBy!!, 0)
    }
}
