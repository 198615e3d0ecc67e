/*
 * Click handler that passes the post's likeByConnections to the adapter's aggregated-like dialog,
 * using the adapter and post it was built with, unchanged at click time.
 */
package `in`.fenbelor.AppModules.Home.ActivityFeedsModule.adapters

import android.view.View
import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2

internal class AggregatedLikeClickListener(
    private val holder: FeedAdapter.FeedLayoutViewHolder,
    private val adapter: FeedAdapter,
    private val data: AllFeedsApiResponse2.Data.Post
) : View.OnClickListener {

    override fun onClick(p0: View?) {
        adapter.showAggregatedLikeDialog(data.likeByConnections)
    }
}
