/*
 * Handles taps on a feed image. A single tap opens the post's detail screen with the stored
 * position. A double tap puts the post's imageUrl into the view model's feed overlay image.
 */
package `in`.fenbelor.AppModules.Home.ActivityFeedsModule.adapters

import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.adapters.FeedAdapter.FeedLayoutViewHolder
import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2.Data.Post
import `in`.fenbelor.Utils.SingleDoubleTapImageViewResponse

class FeedImageTapListener(private val holder: FeedLayoutViewHolder, private val data: Post, private val position: Int) : SingleDoubleTapImageViewResponse {
    override fun onSingleTap() {
        holder.adapter.launchFeedDetailActivity(data, position)
    }

    override fun onDoubleTap() {
        holder.adapter.viewModel.setFeedOverlayImage(data.imageUrl)
    }
}
