/*
 * Copies the listing's propertyId into a given Intent as the ATTR_PROPERTY_ID extra, usable
 * wherever an Intent-configuring function is expected.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.CollaborationList

import android.content.Intent
import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ListListingResponse
import `in`.fenbelor.Utils.Constant

internal class AddListingExtraPutter2(private val item: ListListingResponse.MyProperty) :
    Function1<Intent, Unit> {
    override fun invoke(it: Intent): Unit {
        it.putExtra(Constant.ATTR_PROPERTY_ID, item.propertyId)
    }
}
