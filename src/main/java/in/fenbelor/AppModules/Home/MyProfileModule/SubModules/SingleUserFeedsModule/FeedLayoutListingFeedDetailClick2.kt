/*
 * Click listener with the same body as FeedLayoutListingFeedDetailClick: it passes the post and
 * the position fixed at construction to the adapter's feed detail launcher.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.SingleUserFeedsModule

import android.view.View
import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2

class FeedLayoutListingFeedDetailClick2(
    private val holder: SingleUserFeedAdapter.FeedLayoutListingVH,
    private val data: AllFeedsApiResponse2.Data.Post,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.adapter.launchFeedDetailActivity(data, position)
    }
}
