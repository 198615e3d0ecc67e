/*
 * Dialog button handler that marks the parent menu's listing as Rented.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.CollaborationList

import android.content.DialogInterface

internal class ActionMenuItemsRentedClick(
    private val parent: ActionMenuItemsMenuClick
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // The adapter step runs first, then the view model request, with "Rented" passed to both.
        parent.adapter.listenToMarkPropertyClosedStatusExecuted(parent.view, parent.item, "Rented")
        parent.adapter.viewModel.callUpdatePropertyClosedStatus("Rented", parent.item.propertyId)
    }

}
