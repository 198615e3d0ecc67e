/*
 * Shows the adapter's pop-up for the stored post. It passes the feedListingActionMenu layout,
 * which is looked up in the holder's root view at click time rather than at bind time.
 */
package `in`.fenbelor.AppModules.Home.ActivityFeedsModule.adapters

import android.view.View
import android.widget.LinearLayout

import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2.Data.Post
import `in`.fenbelor.R

class FeedListingPopUpClick(
    private val holder: FeedAdapter.FeedLayoutListingVH,
    private val data: Post

) : View.OnClickListener {

    override fun onClick(v: View?) {
        holder.adapter.showPopUp(
            holder.binding.root.findViewById<LinearLayout>(R.id.feedListingActionMenu),
            data
        )
    }
}
