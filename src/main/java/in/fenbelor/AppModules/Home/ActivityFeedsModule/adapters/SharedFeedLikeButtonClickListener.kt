/*
 * Flips the shared post's like state in memory, sends it to the like/unlike API through the
 * adapter's view model, then has the adapter update the bottom button bar.
 */
package `in`.fenbelor.AppModules.Home.ActivityFeedsModule.adapters

import android.view.View
import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2
import `in`.fenbelor.Base.BaseResponse
import `in`.fenbelor.R

internal class SharedFeedLikeButtonClickListener(
    private val holder: FeedAdapter.SharedFeedLayoutViewHolder,
    private val adapter: FeedAdapter,
    private val data: AllFeedsApiResponse2.Data.Post
) : View.OnClickListener {

    override fun onClick(p0: View?) {
        // Toggled first, so both following calls see the new value; e.g. false becomes true.
        data.likeSelected = !data.likeSelected
        // The callback is empty and does nothing with the BaseResponse it receives.
        adapter.viewModel.callLikeUnlikeApi(
            data.id!!, data.likeSelected
        ) { _: BaseResponse -> }
        // The bottom bar is looked up by sharedFeedBottomButtons in this row's root view.
        adapter.listenToLikeButtonChanges(
            holder.binding.root.findViewById<View>(R.id.sharedFeedBottomButtons),
            data,
            data.likeSelected
        )
    }
}
