/*
 * Forwards a tap on a row's share control to the adapter, which shares the listing image using the
 * row's root view, the property and its position.
 */
package `in`.fenbelor.AppModules.Home.ListingFragModule.adapters

import android.view.View

import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ListListingResponse.MyProperty

internal class ShareImageClickListener(
    private val holder: ListListingAdapter.ListingViewHolder,
    private val item: MyProperty,
    private val position: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.adapter.shareListingImage(
            holder.binding.root,
            item,
            position
        )
    }
}
