/*
 * Mutable property reference to the propertyTypeAdapter property of one ActivityDubaiAddListing:
 * get returns the adapter stored there, and set replaces it.
 */
package `in`.fenbelor.AppModules.AddListing.view

import `in`.fenbelor.AppModules.AddListing.model.ListingMasterData
import `in`.fenbelor.AppModules.AddListing.adapters.ListAdapter
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class SetUpPropertyTypeProperty(receiver: ActivityDubaiAddListing) :
    MutablePropertyReference0Impl(
        receiver,
        ActivityDubaiAddListing::class.java,
        "propertyTypeAdapter",
        "getPropertyTypeAdapter()Lin/fenbelor/AppModules/AddListing/adapters/ListAdapter;",
        0
    ) {
    override fun get(): Any? {
        return (this.receiver as ActivityDubaiAddListing).propertyTypeAdapter
    }

    /**
     * Only ListAdapter is checked at runtime, as the PropertyTypeMasters argument is erased; null
     * passes, and other types throw ClassCastException.
     */
    override fun set(value: Any?) {
        (this.receiver as ActivityDubaiAddListing).propertyTypeAdapter = value as ListAdapter<ListingMasterData.MasterData.ListingTypeMaster.BuildingTypeMaster.PropertyTypeMasters>?
    }

}
