/*
 * Click handler that opens the feed detail screen. It passes the post, along with the position
 * given at construction, unchanged to launchFeedDetailActivity.
 */
package `in`.fenbelor.AppModules.Home.ActivityFeedsModule.adapters

import android.view.View
import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.adapters.FeedAdapter.FeedLayoutViewHolder
import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2.Data.Post

class FeedDetailClickListener(private val holder: FeedLayoutViewHolder, private val data: Post, private val position: Int) : View.OnClickListener {
    override fun onClick(p0: View?) {
        holder.adapter.launchFeedDetailActivity(data, position)
    }
}
