/*
 * Opens the feed detail screen through the adapter for the post and list position stored in this
 * listener when it was created, whatever view was clicked.
 */
package `in`.fenbelor.AppModules.Home.ActivityFeedsModule.adapters

import android.view.View
import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2

internal class FeedAdapterSharedFeedLayoutViewHolderBindData3(
    private val holder: FeedAdapter.SharedFeedLayoutViewHolder,
    private val adapter: FeedAdapter,
    private val data: AllFeedsApiResponse2.Data.Post,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(p0: View?) {
        adapter.launchFeedDetailActivity(data, position)
    }
}
