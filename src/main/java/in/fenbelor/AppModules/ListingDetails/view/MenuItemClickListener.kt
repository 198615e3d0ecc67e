/*
 * Handles choices from a listing's popup menu by calling back into the ListingDetailsActivity and
 * listing item held by the ShowPopupClickListener it is built with. Share and Report go straight
 * to activity methods. Rent, Closed and Sold first show a confirmation dialog, and only when Okay
 * is pressed do they pass the chosen status to the activity and send it, with the item's
 * propertyId, to the activity's view model.
 */
package `in`.fenbelor.AppModules.ListingDetails.view

import android.view.MenuItem
import android.widget.LinearLayout
import android.widget.PopupMenu
import androidx.appcompat.app.AlertDialog
import `in`.fenbelor.R

/**
 * Each branch reaches the activity and the item through clickListener at click time rather than
 * copying them here.
 */
class MenuItemClickListener internal constructor(private val clickListener: (ShowPopupClickListener))
    : PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(menuitem: MenuItem): Boolean {

        // Ids not matched below do nothing, yet the method still returns true at the end, so every
        // click counts as handled.
        when (menuitem.itemId) {
            // The view passed for sharing is the LinearLayout with id shareableArea, looked up
            // under the binding's root view.
            R.id.Share -> clickListener.activity.shareListingImage(
                clickListener.activity.binding.root.findViewById<LinearLayout>(R.id.shareableArea),
                clickListener.item
            )

            R.id.Report -> clickListener.activity.onReportClick(clickListener.item)

            R.id.Rent -> {
                // With no view model, choosing Rent does nothing and no dialog appears.
                if (clickListener.activity.viewModel != null) {
                    val builder = AlertDialog.Builder(clickListener.activity)
                    builder
                        .setTitle("Confirmation")
                        .setMessage(clickListener.activity.getString(R.string.marksold, "Rented"))
                        .setPositiveButton(
                            "Okay"
                        ) { di, i ->
                            clickListener.activity.listenToMarkPropertyClosedStatusExecuted(
                                clickListener.item,
                                "Rented"
                            )
                            // The !! reads viewModel again when Okay is tapped, which is later
                            // than the null check above.
                            clickListener.activity.viewModel!!.callUpdatePropertyClosedStatus(
                                "Rented",
                                clickListener.item.propertyId
                            )
                        }
                        .setNegativeButton("Cancel", RentCancelListener)
                        .show()
                }
            }
            R.id.Closed -> {
                if (clickListener.activity.viewModel != null) {
                    val builder = AlertDialog.Builder(clickListener.activity)
                    builder
                        .setTitle("Confirmation")
                        .setMessage(clickListener.activity.getString(R.string.marksold, "Closed"))
                        .setPositiveButton(
                            "Okay"
                        ) { di, i ->
                            clickListener.activity.listenToMarkPropertyClosedStatusExecuted(
                                clickListener.item,
                                "Closed"
                            )
                            clickListener.activity.viewModel!!.callUpdatePropertyClosedStatus(
                                "Closed",
                                clickListener.item.propertyId
                            )
                        }
                        .setNegativeButton("Cancel", ClosedCancelListener)
                        .show()
                }
            }
            // Closed above and Sold here repeat the Rent flow and differ only in the status string
            // and the cancel listener.
            R.id.Sold -> {
                if (clickListener.activity.viewModel != null) {
                    val builder = AlertDialog.Builder(clickListener.activity)
                    builder
                        .setTitle("Confirmation")
                        .setMessage(clickListener.activity.getString(R.string.marksold, "Sold"))
                        .setPositiveButton(
                            "Okay"
                        ) { di, i ->
                            clickListener.activity.listenToMarkPropertyClosedStatusExecuted(
                                clickListener.item,
                                "Sold"
                            )
                            clickListener.activity.viewModel!!.callUpdatePropertyClosedStatus(
                                "Sold",
                                clickListener.item.propertyId
                            )
                        }
                        .setNegativeButton("Cancel", SoldCancelListener)
                        .show()
                }
            }
        }
        return true
    }

}
