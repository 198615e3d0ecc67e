/*
 * Turns a tap on a listing's closed-status control into a confirmed status change. The branch is
 * chosen by the visible label, then a confirmation dialog is shown. On Okay, the adapter first
 * starts listening for the result on this row, and then the view model is asked to update the
 * property. Sold, Rented and Closed follow the same path and differ only in the status word.
 */
package `in`.fenbelor.AppModules.Home.listingApproval

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ListListingResponse
import `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.MyListing.MyListingFragViewModel
import `in`.fenbelor.R

internal class MarkClosedClickListener(
    private val adapter: MyListingApprovalAdapter,
    private val root: View,
    private val item: ListListingResponse.MyProperty
) : View.OnClickListener {

    override fun onClick(l: View?) {
        val tvClosedbtn = root.findViewById<TextView>(R.id.listingClosedStatus)
        // The action is chosen from the label's current text, so a label such as "Mark as Rented"
        // sends "Rented". Any other text, including one that has already been changed after
        // closing, does nothing.
        when (tvClosedbtn.text.toString()) {
            "Mark as Sold" -> {
                // The `is` check smart-casts viewModel so callUpdatePropertyClosedStatus can be
                // called. With any other view model type, no dialog appears.
                if (adapter.viewModel is MyListingFragViewModel) {
                    // The message fills R.string.marksold with the status word. The adapter's
                    // context must be non-null here.
                    AlertDialog.Builder(adapter.context!!)
                        .setTitle("Confirmation").setMessage(adapter.context?.getString(R.string.marksold,"Sold"))
                        .setPositiveButton("Okay") { _, _ ->
                            adapter.listenToMarkPropertyClosedStatusExecuted(root, item, "Sold")
                            (adapter.viewModel).callUpdatePropertyClosedStatus("Sold", item.propertyId)
                        }
                        .setNegativeButton("Cancel") { dialog, _ -> dialog.dismiss() }
                        .show()

                }
            }
            "Mark as Rented" -> {
                if (adapter.viewModel is MyListingFragViewModel) {
                    AlertDialog.Builder(adapter.context!!)
                        .setTitle("Confirmation").setMessage(adapter.context?.getString(R.string.marksold,"Rented"))
                        .setPositiveButton("Okay") { _, _ ->
                            adapter.listenToMarkPropertyClosedStatusExecuted(
                                root, item, "Rented"
                            )
                            // The adapter is told to listen for the result before the request
                            // starts, so the result for this row and item is not missed.
                            adapter.viewModel.callUpdatePropertyClosedStatus(
                                "Rented", item.propertyId
                            )
                        }
                        .setNegativeButton("Cancel") { dialog, _ -> dialog.dismiss() }
                        .show()
                }
            }
            "Mark as Closed" -> {
                if (adapter.viewModel is MyListingFragViewModel) {
                    AlertDialog.Builder(adapter.context!!)
                        .setTitle("Confirmation").setMessage(adapter.context?.getString(R.string.marksold,"Closed"))
                        .setPositiveButton("Okay") { _, _ ->
                            adapter.listenToMarkPropertyClosedStatusExecuted(
                                root, item, "Closed"
                            )
                            adapter.viewModel.callUpdatePropertyClosedStatus(
                                "Closed", item.propertyId
                            )
                        }
                        .setNegativeButton("Cancel") { dialog, _ -> dialog.dismiss() }
                        .show()
                }
            }
        }
    }
}
