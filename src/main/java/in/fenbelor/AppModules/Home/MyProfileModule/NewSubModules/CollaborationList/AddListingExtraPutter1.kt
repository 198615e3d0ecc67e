/*
 * Writes the listing's propertyId into an Intent under ATTR_PROPERTY_ID, as a one-argument
 * function returning Unit.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.CollaborationList

import android.content.Intent
import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ListListingResponse
import `in`.fenbelor.Utils.Constant

internal class AddListingExtraPutter1(private val item: ListListingResponse.MyProperty) :
    Function1<Intent, Unit> {
    override fun invoke(it: Intent): Unit {
        // Mutates the given Intent in place.
        it.putExtra(Constant.ATTR_PROPERTY_ID, item.propertyId)
    }
}
