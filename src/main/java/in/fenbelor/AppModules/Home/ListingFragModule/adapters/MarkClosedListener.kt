/*
 * Handles a tap on a listing row's close-status control. It reads the label text, turns it into an
 * action word and asks for confirmation in a dialog. It does this only when the adapter's
 * viewmodel is a ListingFragViewModel. Okay goes to MarkClosedOkListener with this listener, and
 * Cancel dismisses the dialog.
 */
package `in`.fenbelor.AppModules.Home.ListingFragModule.adapters

import android.content.DialogInterface
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ListListingResponse
import `in`.fenbelor.AppModules.Home.ListingFragModule.viewmodel.ListingFragViewModel
import `in`.fenbelor.R

class MarkClosedListener(val adapter: ListListingAdapter, val root: View, val item: ListListingResponse.MyProperty) : View.OnClickListener {

    override fun onClick(view: View) {

        val txt = root.findViewById<TextView>(R.id.listingClosedStatus).text.toString()
        // The label must match one of these three texts exactly. For example, "Mark as Sold" gives
        // "Sold", which fills the marksold string. Any other text gives an empty action, and no
        // dialog opens.
        val action = when (txt) {
            "Mark as Closed" -> "Closed"
            "Mark as Sold" -> "Sold"
            "Mark as Rented" -> "Rented"
            else -> ""
        }

        if (action.isNotEmpty()) {
            if (adapter.viewmodel is ListingFragViewModel)
                AlertDialog.Builder(adapter.homeActivity)
                    .setTitle("Confirmation")
                    .setMessage(adapter.homeActivity.getString(R.string.marksold, action))
                    .setPositiveButton("Okay", MarkClosedOkListener(this))
                    .setNegativeButton("Cancel", MarkClosedCancelListener)
                    .show()

        }

    }

}

/**
 * A single shared instance with no state, so every dialog can reuse it.
 */
object MarkClosedCancelListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
