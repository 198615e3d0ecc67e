/*
 * Opens the feed detail screen through the adapter for the stored post, together with the position
 * captured when the listener was created.
 */
package `in`.fenbelor.AppModules.Home.ActivityFeedsModule.adapters

import android.view.View

import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2.Data.Post

class FeedListingDetailClick(
    private val holder: FeedAdapter.FeedLayoutListingVH,
    private val data: Post,
    private val position: Int

) : View.OnClickListener {

    override fun onClick(v: View?) {
        holder.adapter.launchFeedDetailActivity(data, position)
    }
}
