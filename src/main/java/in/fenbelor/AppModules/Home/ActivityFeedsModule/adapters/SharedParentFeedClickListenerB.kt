/*
 * Same action as SharedParentFeedClickListener: a click opens the feed detail for the post at the
 * stored position.
 */
package `in`.fenbelor.AppModules.Home.ActivityFeedsModule.adapters

import android.view.View

import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.adapters.FeedAdapter.SharedFeedLayoutViewHolder
import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2

// PARENT FEED DETAIL
class SharedParentFeedClickListenerB (
    private val holder: SharedFeedLayoutViewHolder?,
    private val post: AllFeedsApiResponse2.Data.Post?,
    private val position: Int
    ) : View.OnClickListener {
    override fun onClick(v: View) {
        // The holder must be non-null at click time; the post is passed on unchecked.
        holder!!.adapter!!.launchFeedDetailActivity(post, position)
    }
}
