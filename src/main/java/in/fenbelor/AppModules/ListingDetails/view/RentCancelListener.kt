package `in`.fenbelor.AppModules.ListingDetails.view

import android.content.DialogInterface

/**
 * "Cancel" of the mark-as-Rented confirmation: closes the dialog and leaves the listing as it is.
 */
object RentCancelListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
    }
}
