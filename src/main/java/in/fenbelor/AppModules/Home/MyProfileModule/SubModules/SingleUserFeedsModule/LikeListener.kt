/*
 * Click handler for a feed item's like button. It toggles the post's likeSelected flag, sends that
 * flag to the like/unlike API with an empty callback, and redraws the bottom button bar from the
 * new flag.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.SingleUserFeedsModule

import android.view.View

import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2
import `in`.fenbelor.R

class LikeListener(
    private val holder: SingleUserFeedAdapter.FeedLayoutViewHolder,
    private val data: AllFeedsApiResponse2.Data.Post?
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Toggling first means the request and the redraw both get the new state. For example,
        // false becomes true and is sent as a like.
        data!!.likeSelected = !data.likeSelected
        holder.adapter.viewModel.callLikeUnlikeApi(data.id!!, data.likeSelected) {}
        holder.adapter.listenToLikeButtonChanges(
            holder.binding.root.findViewById<View>(R.id.feedBottomButtons),
            data,
            data.likeSelected
        )
    }
}
