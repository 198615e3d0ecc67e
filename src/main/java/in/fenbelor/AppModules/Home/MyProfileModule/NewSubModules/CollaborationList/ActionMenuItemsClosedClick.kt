/*
 * Dialog button handler that marks the listing held by its parent menu click as Closed.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.CollaborationList

import android.content.DialogInterface

internal class ActionMenuItemsClosedClick(
    private val parent: ActionMenuItemsMenuClick
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // The adapter step runs before the status update request, and both calls receive the same
        // literal "Closed".
        parent.adapter.listenToMarkPropertyClosedStatusExecuted(parent.view, parent.item, "Closed")
        parent.adapter.viewModel.callUpdatePropertyClosedStatus("Closed", parent.item.propertyId)
    }
}
