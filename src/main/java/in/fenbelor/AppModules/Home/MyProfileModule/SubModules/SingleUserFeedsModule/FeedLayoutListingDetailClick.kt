/*
 * Click listener that opens the listing detail screen for a post, passing the author's id and the
 * listing's propertyId.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.SingleUserFeedsModule

import android.view.View
import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2

class FeedLayoutListingDetailClick(
    private val holder: SingleUserFeedAdapter.FeedLayoutListingVH,
    private val data: AllFeedsApiResponse2.Data.Post,
    ) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A post without a listing ignores the click, and the author's user must be non-null or
        // the click throws.
        if(data.listing!=null){
            holder.adapter.launchListingDetailActivity(data.user!!.id,data.listing?.propertyId)
        }
    }
}
