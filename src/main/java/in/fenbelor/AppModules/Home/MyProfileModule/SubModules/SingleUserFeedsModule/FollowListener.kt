/*
 * Click handler for a feed item's follow button. It flips the post author's following flag in
 * place, sends the new state through the adapter's view model, and then asks the adapter to redraw
 * the follow button from the updated post.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.SingleUserFeedsModule

import android.view.View

import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2
import `in`.fenbelor.R

class FollowListener(
    private val holder: SingleUserFeedAdapter.FeedLayoutViewHolder,
    private val data: AllFeedsApiResponse2.Data.Post?
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The flag is flipped before the API call so that the call and the redraw both read the
        // new value. A null post, user or flag makes the !! throw.
        data?.user?.following = !data?.user?.following!!
        holder.adapter.viewModel.callAgentFollowApi(
            data?.user?.id!!.toInt(),
            data?.user?.following!!, holder.adapter.activity
        )

        holder.adapter.listenToFollowButtonChanges(holder.binding.root.findViewById<View>(R.id.feedFollowButton), data)
    }
}
