/*
 * Passes the post captured when the listener was built to the adapter's
 * launchAgentDetailAndShowHisFeeds, whatever the holder binds later.
 */
package `in`.fenbelor.AppModules.Home.ActivityFeedsModule.adapters

import android.view.View

import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2.Data.Post

class FeedListingAgentFeedsClick(
    private val holder: FeedAdapter.FeedLayoutListingVH,
    private val data: Post

) : View.OnClickListener {

    override fun onClick(v: View?) {
        holder.adapter.launchAgentDetailAndShowHisFeeds(data)
    }
}
