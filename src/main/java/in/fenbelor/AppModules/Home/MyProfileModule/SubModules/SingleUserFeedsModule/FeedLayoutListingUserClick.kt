/*
 * Click listener that opens the author of the comment set on the holder's binding; a missing
 * comment, user or id throws.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.SingleUserFeedsModule

import android.view.View

class FeedLayoutListingUserClick(private val holder: SingleUserFeedAdapter.FeedLayoutListingVH) :
        View.OnClickListener {
    override fun onClick(v: View?) {
        holder.adapter.launchAgentDetailAndShowHisFeed(holder.binding.comment?.user?.id!!)
    }
}
