/*
 * Toggles following on the post's user, calls the follow API and redraws the follow button.
 */
package `in`.fenbelor.AppModules.Home.ActivityFeedsModule.adapters

import android.view.View

import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2.Data.Post
import `in`.fenbelor.R

class FeedListingFollowClick(
    private val holder: FeedAdapter.FeedLayoutListingVH,
    private val data: Post

) : View.OnClickListener {

    override fun onClick(v: View?) {
        data?.user?.let {
            it.following = !data.user?.following!!
        }

        // Runs after the flip, so the API gets the new value: following=false is sent as true. The
        // user id must be non-null.
        holder.adapter.viewModel.callAgentFollowApi(
            data.user?.id!!.toInt(), data.user?.following!!
        )

        holder.adapter.listenToFollowButtonChanges(holder.binding.root.findViewById<View>(R.id.feedListingFollowButton), data)
    }
}
