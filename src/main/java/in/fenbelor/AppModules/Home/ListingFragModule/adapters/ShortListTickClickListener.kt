/*
 * Asks the adapter to show or hide this row's shortlist tick icon for the property.
 */
package `in`.fenbelor.AppModules.Home.ListingFragModule.adapters

import android.view.View

import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ListListingResponse.MyProperty
import `in`.fenbelor.R

internal class ShortListTickClickListener(
    private val holder: ListListingAdapter.ListingViewHolder,
    private val item: MyProperty
) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.adapter.showHideShortListIcon(
            item = item,
            icon = holder.binding.root.findViewById(R.id.shortListTickIcon1)
        )
    }
}
