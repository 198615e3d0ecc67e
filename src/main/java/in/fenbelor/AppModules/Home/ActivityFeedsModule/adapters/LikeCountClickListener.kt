/*
 * Handles taps on a post's like count by opening the adapter's like dialog for the post id.
 */
package `in`.fenbelor.AppModules.Home.ActivityFeedsModule.adapters

import android.view.View
import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2

internal class LikeCountClickListener(
    private val holder: FeedAdapter.FeedLayoutViewHolder,
    private val adapter: FeedAdapter,
    private val data: AllFeedsApiResponse2.Data.Post
) : View.OnClickListener {

    override fun onClick(p0: View?) {
        // likeCount must be set; a count of 0 does nothing, while 3 with a non-null id opens the
        // dialog.
        data.likeCount!!.let {
            if (it > 0) {
                data.id?.let {
                    adapter.showLikeDialog(it)
                }
            }
        }
    }
}
