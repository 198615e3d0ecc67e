/*
 * On click, hands the stored post to the holder's adapter to open that agent's detail with their
 * feeds.
 */
package `in`.fenbelor.AppModules.Home.ActivityFeedsModule.adapters

import android.view.View

import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.adapters.FeedAdapter.SharedFeedLayoutViewHolder
import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2

//AGENT DETAIL
class SharedFeedAgentClickListener (
    private val holder: SharedFeedLayoutViewHolder?,
    private val post: AllFeedsApiResponse2.Data.Post?
    ) : View.OnClickListener {
    override fun onClick(v: View) {
        // The holder must be non-null at click time; a null post is passed on unchecked.
        holder!!.adapter.launchAgentDetailAndShowHisFeeds(post)
    }
}
