package `in`.fenbelor.AppModules.Home.ListingFragModule.adapters

import android.content.DialogInterface
import android.widget.TextView

import `in`.fenbelor.R

/**
 * "Okay" of the mark-closed confirmation: hands the confirmed action to the button listener of
 * that status, chosen from the same row label the confirmation was built from.
 */
internal class MarkClosedOkListener(private val outer: MarkClosedListener) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val statusListener = when (outer.root.findViewById<TextView>(R.id.listingClosedStatus).text.toString()) {
            "Mark as Sold" -> SoldClickListener(outer)
            "Mark as Rented" -> RentedClickListener(outer)
            "Mark as Closed" -> ClosedClickListener(outer)
            else -> null
        }
        statusListener?.onClick(dialog, which)
    }
}
