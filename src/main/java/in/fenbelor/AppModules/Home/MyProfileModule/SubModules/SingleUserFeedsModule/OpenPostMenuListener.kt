/*
 * Click handler that shows the adapter's pop-up for the post. The pop-up is anchored to the
 * feedActionMenu layout, which is looked up in the item's root view on every click.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.SingleUserFeedsModule

import android.view.View
import android.widget.LinearLayout

import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2
import `in`.fenbelor.R

class OpenPostMenuListener(
    private val holder: SingleUserFeedAdapter.FeedLayoutViewHolder,
    private val data: AllFeedsApiResponse2.Data.Post?
) : View.OnClickListener {
    override fun onClick(v: View) {
        holder.adapter.showPopUp(holder.binding.root.findViewById<LinearLayout>(R.id.feedActionMenu), data)
    }
}
