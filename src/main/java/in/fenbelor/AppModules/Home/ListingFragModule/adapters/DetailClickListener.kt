/*
 * Opens the listing detail screen for a tapped row, passing the property, the row's root view and
 * its position.
 */
package `in`.fenbelor.AppModules.Home.ListingFragModule.adapters

import android.view.View

import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ListListingResponse.MyProperty

internal class DetailClickListener(
    private val holder: ListListingAdapter.ListingViewHolder,
    private val item: MyProperty,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A row with any close status, for example "Sold", ignores the tap; only a null or empty
        // status opens the detail screen.
        if (item.propCloseStatus.isNullOrEmpty()) {
            holder.adapter.onItemClickLaunchListingDetail(
                item,
                holder.binding.root,
                position
            )
        }
    }
}
