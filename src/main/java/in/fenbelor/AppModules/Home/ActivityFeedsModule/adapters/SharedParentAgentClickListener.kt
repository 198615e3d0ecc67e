/*
 * On click, opens the agent detail for the parent post, taken from a PostDetailResponse rather
 * than from the feed post.
 */
package `in`.fenbelor.AppModules.Home.ActivityFeedsModule.adapters

import android.view.View

import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.adapters.FeedAdapter.SharedFeedLayoutViewHolder
import `in`.fenbelor.AppModules.ViewPostDetails.model.PostDetailResponse

// PARENT AGENT DETAILS
class SharedParentAgentClickListener (
    private val holder: SharedFeedLayoutViewHolder?,
    private val response: PostDetailResponse?
    ) : View.OnClickListener {
    override fun onClick(v: View) {
        // The response must be non-null; its data is passed on unchecked.
        holder!!.adapter.launchAgentDetailAndShowHisFeeds(response!!.data)
    }
}
