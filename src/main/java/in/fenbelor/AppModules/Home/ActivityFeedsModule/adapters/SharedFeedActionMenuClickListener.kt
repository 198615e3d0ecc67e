/*
 * Opens the adapter's pop-up menu for a shared post when its action menu is tapped.
 */
package `in`.fenbelor.AppModules.Home.ActivityFeedsModule.adapters

import android.view.View
import android.widget.LinearLayout
import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2
import `in`.fenbelor.R

internal class SharedFeedActionMenuClickListener(
    private val holder: FeedAdapter.SharedFeedLayoutViewHolder,
    private val adapter: FeedAdapter,
    private val data: AllFeedsApiResponse2.Data.Post
) : View.OnClickListener {

    /**
     * The menu is anchored to feedSharedActionMenu, which must exist in this row's layout.
     */
    override fun onClick(p0: View?) {
        adapter.showPopUp(
            holder.binding.root.findViewById<LinearLayout>(
                R.id.feedSharedActionMenu
            ), data
        )
    }
}
