/*
 * Handles the choice made in one listing row's popup menu. Edit and Report go straight to the
 * adapter. Delete, Sold, Rented and Closed first open a confirmation dialog. Its confirm button is
 * an ActionMenuItems*Click built with this instance, which reads adapter, item and view from it.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.CollaborationList

import android.content.DialogInterface
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu

import androidx.appcompat.app.AlertDialog

import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ListListingResponse
import `in`.fenbelor.R

/**
 * The action menu of one listing row (view). Delete and the close statuses ask for confirmation
 * first; the confirm buttons are the ActionMenuItems*Click listeners, which read adapter, item and
 * view from here.
 */
class ActionMenuItemsMenuClick(
    val adapter: CollaborationListingAdapter,
    val item: ListListingResponse.MyProperty,
    val view: View
) : PopupMenu.OnMenuItemClickListener {

    override fun onMenuItemClick(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            R.id.Edit -> adapter.onItemClickLaunchAddListing(item, adapter.activity)
            R.id.Report -> adapter.onReportClick(item)
            R.id.Delete -> AlertDialog.Builder(adapter.activity)
                .setTitle("Confirmation")
                .setMessage("Are you sure you want to delete this Listing?")
                .setPositiveButton("Delete", ActionMenuItemsRemoveClick(this))
                .setNegativeButton("Cancel", ActionMenuItemsDismissClick)
                .show()
            // The status word is passed as the format argument of R.string.marksold; Sold and Rent
            // use their own dismiss listeners, while Closed shares the one of Delete.
            R.id.Sold -> confirm("Sold", ActionMenuItemsSoldClick(this), ActionMenuItemsDismissClick2)
            R.id.Rent -> confirm("Rented", ActionMenuItemsRentedClick(this), ActionMenuItemsDismissClick3)
            R.id.Closed -> confirm("Closed", ActionMenuItemsClosedClick(this), ActionMenuItemsDismissClick)
        }
        // Returns true for every id, so an unmatched item is still reported as handled.
        return true
    }

    private fun confirm(
        status: String, onConfirm: DialogInterface.OnClickListener, onCancel: DialogInterface.OnClickListener
    ) {
        AlertDialog.Builder(adapter.activity)
            .setTitle("Confirmation")
            .setMessage(adapter.activity.getString(R.string.marksold, status))
            .setPositiveButton("Okay", onConfirm)
            .setNegativeButton("Cancel", onCancel)
            .show()
    }
}
