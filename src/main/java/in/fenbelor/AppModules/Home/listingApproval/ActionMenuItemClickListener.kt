/*
 * Handles the overflow menu for a listing in the approval list. Delete opens a confirmation dialog
 * whose positive button is handled by DeleteConfirmListener, which is given this listener. Report
 * is passed straight to the adapter.
 */
package `in`.fenbelor.AppModules.Home.listingApproval

import android.view.MenuItem
import android.widget.PopupMenu
import androidx.appcompat.app.AlertDialog
import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ListListingResponse
import `in`.fenbelor.R

internal class ActionMenuItemClickListener(val adapter: MyListingApprovalAdapter, val item: ListListingResponse.MyProperty?) : PopupMenu.OnMenuItemClickListener {

    override fun onMenuItemClick(menuItem: MenuItem): Boolean {
        // A null item makes every menu choice a no-op, but the click is still reported as handled.
        if (null != item) {
            when (menuItem.itemId) {
                R.id.Delete -> {

                    // This dialog has no negative button, so closing it without pressing yes
                    // leaves the listing untouched. It requires the adapter's context to be
                    // non-null.
                    AlertDialog.Builder(adapter.context!!).setTitle("Confirmation")
                        .setMessage("Are you sure you want to delete this Listing?")
                        .setPositiveButton(android.R.string.yes, DeleteConfirmListener(this))
                        .show()
                }
                R.id.Report -> adapter.onReportClick(item)

            }
        }
        return true
    }

}
