/*
 * Click handler that passes the post's commentByConnections to the adapter's aggregated-comment
 * dialog, using the adapter and post it was built with.
 */
package `in`.fenbelor.AppModules.Home.ActivityFeedsModule.adapters

import android.view.View
import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2

internal class AggregatedCommentClickListener(
    private val holder: FeedAdapter.FeedLayoutViewHolder,
    private val adapter: FeedAdapter,
    private val data: AllFeedsApiResponse2.Data.Post
) : View.OnClickListener {

    override fun onClick(p0: View?) {
        adapter.showAggregatedCommentDialog(data.commentByConnections)
    }
}
