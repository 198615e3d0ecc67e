/*
 * Does the same as FeedListingDetailClick: each click hands the stored post and its captured
 * position to the adapter's launchFeedDetailActivity.
 */
package `in`.fenbelor.AppModules.Home.ActivityFeedsModule.adapters

import android.view.View

import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2.Data.Post

class FeedListingDetailClickTwo(
    private val holder: FeedAdapter.FeedLayoutListingVH,
    private val data: Post,
    private val position: Int

) : View.OnClickListener {

    override fun onClick(v: View?) {
        holder.adapter.launchFeedDetailActivity(data, position)
    }
}
