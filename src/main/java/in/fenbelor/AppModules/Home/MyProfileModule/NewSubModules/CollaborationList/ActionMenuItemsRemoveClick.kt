/*
 * Dialog button handler that deletes the parent menu's listing through the view model. Before
 * deleting, it records a removal payload whose tag depends on the adapter's redirectThrough value.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.CollaborationList

import android.content.DialogInterface

internal class ActionMenuItemsRemoveClick(
    private val parent: ActionMenuItemsMenuClick
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        // ListingScreen gives MY_LISTINGS_REMOVE and MyProfile gives PROFILE_LISTING_REMOVE. Any
        // other value, including null, adds no payload.
        if (!parent.adapter.redirectThrough.isNullOrEmpty() && parent.adapter.redirectThrough == "ListingScreen")
            parent.adapter.addPayLoadMyListing(parent.item, "MY_LISTINGS_REMOVE")
        else if (!parent.adapter.redirectThrough.isNullOrEmpty() && parent.adapter.redirectThrough == "MyProfile")
            parent.adapter.addPayLoadMyListing(parent.item, "PROFILE_LISTING_REMOVE")
        // The delete runs on every click, whether or not a payload was added.
        parent.adapter.viewModel.deleteListings(parent.item.propertyId)
    }
}
