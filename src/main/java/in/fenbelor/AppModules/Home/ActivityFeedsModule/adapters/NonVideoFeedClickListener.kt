/*
 * Click handler that opens the post detail screen for every post type except video. Taps on video
 * posts do nothing here.
 */
package `in`.fenbelor.AppModules.Home.ActivityFeedsModule.adapters

import android.view.View
import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.adapters.FeedAdapter.FeedLayoutViewHolder
import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2.Data.Post
import `in`.fenbelor.Utils.Constant

class NonVideoFeedClickListener(private val holder: FeedLayoutViewHolder, private val data: Post, private val position: Int) : View.OnClickListener {
    override fun onClick(p0: View?) {
        // The comparison is exact, and a missing type does not match, so such posts open the
        // detail screen too.
        if (!data.type.equals(Constant.POST_VIDEO))//video posts don't open the detail screen on click
            holder.adapter.launchFeedDetailActivity(data, position)
    }
}
