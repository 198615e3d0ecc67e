/*
 * On click, opens the listing detail from the parent post's user id and listing property id.
 */
package `in`.fenbelor.AppModules.Home.ActivityFeedsModule.adapters

import android.view.View

import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.adapters.FeedAdapter.SharedFeedLayoutViewHolder
import `in`.fenbelor.AppModules.ViewPostDetails.model.PostDetailResponse

//PARENT LISTING
class SharedParentListingClickListener (
    private val holder: SharedFeedLayoutViewHolder?,
    private val response: PostDetailResponse?
    ) : View.OnClickListener {
    override fun onClick(v: View) {
        // Each link in the chain, from response and data through user and listing, must be
        // non-null, or the click throws.
        holder!!.adapter.launchListingDetailActivity(
                response!!.data!!.user!!.id, response.data!!.listing!!.propertyId)
    }
}
