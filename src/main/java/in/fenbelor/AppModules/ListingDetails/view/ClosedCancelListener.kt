package `in`.fenbelor.AppModules.ListingDetails.view

import android.content.DialogInterface

/**
 * "Cancel" of the mark-as-Closed confirmation: closes the dialog and leaves the listing as it is.
 */
object ClosedCancelListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
    }
}
