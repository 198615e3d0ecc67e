/*
 * Opens the agent detail and feed for the author of the holder's bound comment, which must have a
 * user id.
 */
package `in`.fenbelor.AppModules.Home.ActivityFeedsModule.adapters

import android.view.View

class FeedListingAgentClick(
    private val holder: FeedAdapter.FeedLayoutListingVH

) : View.OnClickListener {

    override fun onClick(v: View?) {
        holder.adapter.launchAgentDetailAndShowHisFeed(
            holder.binding.comment?.user?.id!!
        )
    }
}
