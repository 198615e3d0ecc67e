/*
 * On click, opens the like list dialog for the post, but only when it has likes and an id.
 */
package `in`.fenbelor.AppModules.Home.ActivityFeedsModule.adapters

import android.view.View

import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.adapters.FeedAdapter.SharedFeedLayoutViewHolder
import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2

//LIKE LIST VIEWING
class SharedFeedLikeCountClickListener(
    private val holder: SharedFeedLayoutViewHolder?,
    private val post: AllFeedsApiResponse2.Data.Post?
    ) : View.OnClickListener {
    override fun onClick(v: View) {
        // A post with a likeCount of 0 does nothing; a null likeCount throws.
        if (post!!.likeCount!! > 0) {
            if (post.id != null) {
                // The id is passed as a non-null value after the check above.
                holder!!.adapter.showLikeDialog(post.id!!)
            }
        }
    }
}
