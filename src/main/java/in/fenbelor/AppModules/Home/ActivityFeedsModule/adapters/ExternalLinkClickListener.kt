/*
 * Opens a post's external link through the adapter's launchWebBrowser.
 */
package `in`.fenbelor.AppModules.Home.ActivityFeedsModule.adapters

import android.view.View
import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.adapters.FeedAdapter.FeedLayoutViewHolder
import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2.Data.Post

class ExternalLinkClickListener(private val holder: FeedLayoutViewHolder, private val data: Post) : View.OnClickListener {
    override fun onClick(p0: View?) {
        // Throws NullPointerException if the post has no externalPost or its ogUrl is null.
        holder.adapter.launchWebBrowser(data.externalPost?.ogUrl!!)
    }
}
