/*
 * Click listener that opens the adapter's like dialog for a post's id.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.SingleUserFeedsModule

import android.view.View
import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2

class FeedLayoutListingLikeCountClick(
    private val holder: SingleUserFeedAdapter.FeedLayoutListingVH,
    private val data: AllFeedsApiResponse2.Data.Post
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Nothing happens when likeCount is zero or less or when the id is null; a null likeCount
        // throws.
        if (data.likeCount!! > 0) data?.id?.let { holder.adapter.showLikeDialog(it) }
    }
}
