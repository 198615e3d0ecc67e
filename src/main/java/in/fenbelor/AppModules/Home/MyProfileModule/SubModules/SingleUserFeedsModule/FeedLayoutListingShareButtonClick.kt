/*
 * Click listener that opens the adapter's share context menu for a post. It passes the row's root
 * view, the post and the share button.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.SingleUserFeedsModule

import android.view.View
import android.widget.LinearLayout
import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2
import `in`.fenbelor.R

class FeedLayoutListingShareButtonClick(
    private val holder: SingleUserFeedAdapter.FeedLayoutListingVH,
    private val data: AllFeedsApiResponse2.Data.Post
) :  View.OnClickListener {
    override fun onClick(v: View?) {
        // The share button is searched only inside the bottom button bar, so it must be a
        // LinearLayout nested in feedBottomButtonsListing.
        holder.adapter.showShareContextMenu(
            holder.binding.root,
            data,
            holder.binding.root.findViewById<View>(R.id.feedBottomButtonsListing)
                .findViewById<LinearLayout>(R.id.feedShareButton)
        )
    }
}
