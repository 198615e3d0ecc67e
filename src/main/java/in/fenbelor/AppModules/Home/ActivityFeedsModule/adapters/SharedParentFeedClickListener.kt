/*
 * On click, opens the feed detail activity for the stored post at the stored adapter position.
 */
package `in`.fenbelor.AppModules.Home.ActivityFeedsModule.adapters

import android.view.View

import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.adapters.FeedAdapter.SharedFeedLayoutViewHolder
import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2

// PARENT FEED DETAIL
class SharedParentFeedClickListener (
    private val holder: SharedFeedLayoutViewHolder?,
    private val post: AllFeedsApiResponse2.Data.Post?,
    private val position: Int
    ) : View.OnClickListener {
    override fun onClick(v: View) {
        // The position is fixed when the listener is built, so it may differ from the row's
        // current position.
        holder!!.adapter!!.launchFeedDetailActivity(post, position)
    }
}
