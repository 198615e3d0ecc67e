/*
 * Toggles a post's like. It flips likeSelected, sends it to the like API with an empty callback,
 * then has the adapter listen on the bottom buttons.
 */
package `in`.fenbelor.AppModules.Home.ActivityFeedsModule.adapters

import android.view.View
import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.adapters.FeedAdapter.FeedLayoutViewHolder
import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2.Data.Post
import `in`.fenbelor.R

class LikeClickListener(private val holder: FeedLayoutViewHolder, private val data: Post) : View.OnClickListener {
    override fun onClick(p0: View?) {
        // Must precede the API call, which reads the flipped value.
        data.likeSelected = !data.likeSelected
        holder.adapter.viewModel.callLikeUnlikeApi(data.id!!, data.likeSelected) {
        }
        holder.adapter.listenToLikeButtonChanges(holder.binding.root.findViewById<View>(R.id.feedBottomButtons), data, data.likeSelected)
    }
}
