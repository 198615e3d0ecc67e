/*
 * Confirms marking a property Rented by doing two things in order. It registers the adapter's
 * listener for the status change on this row, then triggers the update through
 * ListingFragViewModel for the property id.
 */
package `in`.fenbelor.AppModules.Home.ListingFragModule.adapters

import android.content.DialogInterface

import `in`.fenbelor.AppModules.Home.ListingFragModule.viewmodel.ListingFragViewModel

internal class RentedClickListener(
    private val outer: MarkClosedListener,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        outer.adapter.listenToMarkPropertyClosedStatusExecuted(
            root = outer.root,
            item = outer.item,
            status = "Rented"
        )
        (outer.adapter.viewmodel as ListingFragViewModel)
            .callUpdatePropertyClosedStatus(status = "Rented", propertyId = outer.item.propertyId)
    }
}
