/*
 * Bound mutable property reference to ActivityAddListing.buildingTypeAdapter, built from its name
 * and JVM getter signature. get and set read and write that field on the receiver activity.
 */
package `in`.fenbelor.AppModules.AddListing.view

import `in`.fenbelor.AppModules.AddListing.model.ListingMasterData
import `in`.fenbelor.AppModules.AddListing.adapters.ListAdapter

import kotlin.jvm.internal.MutablePropertyReference0Impl

class BuildingTypeAdapterReference(listing: ActivityAddListing) : MutablePropertyReference0Impl(
    listing,
    ActivityAddListing::class.java,
    "buildingTypeAdapter",
    "getBuildingTypeAdapter()Lin/fenbelor/AppModules/AddListing/adapters/ListAdapter;",
    0
) {
    override fun get(): Any? {
        return (receiver as ActivityAddListing).buildingTypeAdapter
    }

    /**
     * Generics are erased, so the cast checks only for ListAdapter, and any other non-null type
     * throws ClassCastException.
     */
    override fun set(value: Any?) {
        (receiver as ActivityAddListing).buildingTypeAdapter = value as ListAdapter<ListingMasterData.MasterData.ListingTypeMaster.BuildingTypeMaster>?
    }
}
