/*
 * Handles a click on a listing row by reading the row's listingClosedStatus label. For one of
 * three labels, it asks for confirmation before marking the property Closed, Sold or Rented. On
 * Okay it first calls the adapter's listenToMarkPropertyClosedStatusExecuted with the row view,
 * the item and the status. It then asks the adapter's view model to send the same status for the
 * item's propertyId. Any other label text does nothing, and so does a view model that is not a
 * MyListingFragViewModel.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.MyListing

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ListListingResponse
import `in`.fenbelor.R

internal class MarkClosedClickListener(
    private val adapter: MyListingAdapter,
    private val root: View,
    private val item: ListListingResponse.MyProperty
) : View.OnClickListener {
    override fun onClick(msg: View) {
        // The label is looked up in root, the row view given at construction, not in the view
        // passed to onClick.
        val status = root.findViewById<TextView>(R.id.listingClosedStatus)
        when (status.text.toString()) {
            "Mark as Closed" -> {
                // The is-check smart-casts adapter.viewModel so callUpdatePropertyClosedStatus can
                // be called in the button handler, and context!! throws if the adapter has no
                // context.
                if (adapter.viewModel is MyListingFragViewModel) {
                    AlertDialog.Builder(adapter.context!!).setTitle("Confirmation")
                        .setMessage(adapter.context?.getString(R.string.marksold, "Closed"))
                        .setPositiveButton("Okay") { _, _ ->
                            adapter.listenToMarkPropertyClosedStatusExecuted(root, item, "Closed")
                            // The same status string goes to the adapter hook and to the update
                            // request, so the two agree. Cancel only dismisses the dialog.
                            adapter.viewModel.callUpdatePropertyClosedStatus("Closed", item.propertyId)
                        }
                        .setNegativeButton("Cancel", { dialog, _ -> dialog.dismiss() })
                        .show()
                }
            }

            "Mark as Sold" -> {
                if (adapter.viewModel is MyListingFragViewModel) {
                    AlertDialog.Builder(adapter.context!!).setTitle("Confirmation")
                        .setMessage(adapter.context?.getString(R.string.marksold, "Sold"))
                        .setPositiveButton("Okay") { _, _ ->
                            adapter.listenToMarkPropertyClosedStatusExecuted(root, item, "Sold")
                            adapter.viewModel.callUpdatePropertyClosedStatus("Sold", item.propertyId)
                        }
                        .setNegativeButton("Cancel", { dialog, _ -> dialog.dismiss() })
                        .show()
                }
            }

            "Mark as Rented" -> {
                if (adapter.viewModel is MyListingFragViewModel) {
                    AlertDialog.Builder(adapter.context!!).setTitle("Confirmation")
                        .setMessage(adapter.context?.getString(R.string.marksold, "Rented"))
                        .setPositiveButton("Okay") { _, _ ->
                            adapter.listenToMarkPropertyClosedStatusExecuted(root, item, "Rented")
                            adapter.viewModel.callUpdatePropertyClosedStatus("Rented", item.propertyId)
                        }
                        .setNegativeButton("Cancel", { dialog, _ -> dialog.dismiss() })
                        .show()
                }
            }
        }
    }

}
