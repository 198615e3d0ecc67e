/*
 * Click listener that toggles the post's like, sends it to the view model with a callback that
 * ignores the reply, then refreshes the like button.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.SingleUserFeedsModule

import android.view.View
import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2
import `in`.fenbelor.R

class FeedLayoutListingLikeClick(
    private val holder: SingleUserFeedAdapter.FeedLayoutListingVH,
    private val data: AllFeedsApiResponse2.Data.Post
) :
View.OnClickListener {
    override fun onClick(v: View?) {
        // The flag is toggled before both calls, so each one gets the new value: false becomes
        // true, and true is what the API call and the button refresh receive.
        data.likeSelected=!data.likeSelected
        holder.adapter.viewModel.callLikeUnlikeApi(data.id!!,data.likeSelected,
            FeedLayoutListingLikeCallback)
        // Looks up the bottom button bar and passes the toggled state to the adapter explicitly.
        holder.adapter.listenToLikeButtonChanges(
            holder.binding.root.findViewById<View>(R.id.feedBottomButtonsListing),
            data,
            data.likeSelected
        )
    }
}
