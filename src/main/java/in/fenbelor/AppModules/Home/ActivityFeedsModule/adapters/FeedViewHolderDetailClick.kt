/*
 * Opens feed detail for the stored post and captured position, like the listing variants but
 * attached to a FeedLayoutViewHolder.
 */
package `in`.fenbelor.AppModules.Home.ActivityFeedsModule.adapters

import android.view.View

import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2.Data.Post

class FeedViewHolderDetailClick(
    private val holder: FeedAdapter.FeedLayoutViewHolder,
    private val data: Post,
    private val position: Int

) : View.OnClickListener {

    override fun onClick(v: View?) {
        holder.adapter.launchFeedDetailActivity(data, position)
    }
}
