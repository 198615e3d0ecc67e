/*
 * Click listener that opens the activity's popup menu after attaching a MenuItemClickListener
 * bound to this activity and listing.
 */
package `in`.fenbelor.AppModules.ListingDetails.view

import android.view.View
import android.widget.PopupMenu
import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ListListingResponse

internal class ShowPopupClickListener(
    val activity: ListingDetailsActivity,
    val item: ListListingResponse.MyProperty
) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        // The handler is set again on every click.
        activity.popup!!.setOnMenuItemClickListener(MenuItemClickListener(this))
        activity.popup!!.show()
    }

}
