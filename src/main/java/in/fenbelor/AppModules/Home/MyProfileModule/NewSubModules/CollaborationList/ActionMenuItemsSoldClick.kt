/*
 * Dialog button handler that marks the parent menu's listing as Sold.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.CollaborationList

import android.content.DialogInterface

internal class ActionMenuItemsSoldClick(
    private val parent: ActionMenuItemsMenuClick
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // The adapter step runs first, then the view model request, with "Sold" passed to both.
        parent.adapter.listenToMarkPropertyClosedStatusExecuted(parent.view, parent.item, "Sold")
        parent.adapter.viewModel.callUpdatePropertyClosedStatus("Sold", parent.item.propertyId)
    }
}
