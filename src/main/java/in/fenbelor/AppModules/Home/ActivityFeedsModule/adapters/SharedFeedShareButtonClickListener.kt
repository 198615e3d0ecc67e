/*
 * On click, asks the adapter to show the share context menu for the shared post, passing the row's
 * root view and the share button found in the row.
 */
package `in`.fenbelor.AppModules.Home.ActivityFeedsModule.adapters

import android.view.View
import android.widget.LinearLayout
import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2
import `in`.fenbelor.R

internal class SharedFeedShareButtonClickListener(
    private val holder: FeedAdapter.SharedFeedLayoutViewHolder,
    private val adapter: FeedAdapter,
    private val data: AllFeedsApiResponse2.Data.Post
) : View.OnClickListener {

    override fun onClick(p0: View?) {
        // feedShareButton is looked up inside sharedFeedBottomButtons, so this row layout must
        // contain both views.
        adapter.showShareContextMenu(
            holder.binding.root,
            data,
            holder.binding.root.findViewById<View>(R.id.sharedFeedBottomButtons)
                .findViewById<LinearLayout>(
                    R.id.feedShareButton
                )
        )
    }
}
