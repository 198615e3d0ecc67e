/*
 * Opens agent detail for the user of the comment bound to the holder.
 */
package `in`.fenbelor.AppModules.Home.ActivityFeedsModule.adapters

import android.view.View
import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.adapters.FeedAdapter.FeedLayoutViewHolder

class AgentClickListener(private val holder: FeedLayoutViewHolder) : View.OnClickListener {
    override fun onClick(p0: View?) {
        // The !! throws when the comment, its user or the id is null.
        holder.adapter.launchAgentDetailAndShowHisFeed(holder.binding.comment?.user?.id!!)
    }
}
