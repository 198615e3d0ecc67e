/*
 * Function object that writes the selected property's id into a launch Intent, usable wherever an
 * (Intent) -> Unit initializer is expected.
 */
package `in`.fenbelor.AppModules.Home.ListingFragModule.adapters

import android.content.Intent

import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ListListingResponse.MyProperty
import `in`.fenbelor.Utils.Constant

internal class AddListingIntentInitializer1(private val item: MyProperty) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra(Constant.ATTR_PROPERTY_ID, item.propertyId)
    }
}
