/*
 * Acts on the choice made in a listing row's popup menu. Edit hands the listing to the adapter's
 * add-listing launcher, and Report goes to the adapter's report handler. Delete opens a
 * confirmation dialog, and only its yes button deletes through the viewmodel. All of this depends
 * on the listing being non-null.
 */
package `in`.fenbelor.AppModules.Home.ListingFragModule.adapters

import android.content.DialogInterface
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu

import androidx.appcompat.app.AlertDialog

import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ListListingResponse
import `in`.fenbelor.AppModules.Home.ListingFragModule.viewmodel.ListingFragViewModel
import `in`.fenbelor.R

class PopUpMenuListener(
    private val adapter: ListListingAdapter,
    private val item: ListListingResponse.MyProperty?,
    private val view: View
) :
    PopupMenu.OnMenuItemClickListener {

    override fun onMenuItemClick(menuitem: MenuItem): Boolean {
        // With a null listing no action runs, yet the click is still reported as handled.
        item?.let { // Handle item selection
            when (menuitem.itemId) {

                R.id.Edit -> {
                    adapter.onItemClickLaunchAddListing(item, adapter.homeActivity)

                }
                R.id.Report -> {
                    adapter.onReportClick(view, item)
                }
                R.id.Delete -> {

                    // The dialog has only a positive button, so declining means closing the dialog
                    // without pressing it.
                    AlertDialog.Builder(adapter.homeActivity)
                        .setTitle("Confirmation")
                        .setMessage("Are you sure you want to delete this Listing?")
                        .setPositiveButton(android.R.string.yes,
                            DialogInterface.OnClickListener { dialogInterface, i ->
                                if (adapter.viewmodel != null) {
                                    // The delete runs only when the viewmodel is a
                                    // ListingFragViewModel. The type check is what lets this call
                                    // reach deleteListings with the listing's propertyId.
                                    if (adapter.viewmodel is ListingFragViewModel)
                                        adapter.viewmodel.deleteListings(
                                            item.propertyId
                                        )
                                }
                            }).show()
                }
                else -> Unit

            }
        }


        // Returns true for every menu id, including ones not matched above, so the popup treats
        // each click as consumed.
        return true
    }
}
