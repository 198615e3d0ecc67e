/*
 * Handles taps on a post's share count by opening the adapter's share dialog for the post id.
 */
package `in`.fenbelor.AppModules.Home.ActivityFeedsModule.adapters

import android.view.View
import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2

internal class ShareCountClickListener(
    private val holder: FeedAdapter.FeedLayoutViewHolder,
    private val adapter: FeedAdapter,
    private val data: AllFeedsApiResponse2.Data.Post
) : View.OnClickListener {

    override fun onClick(p0: View?) {
        // shareCount must be set; a count of 0 does nothing, while 2 with a non-null id opens the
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
