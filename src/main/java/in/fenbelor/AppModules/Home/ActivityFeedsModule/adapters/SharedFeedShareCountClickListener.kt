/*
 * Handles taps on a shared post's share count by opening the adapter's share dialog for that
 * post's id.
 */
package `in`.fenbelor.AppModules.Home.ActivityFeedsModule.adapters

import android.view.View
import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2

internal class SharedFeedShareCountClickListener(
    private val holder: FeedAdapter.SharedFeedLayoutViewHolder,
    private val adapter: FeedAdapter,
    private val data: AllFeedsApiResponse2.Data.Post
) : View.OnClickListener {

    override fun onClick(p0: View?) {
        // shareCount must be set; a count of 0 does nothing, while 4 with a non-null id opens the
        // dialog.
        data.shareCount!!.let {
            if (it > 0) {
                data.id?.let {
                    adapter.showShareDialog(it)
                }
            }
        }
    }
}
