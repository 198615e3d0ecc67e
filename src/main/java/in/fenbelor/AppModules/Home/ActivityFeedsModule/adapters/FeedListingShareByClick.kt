/*
 * Shows the adapter's aggregated share dialog with the stored post's shareByConnections, passed
 * without a null or empty check.
 */
package `in`.fenbelor.AppModules.Home.ActivityFeedsModule.adapters

import android.view.View

import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2.Data.Post

class FeedListingShareByClick(

    private val holder: FeedAdapter.FeedLayoutListingVH,
    private val data: Post

) : View.OnClickListener {

    override fun onClick(v: View?) {
        holder.adapter.showAggregatedShareDialog(data.shareByConnections)
    }
}
