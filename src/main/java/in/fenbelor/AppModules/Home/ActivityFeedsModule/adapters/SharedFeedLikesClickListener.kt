/*
 * On click, opens the adapter's aggregated like dialog with the post's likes by connections.
 */
package `in`.fenbelor.AppModules.Home.ActivityFeedsModule.adapters

import android.view.View

import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.adapters.FeedAdapter.SharedFeedLayoutViewHolder
import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2

//LIKES BY CONNECTIONS
class SharedFeedLikesClickListener (
    private val holder: SharedFeedLayoutViewHolder?,
    private val post: AllFeedsApiResponse2.Data.Post?
    ) : View.OnClickListener {
    override fun onClick(v: View) {
        // Both the holder and the post must be non-null, or the click throws.
        holder!!.adapter.showAggregatedLikeDialog(post!!.likeByConnections)
    }
}
