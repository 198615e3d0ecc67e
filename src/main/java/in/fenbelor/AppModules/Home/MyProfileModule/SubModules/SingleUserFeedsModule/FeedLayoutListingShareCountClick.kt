/*
 * Click listener that opens the adapter's share dialog for a post's id.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.SingleUserFeedsModule

import android.view.View
import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2

class FeedLayoutListingShareCountClick(
    private val holder: SingleUserFeedAdapter.FeedLayoutListingVH,
    private val data: AllFeedsApiResponse2.Data.Post
) :  View.OnClickListener {
    override fun onClick(v: View?) {
        // Nothing happens when shareCount is zero or less or when the id is null; a null
        // shareCount throws.
        if (data.shareCount!! > 0) data?.id?.let { holder.adapter.showShareDialog( it) }
    }
}
