/*
 * Toggles following of a post's author. It flips the local flag, sends the new state to the follow
 * API, then has the adapter watch the follow button.
 */
package `in`.fenbelor.AppModules.Home.ActivityFeedsModule.adapters

import android.view.View
import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.adapters.FeedAdapter.FeedLayoutViewHolder
import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2.Data.Post
import `in`.fenbelor.R

class FollowClickListener(private val holder: FeedLayoutViewHolder, private val data: Post) : View.OnClickListener {
    override fun onClick(p0: View?) {
        data.user?.apply {
            // Flipped before the call below so the API receives the new state.
            this.following = !data.user?.following!!
        }
        // With a null user, the apply is skipped and this !! throws.
        holder.adapter.viewModel.callAgentFollowApi(data.user?.id!!.toInt(), data.user?.following!!)
        holder.adapter.listenToFollowButtonChanges(holder.binding.root.findViewById<View>(R.id.feedFollowButton), data)
    }
}
