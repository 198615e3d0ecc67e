/*
 * Writes only the property's id, under Constant.ATTR_PROPERTY_ID, into whatever Intent it is
 * invoked with, leaving the item's other fields unread.
 */
package `in`.fenbelor.AppModules.Home.ListingFragModule.adapters

import android.content.Intent

import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ListListingResponse.MyProperty
import `in`.fenbelor.Utils.Constant

internal class AddListingIntentInitializer2(
    private val item: MyProperty
) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra(Constant.ATTR_PROPERTY_ID, item.propertyId)
    }
}
