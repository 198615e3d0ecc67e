/*
 * Bound mutable property reference to ActivityAddListing.multipleTileAdapter, reading and writing
 * that field on the given activity.
 */
package `in`.fenbelor.AppModules.AddListing.view

import `in`.fenbelor.AppModules.AddListing.model.AdditionalRoomModel
import `in`.fenbelor.AppModules.Home.ListingFragModule.adapters.TileAdapter

import kotlin.jvm.internal.MutablePropertyReference0Impl

class MultipleTileAdapterReference(listing: ActivityAddListing) : MutablePropertyReference0Impl(
    listing,
    ActivityAddListing::class.java,
    "multipleTileAdapter",
    "getMultipleTileAdapter()Lin/fenbelor/AppModules/Home/ListingFragModule/adapters/TileAdapter;",
    0
) {
    override fun get(): Any? {
        return (receiver as ActivityAddListing).multipleTileAdapter
    }

    /**
     * The cast is checked only against TileAdapter because the AdditionalRoomModel argument is
     * erased, so other non-null types throw ClassCastException.
     */
    override fun set(value: Any?) {
        (receiver as ActivityAddListing).multipleTileAdapter = value as TileAdapter<AdditionalRoomModel>?
    }
}
