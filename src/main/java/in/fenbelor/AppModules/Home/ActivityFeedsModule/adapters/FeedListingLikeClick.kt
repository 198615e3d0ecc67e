/*
 * Toggles a post's like, calls the like API and redraws the like button.
 */
package `in`.fenbelor.AppModules.Home.ActivityFeedsModule.adapters

import android.view.View

import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2.Data.Post
import `in`.fenbelor.R

class FeedListingLikeClick(
    private val holder: FeedAdapter.FeedLayoutListingVH,
    private val data: Post

) : View.OnClickListener {

    override fun onClick(v: View?) {
        data.likeSelected = !data.likeSelected
        // Sent after the flip, so an unliked post sends true. The callback ignores the response,
        // so the local state stands.
        holder.adapter.viewModel.callLikeUnlikeApi(
            data.id!!,
            data.likeSelected
        ) { response -> }
        holder.adapter.listenToLikeButtonChanges(
            holder.binding.root.findViewById(R.id.feedBottomButtonsListing), data, data.likeSelected
        )

    }
}
