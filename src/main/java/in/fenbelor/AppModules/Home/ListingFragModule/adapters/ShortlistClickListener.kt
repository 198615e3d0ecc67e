/*
 * Flips the property's shortlisted flag in place, then reports the new value to the adapter along
 * with the row view and position.
 */
package `in`.fenbelor.AppModules.Home.ListingFragModule.adapters

import android.view.View

import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ListListingResponse.MyProperty

internal class ShortlistClickListener
(
    private val holder: ListListingAdapter.ListingViewHolder,
    private val item: MyProperty,
    private val position: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // shortlisted must be non-null here or the !! throws; true becomes false and vice versa
        // before the adapter sees it.
        item.shortlisted = !item.shortlisted!!
        holder.adapter.onShortlistItemClick(
            holder.binding.root,
            item,
            item.shortlisted!!,
            position
        )
    }
}
