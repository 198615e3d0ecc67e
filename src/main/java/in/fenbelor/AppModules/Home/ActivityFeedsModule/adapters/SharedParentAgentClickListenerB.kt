/*
 * Same action as SharedParentAgentClickListener: a click opens the agent detail for the parent
 * post held in the PostDetailResponse.
 */
package `in`.fenbelor.AppModules.Home.ActivityFeedsModule.adapters

import android.view.View

import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.adapters.FeedAdapter.SharedFeedLayoutViewHolder
import `in`.fenbelor.AppModules.ViewPostDetails.model.PostDetailResponse

// PARENT AGENT DETAILS
class SharedParentAgentClickListenerB (
    private val holder: SharedFeedLayoutViewHolder?,
    private val response: PostDetailResponse?
    ) : View.OnClickListener {
    override fun onClick(v: View) {
        // The holder and the response must be non-null at click time.
        holder!!.adapter.launchAgentDetailAndShowHisFeeds(response!!.data)
    }
}
