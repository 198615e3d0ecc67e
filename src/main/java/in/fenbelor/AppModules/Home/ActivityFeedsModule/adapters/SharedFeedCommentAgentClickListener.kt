/*
 * Reads the commenting user's id from the row binding at click time and asks the adapter to open
 * that agent's detail and feed.
 */
package `in`.fenbelor.AppModules.Home.ActivityFeedsModule.adapters

import android.view.View

internal class SharedFeedCommentAgentClickListener(
    private val holder: FeedAdapter.SharedFeedLayoutViewHolder,
    private val adapter: FeedAdapter
) : View.OnClickListener {

    override fun onClick(p0: View?) {
        adapter.launchAgentDetailAndShowHisFeed(
            holder.binding.comment?.user?.id!!
        )
    }
}
