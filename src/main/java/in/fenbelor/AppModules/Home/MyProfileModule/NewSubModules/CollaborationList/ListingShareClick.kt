/*
 * Share button handler that passes the holder's root view and the listing to the adapter's
 * shareListingImage.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.CollaborationList

import android.view.View

import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ListListingResponse.MyProperty

internal class ListingShareClick(
    private val holder: CollaborationListingAdapter.ListingViewHolder,
    private val item: MyProperty
) : View.OnClickListener {

    override fun onClick(v: View?) {
        holder.adapter.shareListingImage(holder.binding.root, item)
    }
}
