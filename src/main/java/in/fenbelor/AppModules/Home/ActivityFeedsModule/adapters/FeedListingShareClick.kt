/*
 * Opens the share context menu for a post, passing the holder's root view, the post and its share
 * button.
 */
package `in`.fenbelor.AppModules.Home.ActivityFeedsModule.adapters

import android.view.View
import android.widget.LinearLayout

import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2.Data.Post
import `in`.fenbelor.R

class FeedListingShareClick(
    private val holder: FeedAdapter.FeedLayoutListingVH,
    private val data: Post

) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Two-step lookup: the share button is found inside the feedBottomButtonsListing
        // container, not directly from the root.
        val shareButton: LinearLayout = holder.binding.root.findViewById<View>(R.id.feedBottomButtonsListing).
        findViewById(R.id.feedShareButton)
        holder.adapter.showShareContextMenu(
            holder.binding.root,
            data,
            shareButton
        )
    }
}
