/*
 * Click handler that opens the adapter's pop-up for one post, with the pop-up tied to the row that
 * the holder binds.
 */
package `in`.fenbelor.AppModules.Home.ActivityFeedsModule.adapters

import android.view.View
import android.widget.LinearLayout
import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.adapters.FeedAdapter.FeedLayoutViewHolder
import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2.Data.Post
import `in`.fenbelor.R

class ActionMenuClickListener(private val holder: FeedLayoutViewHolder, private val data: Post) : View.OnClickListener {
    override fun onClick(p0: View?) {
        // The anchor layout is looked up at click time in the holder's root view.
        holder.adapter.showPopUp(holder.binding.root.findViewById<LinearLayout>(R.id.feedActionMenu), data)
    }
}
