/*
 * Click listener that opens the adapter's pop-up for one post. It anchors the pop-up on the
 * action-menu layout, which it looks up from the holder's root view each time it is clicked.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.SingleUserFeedsModule

import android.view.View
import android.widget.LinearLayout
import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2
import `in`.fenbelor.R

class FeedLayoutListingActionMenuClick(
    private val holder: SingleUserFeedAdapter.FeedLayoutListingVH,
    private val data: AllFeedsApiResponse2.Data.Post
) :
View.OnClickListener {
    override fun onClick(v: View?) {
        holder.adapter.showPopUp(holder.binding.root.findViewById<LinearLayout>(R.id.feedListingActionMenu), data)
    }
}
