/*
 * Confirms marking a property Closed. It first has the adapter listen for the outcome on this
 * row's root and item, then asks the ListingFragViewModel to send the status update for the
 * property id.
 */
package `in`.fenbelor.AppModules.Home.ListingFragModule.adapters

import android.content.DialogInterface

import `in`.fenbelor.AppModules.Home.ListingFragModule.viewmodel.ListingFragViewModel

internal class ClosedClickListener(
    private val outer: MarkClosedListener,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        outer.adapter.listenToMarkPropertyClosedStatusExecuted(
            root = outer.root,
            item = outer.item,
            status = "Closed"
        )
        (outer.adapter.viewmodel as ListingFragViewModel)
            .callUpdatePropertyClosedStatus(status = "Closed", propertyId = outer.item.propertyId)
    }
}
