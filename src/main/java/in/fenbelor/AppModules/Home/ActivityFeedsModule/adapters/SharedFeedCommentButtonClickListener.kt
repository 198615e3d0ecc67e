/*
 * Handles the comment button on a shared-feed row: it records a FEED_COMMENT_CLICK payload for the
 * post on the adapter, then opens that post's detail screen with its stored position.
 */
package `in`.fenbelor.AppModules.Home.ActivityFeedsModule.adapters

import android.view.View
import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2

internal class SharedFeedCommentButtonClickListener(
    private val holder: FeedAdapter.SharedFeedLayoutViewHolder,
    private val adapter: FeedAdapter,
    private val data: AllFeedsApiResponse2.Data.Post,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(p0: View?) {
        adapter.addPayLoad(data, "FEED_COMMENT_CLICK")
        adapter.launchFeedDetailActivity(data, position)
    }
}
