/*
 * Tap handler for a post image. A single tap opens the feed detail screen for the post and its
 * position. A double tap passes the post's image URL to the view model as the feed overlay image.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.SingleUserFeedsModule

import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2
import `in`.fenbelor.Utils.SingleDoubleTapImageViewResponse

class PostImageTapListener(
    private val holder: SingleUserFeedAdapter.FeedLayoutViewHolder,
    private val data: AllFeedsApiResponse2.Data.Post?,
    private val position: Int
) : SingleDoubleTapImageViewResponse {
    override fun onSingleTap() {
        holder.adapter.launchFeedDetailActivity(data, position)
    }

    override fun onDoubleTap() {
        holder.adapter.viewModel.setFeedOverlayImage(data?.imageUrl)
    }
}
