/*
 * Handles taps on a shared post's parent image. A single tap opens the feed detail for the post at
 * the stored position, and a double tap passes the parent's image URL to the view model as the
 * feed overlay image.
 */
package `in`.fenbelor.AppModules.Home.ActivityFeedsModule.adapters

import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.adapters.FeedAdapter.SharedFeedLayoutViewHolder
import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2
import `in`.fenbelor.AppModules.ViewPostDetails.model.PostDetailResponse
import `in`.fenbelor.Utils.SingleDoubleTapImageViewResponse

// Single tap opens the feed detail, double tap shows the parent image as overlay
class SharedParentTapListener (
    private val holder: SharedFeedLayoutViewHolder?,
    private val post: AllFeedsApiResponse2.Data.Post?,
    private val position: Int,
    private val response: PostDetailResponse?
) : SingleDoubleTapImageViewResponse {
    override fun onSingleTap() {
        // Only the holder must be non-null for a single tap.
        holder!!.adapter!!.launchFeedDetailActivity(post, position)
    }

    override fun onDoubleTap() {
        // A double tap needs the response and its data non-null as well.
        holder!!.adapter.viewModel.setFeedOverlayImage(
                response!!.data!!.imageUrl)
    }
}
