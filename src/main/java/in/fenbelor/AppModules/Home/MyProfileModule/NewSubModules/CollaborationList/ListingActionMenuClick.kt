/*
 * Row click handler that passes the holder's root view and its listing to the adapter's
 * actionMenuItems, which builds the listing's action menu.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.CollaborationList

import android.view.View

import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ListListingResponse.MyProperty

internal class ListingActionMenuClick(
    private val holder: CollaborationListingAdapter.ListingViewHolder,
    private val item: MyProperty
) : View.OnClickListener {

    override fun onClick(v: View?) {
        holder.adapter.actionMenuItems(holder.binding.root, item)
    }
}
