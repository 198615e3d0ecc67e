/*
 * Forwards a tap to the adapter to open the preview screen for this listing, passing the whole
 * property object.
 */
package `in`.fenbelor.AppModules.Home.ListingFragModule.adapters

import android.view.View

import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ListListingResponse.MyProperty

internal class PreviewClickListener(
    private val holder: ListListingAdapter.ListingViewHolder,
    private val item: MyProperty
) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.adapter.launchListingPreviewActivity(item)
    }
}
