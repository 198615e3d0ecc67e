/*
 * Click listener that opens the feed detail screen. It hands the adapter the post and the position
 * fixed when the listener was created, not one read at click time.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.SingleUserFeedsModule

import android.view.View
import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2

class FeedLayoutListingFeedDetailClick(
    private val holder: SingleUserFeedAdapter.FeedLayoutListingVH,
    private val data: AllFeedsApiResponse2.Data.Post,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.adapter.launchFeedDetailActivity(data, position)
    }
}
