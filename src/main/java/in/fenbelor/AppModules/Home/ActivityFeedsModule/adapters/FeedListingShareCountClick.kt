/*
 * Opens the share dialog for the post id only when shareCount is above zero and the id is
 * non-null. shareCount itself must be non-null.
 */
package `in`.fenbelor.AppModules.Home.ActivityFeedsModule.adapters

import android.view.View

import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2.Data.Post

class FeedListingShareCountClick(
    private val holder: FeedAdapter.FeedLayoutListingVH,
    private val data: Post
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (data.shareCount!! > 0) data.id?.let {
            holder.adapter.showShareDialog(it)
        }
    }
}
