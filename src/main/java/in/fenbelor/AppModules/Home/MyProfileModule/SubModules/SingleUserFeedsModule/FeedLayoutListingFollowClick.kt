/*
 * Click listener that toggles whether the post's author is followed, sends the new state to the
 * view model's follow API and then has the adapter refresh the follow button.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.SingleUserFeedsModule

import android.view.View
import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2
import `in`.fenbelor.R

class FeedLayoutListingFollowClick(
    private val holder: SingleUserFeedAdapter.FeedLayoutListingVH,
    private val data: AllFeedsApiResponse2.Data.Post
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The local flag is flipped first so that the API call and the button refresh both read
        // the new value; a null following throws.
        data?.user?.following = !(data?.user?.following!!)
        holder.adapter.viewModel.callAgentFollowApi(
            data?.user?.id!!.toInt(),
            data?.user?.following!!,
            holder.adapter.activity
        )
        // The button is refreshed from the already-flipped data during the same click.
        holder.adapter.listenToFollowButtonChanges(
            holder.binding.root.findViewById<View>(R.id.feedListingFollowButton),
            data
        )

    }
}
