/*
 * Shows the adapter's aggregated like dialog with the stored post's likeByConnections, passed
 * without any null or empty check.
 */
package `in`.fenbelor.AppModules.Home.ActivityFeedsModule.adapters

import android.view.View

import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2.Data.Post

class FeedListingLikeByClick(
    private val holder: FeedAdapter.FeedLayoutListingVH,
    private val data: Post

) : View.OnClickListener {

    override fun onClick(v: View?) {
        holder.adapter.showAggregatedLikeDialog(data.likeByConnections)
    }
}
