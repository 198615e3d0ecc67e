/*
 * Puts the listing's propertyId into an Intent extra under Constant.ATTR_PROPERTY_ID. An instance
 * can be passed anywhere an (Intent) -> Unit is expected.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.MyListing

import android.content.Intent
import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ListListingResponse
import `in`.fenbelor.Utils.Constant

internal class AddListingIntentLambda(private val item: ListListingResponse.MyProperty) : (Intent) -> Unit {
    override fun invoke(it: Intent) {
        it.putExtra(Constant.ATTR_PROPERTY_ID, item.propertyId)
    }

}
