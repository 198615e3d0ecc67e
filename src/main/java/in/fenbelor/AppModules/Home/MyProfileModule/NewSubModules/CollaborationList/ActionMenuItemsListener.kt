/*
 * Handles picks from a listing's popup menu by turning each menu id into an adapter call or a
 * confirmed view-model request for that listing. Delete, Sold, Rent and Closed show a confirmation
 * dialog on the adapter's activity. They send a ListingActionRequest, built from an action
 * constant and the listing's propertyId, only when the positive button is pressed. Report and Edit
 * hand the listing straight back to the adapter, so the adapter supplies the activity, the view
 * model and the follow-up screens.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.CollaborationList

import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import androidx.appcompat.app.AlertDialog
import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ListListingResponse
import `in`.fenbelor.R
import `in`.fenbelor.Utils.Constant

class ActionMenuItemsListener(private val adapter: CollaborationListingAdapter, private val item: ListListingResponse.MyProperty?,
                              private val view: View) : PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(menuitem: MenuItem): Boolean {
        // With a null listing no action runs, but the click is still reported as handled.
        item?.let {
            when (menuitem.itemId) {
                R.id.Delete -> {
                    // The view model is looked up only when Yes is pressed, so this dialog shows
                    // even when it is null, and confirming then does nothing; there is no cancel
                    // button.
                    AlertDialog.Builder(adapter.activity)
                        .setTitle("Confirmation")
                        .setMessage("Are you sure you want to delete this Listing?")
                        .setPositiveButton(
                            android.R.string.yes
                        ) { _, _ ->
                            adapter.viewModel?.let { viewmodel ->
                                val request = ListingActionRequest(
                                    Constant.MY_PROPERTY_DELETE,
                                    item.propertyId
                                )
                                viewmodel.sendRequest(request)
                            }
                        }
                        .show()
                }
                R.id.Report -> {
                    adapter.onReportClick(item)
                }
                R.id.Sold -> {
                    // Unlike Delete, a null view model here means no dialog appears at all.
                    adapter.viewModel?.let { viewmodel ->
                        AlertDialog.Builder(adapter.activity)
                            .setTitle("Confirmation")
                            .setMessage(adapter.activity.getString(R.string.marksold, "Sold"))
                            .setPositiveButton("Okay") { _, i ->
                                viewmodel.sendRequest(ListingActionRequest(
                                    Constant.MARK_SOLD,
                                    item.propertyId
                                ))
                            }
                            .setNegativeButton("Cancel") { dialogInterface, i ->

                            }
                            .show()

                    }
                }
                R.id.Rent -> {
                    adapter.viewModel?.let { viewmodel ->
                        AlertDialog.Builder(adapter.activity)
                            .setTitle("Confirmation")
                            .setMessage(adapter.activity.getString(R.string.marksold, "Rented"))
                            .setPositiveButton("Okay") { _, i ->
                                viewmodel.sendRequest(ListingActionRequest(
                                    Constant.MARK_RENT,
                                    item.propertyId
                                ))

                            }
                            .setNegativeButton("Cancel") { dialogInterface, i ->

                            }
                            .show()

                    }
                }
                R.id.Closed -> {
                    adapter.viewModel?.let { viewmodel ->
                        AlertDialog.Builder(adapter.activity)
                            .setTitle("Confirmation")
                            .setMessage(adapter.activity.getString(R.string.marksold, "Closed"))
                            .setPositiveButton("Okay") { _, i ->
                                viewmodel.sendRequest(ListingActionRequest(
                                    Constant.MARK_CLOSED,
                                    item.propertyId
                                ))

                            }
                            .setNegativeButton("Cancel") { dialogInterface, i ->

                            }
                            .show()

                    }
                }
                R.id.Edit -> {

                    // Stores the listing with the EDIT_LISTING tag before the launch call below;
                    // keep this order so the payload is in place when the launch runs.
                    adapter.addPayLoadMyListing(item,"EDIT_LISTING")
                    adapter.onItemClickLaunchAddListing(item,adapter.activity)

                }
                else -> {}
            }
        }

        // Always true, so the popup treats every click, including ignored ones, as consumed.
        return true
    }
}
