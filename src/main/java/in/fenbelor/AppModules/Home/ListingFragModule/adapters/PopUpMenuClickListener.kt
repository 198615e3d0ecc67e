/*
 * Forwards a tap on a row's menu control to the adapter, which shows the pop-up menu for this
 * property.
 */
package `in`.fenbelor.AppModules.Home.ListingFragModule.adapters

import android.view.View

import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ListListingResponse.MyProperty

internal class PopUpMenuClickListener(
    private val holder: ListListingAdapter.ListingViewHolder,
    private val item: MyProperty
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The row's root view, not the tapped view v, is the view passed on.
        holder.adapter.showPopUpMenu(
            item = item,
            view = holder.binding.root
        )
    }
}
