/*
 * Click handler that opens the feed detail screen with the post and its adapter position. Unlike
 * the non-video variant, it applies no type check.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.SingleUserFeedsModule

import android.view.View

import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2

class OpenPostDetailListener(
    private val holder: SingleUserFeedAdapter.FeedLayoutViewHolder,
    private val data: AllFeedsApiResponse2.Data.Post?,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        holder.adapter.launchFeedDetailActivity(data, position)
    }
}
