/*
 * On click, logs the parent's external post URL and then opens it in a browser through the
 * adapter.
 */
package `in`.fenbelor.AppModules.Home.ActivityFeedsModule.adapters

import android.util.Log
import android.view.View

import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.adapters.FeedAdapter.SharedFeedLayoutViewHolder
import `in`.fenbelor.AppModules.ViewPostDetails.model.PostDetailResponse

// Opens the parent's external post URL in a browser
class SharedParentWebLinkClickListener (
    private val holder: SharedFeedLayoutViewHolder?,
    private val response: PostDetailResponse?
    ) : View.OnClickListener {
    override fun onClick(v: View) {
        // A null externalPost or ogUrl throws here, before any browser launch.
        Log.e("URL", response!!.data!!.externalPost?.ogUrl!!)
        // The same ogUrl is read again.
        holder!!.adapter.launchWebBrowser(response.data!!.externalPost
                ?.ogUrl!!
        )
    }
}
