/*
 * Mutable property reference bound to one ActivityDubaiAddListing for its buildingTypeAdapter
 * property: get returns the current adapter from the receiver, and set replaces it.
 */
package `in`.fenbelor.AppModules.AddListing.view

import `in`.fenbelor.AppModules.AddListing.model.ListingMasterData
import `in`.fenbelor.AppModules.AddListing.adapters.ListAdapter
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class SetUpBuildingTypeProperty(receiver: ActivityDubaiAddListing) :
    MutablePropertyReference0Impl(
        receiver,
        ActivityDubaiAddListing::class.java,
        "buildingTypeAdapter",
        "getBuildingTypeAdapter()Lin/fenbelor/AppModules/AddListing/adapters/ListAdapter;",
        0
    ) {
    override fun get(): Any? {
        return (this.receiver as ActivityDubaiAddListing).buildingTypeAdapter
    }

    /**
     * Because of type erasure the cast verifies only ListAdapter, not BuildingTypeMaster; null
     * passes and other types throw.
     */
    override fun set(value: Any?) {
        (this.receiver as ActivityDubaiAddListing).buildingTypeAdapter = value as ListAdapter<ListingMasterData.MasterData.ListingTypeMaster.BuildingTypeMaster>?
    }

}
