/*
 * Click handler that opens the adapter's aggregated comment dialog with the post's
 * commentByConnections. A null post throws before the dialog opens.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.SingleUserFeedsModule

import android.view.View

import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2

class ShowCommentDialogListener(
    private val holder: SingleUserFeedAdapter.FeedLayoutViewHolder,
    private val data: AllFeedsApiResponse2.Data.Post?
) : View.OnClickListener {
    override fun onClick(v: View) {
        holder.adapter.showAggregatedCommentDialog(data!!.commentByConnections)
    }
}
