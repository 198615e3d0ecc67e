/*
 * Handles taps on a shared post's text by asking the adapter to open the detail screen for the
 * stored post and its captured list position.
 */
package `in`.fenbelor.AppModules.Home.ActivityFeedsModule.adapters

import android.view.View
import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2

internal class SharedFeedTextClickListener(
    private val holder: FeedAdapter.SharedFeedLayoutViewHolder,
    private val adapter: FeedAdapter,
    private val data: AllFeedsApiResponse2.Data.Post,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(p0: View?) {
        adapter.launchFeedDetailActivity(data, position)
    }
}
