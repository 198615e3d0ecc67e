/*
 * Handles a tap on a post's comment action in two steps: it records a FEED_COMMENT_CLICK payload
 * for the post on the adapter, then opens the detail screen.
 */
package `in`.fenbelor.AppModules.Home.ActivityFeedsModule.adapters

import android.view.View
import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2

internal class CommentClickListener(
    private val holder: FeedAdapter.FeedLayoutViewHolder,
    private val adapter: FeedAdapter,
    private val data: AllFeedsApiResponse2.Data.Post,
    private val position: Int
) : View.OnClickListener {

    /**
     * The detail screen is opened with the position stored when this listener was built.
     */
    override fun onClick(p0: View?) {
        adapter.addPayLoad(data, "FEED_COMMENT_CLICK")
        adapter.launchFeedDetailActivity(data, position)
    }
}
