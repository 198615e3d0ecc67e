/*
 * Click handler for a shared-feed row that asks the adapter to open the detail screen for the
 * stored post, passing the position captured when the listener was built.
 */
package `in`.fenbelor.AppModules.Home.ActivityFeedsModule.adapters

import android.view.View
import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2

internal class FeedAdapterSharedFeedLayoutViewHolderBindData17(
    private val holder: FeedAdapter.SharedFeedLayoutViewHolder,
    private val adapter: FeedAdapter,
    private val data: AllFeedsApiResponse2.Data.Post,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(p0: View?) {
        adapter.launchFeedDetailActivity(data, position)
    }
}
