/*
 * Click handler that passes the post's external ogUrl to the adapter's browser launch. A null
 * post, external post or URL throws before anything opens.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.SingleUserFeedsModule

import android.view.View

import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2

class OpenExternalLinkListener(
    private val holder: SingleUserFeedAdapter.FeedLayoutViewHolder,
    private val data: AllFeedsApiResponse2.Data.Post?
) : View.OnClickListener {
    override fun onClick(v: View) {
        holder.adapter.launchWebBrowser(data!!.externalPost?.ogUrl!!)
    }
}
