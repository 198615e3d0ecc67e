/*
 * For posts with a listing, opens listing detail with the user's id, which must be non-null, and
 * the property id. Otherwise the click does nothing.
 */
package `in`.fenbelor.AppModules.Home.ActivityFeedsModule.adapters

import android.view.View

import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2.Data.Post

class FeedListingListingClick(
    private val holder: FeedAdapter.FeedLayoutListingVH,
    private val data: Post

) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (data.listing != null)
            holder.adapter.launchListingDetailActivity(data.user!!.id, data.listing?.propertyId)
    }
}
