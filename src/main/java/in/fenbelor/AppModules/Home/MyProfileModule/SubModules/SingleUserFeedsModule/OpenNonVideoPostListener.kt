/*
 * Click handler that opens the feed detail screen for the post and its adapter position, except
 * when the post is a video.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.SingleUserFeedsModule

import android.view.View

import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2
import `in`.fenbelor.Utils.Constant

class OpenNonVideoPostListener(
    private val holder: SingleUserFeedAdapter.FeedLayoutViewHolder,
    private val data: AllFeedsApiResponse2.Data.Post?,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // A null post has a null type, which differs from POST_VIDEO, so it still reaches the
        // launch call.
        if (data?.type != Constant.POST_VIDEO) {
            holder.adapter.launchFeedDetailActivity(data, position)
        }
    }
}
