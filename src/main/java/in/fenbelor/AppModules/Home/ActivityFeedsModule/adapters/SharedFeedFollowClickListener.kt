/*
 * Toggles following for the shared post's author, sends the new state to the follow API through
 * the adapter's view model, then has the adapter update the shared follow button.
 */
package `in`.fenbelor.AppModules.Home.ActivityFeedsModule.adapters

import android.view.View
import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2
import `in`.fenbelor.R

internal class SharedFeedFollowClickListener(
    private val holder: FeedAdapter.SharedFeedLayoutViewHolder,
    private val adapter: FeedAdapter,
    private val data: AllFeedsApiResponse2.Data.Post
) : View.OnClickListener {

    override fun onClick(p0: View?) {

        // Flipped before the API call, so callAgentFollowApi receives the new state; e.g. false
        // becomes true.
        data.user?.following = !(data.user?.following)!!
        // The user id is converted to Int for the API call.
        adapter.viewModel.callAgentFollowApi(
            data.user?.id!!.toInt(),
            data.user?.following!!
        )
        adapter.listenToFollowButtonChanges(
            holder.binding.root.findViewById<View>(R.id.feedFollowButtonShared),
            data
        )
    }
}
