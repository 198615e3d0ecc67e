/*
 * Handles the share button. It records a FEED_SHARE_CLICK payload for the post on the adapter,
 * then opens the share context menu at the row's share button.
 */
package `in`.fenbelor.AppModules.Home.ActivityFeedsModule.adapters

import android.view.View
import android.widget.LinearLayout
import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.adapters.FeedAdapter.FeedLayoutViewHolder
import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2.Data.Post
import `in`.fenbelor.R

class ShareClickListener(private val holder: FeedLayoutViewHolder, private val data: Post) : View.OnClickListener {
    override fun onClick(p0: View?) {
        holder.adapter.addPayLoad(data, "FEED_SHARE_CLICK")
        // The share button is found inside feedBottomButtons, so the row layout must contain both
        // ids.
        holder.adapter.showShareContextMenu(holder.binding.root, data, holder.binding.root.findViewById<View>(R.id.feedBottomButtons).findViewById<LinearLayout>(R.id.feedShareButton))
    }
}
