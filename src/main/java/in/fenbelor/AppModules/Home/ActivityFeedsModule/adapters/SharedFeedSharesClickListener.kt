/*
 * Click handler that passes the shared post's shareByConnections to the adapter's aggregated-share
 * dialog, using the adapter and post it was built with.
 */
package `in`.fenbelor.AppModules.Home.ActivityFeedsModule.adapters

import android.view.View
import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2

internal class SharedFeedSharesClickListener(
    private val holder: FeedAdapter.SharedFeedLayoutViewHolder,
    private val adapter: FeedAdapter,
    private val data: AllFeedsApiResponse2.Data.Post
) : View.OnClickListener {

    override fun onClick(p0: View?) {
        adapter.showAggregatedShareDialog(data.shareByConnections)
    }
}
