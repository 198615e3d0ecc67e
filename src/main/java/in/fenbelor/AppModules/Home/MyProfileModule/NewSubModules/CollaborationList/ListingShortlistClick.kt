/*
 * Shortlist toggle that flips the listing's shortlisted flag in place and then tells the adapter
 * the new value.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.CollaborationList

import android.view.View

import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ListListingResponse.MyProperty

internal class ListingShortlistClick(
    private val holder: CollaborationListingAdapter.ListingViewHolder,
    private val item: MyProperty
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // A null shortlisted throws here. The flag changes before the adapter call, so the adapter
        // receives the new state.
        item.shortlisted = !item.shortlisted!!
        holder.adapter.onShortlistItemClick(holder.binding.root, item, item.shortlisted!!)
    }

}
