/*
 * Confirms marking a property Sold. The adapter starts listening for the outcome on this row
 * first, and after that the ListingFragViewModel is asked to send the status update for the
 * property id.
 */
package `in`.fenbelor.AppModules.Home.ListingFragModule.adapters

import android.content.DialogInterface

import `in`.fenbelor.AppModules.Home.ListingFragModule.viewmodel.ListingFragViewModel

internal class SoldClickListener(
    private val outer: MarkClosedListener,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        outer.adapter.listenToMarkPropertyClosedStatusExecuted(
            root = outer.root,
            item = outer.item,
            status = "Sold"
        )
        (outer.adapter.viewmodel as ListingFragViewModel)
            .callUpdatePropertyClosedStatus(status = "Sold", propertyId = outer.item.propertyId)
    }
}
