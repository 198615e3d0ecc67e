/*
 * Click listener that asks the adapter to open the post author's detail and show that author's
 * feeds.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.SingleUserFeedsModule

import android.view.View
import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2

class FeedLayoutListingAgentFeedsClick(
    private val holder: SingleUserFeedAdapter.FeedLayoutListingVH,
    private val data: AllFeedsApiResponse2.Data.Post
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The user and its id must be non-null, or the click throws; the id is converted with
        // toInt before it is passed on.
        holder.adapter.launchAgentDetailAndShowHisFeeds(data.user!!.id!!.toInt())
    }
}
