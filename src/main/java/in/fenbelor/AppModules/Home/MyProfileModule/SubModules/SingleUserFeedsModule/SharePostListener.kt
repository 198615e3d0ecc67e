/*
 * Click handler that shows the adapter's share context menu for the post. It passes the item's
 * root view, and uses the feedShareButton inside the feedBottomButtons view as the anchor.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.SingleUserFeedsModule

import android.view.View
import android.widget.LinearLayout

import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2
import `in`.fenbelor.R

class SharePostListener(
    private val holder: SingleUserFeedAdapter.FeedLayoutViewHolder,
    private val data: AllFeedsApiResponse2.Data.Post?
) : View.OnClickListener {
    override fun onClick(v: View) {
        holder.adapter.showShareContextMenu(
            holder.binding.root,
            data,
            holder.binding.root.findViewById<View>(R.id.feedBottomButtons)
                .findViewById<LinearLayout>(R.id.feedShareButton)
        )
    }
}
