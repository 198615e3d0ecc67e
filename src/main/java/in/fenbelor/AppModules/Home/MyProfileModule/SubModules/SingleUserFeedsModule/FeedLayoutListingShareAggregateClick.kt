/*
 * Click listener that passes the post's shareByConnections value, unchanged, to the adapter's
 * aggregated-share dialog.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.SingleUserFeedsModule

import android.view.View
import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2

class FeedLayoutListingShareAggregateClick(
    private val holder: SingleUserFeedAdapter.FeedLayoutListingVH,
    private val data: AllFeedsApiResponse2.Data.Post,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.adapter.showAggregatedShareDialog(data.shareByConnections)
    }
}
