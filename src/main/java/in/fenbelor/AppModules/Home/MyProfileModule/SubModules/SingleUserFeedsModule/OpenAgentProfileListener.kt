/*
 * Click handler that opens the agent detail screen for the user of the comment bound to the item's
 * binding. A null id throws.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.SingleUserFeedsModule

import android.view.View

class OpenAgentProfileListener(private val holder: SingleUserFeedAdapter.FeedLayoutViewHolder) :
    View.OnClickListener {
    override fun onClick(v: View) {
        holder.adapter.launchAgentDetailAndShowHisFeed(holder.binding.comment?.user?.id!!)
    }
}
