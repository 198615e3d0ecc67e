/*
 * Click handler that shows the adapter's aggregated share dialog for a post. It passes only the
 * post's shareByConnections value, not the post itself.
 */
package `in`.fenbelor.AppModules.Home.ActivityFeedsModule.adapters

import android.view.View
import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.adapters.FeedAdapter.FeedLayoutViewHolder
import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2.Data.Post

class AggregatedShareClickListener(private val holder: FeedLayoutViewHolder, private val data: Post) : View.OnClickListener {
    override fun onClick(p0: View?) {
        holder.adapter.showAggregatedShareDialog(data.shareByConnections)
    }
}
