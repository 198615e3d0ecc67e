/*
 * Exposes the multipleTileAdapter property of one ActivityDubaiAddListing as a mutable property
 * reference: get reads it from the stored receiver, and set assigns it.
 */
package `in`.fenbelor.AppModules.AddListing.view

import `in`.fenbelor.AppModules.AddListing.model.AdditionalRoomModel
import `in`.fenbelor.AppModules.Home.ListingFragModule.adapters.TileAdapter
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class ResetMultipleTileAdapterProperty(receiver: ActivityDubaiAddListing) :
    MutablePropertyReference0Impl(
        receiver,
        ActivityDubaiAddListing::class.java,
        "multipleTileAdapter",
        "getMultipleTileAdapter()Lin/fenbelor/AppModules/Home/ListingFragModule/adapters/TileAdapter;",
        0
    ) {
    override fun get(): Any? {
        return (this.receiver as ActivityDubaiAddListing).multipleTileAdapter
    }

    /**
     * Generic arguments are erased at runtime, so this cast checks only that the value is a
     * TileAdapter, not its element type; null is accepted.
     */
    override fun set(value: Any?) {
        (this.receiver as ActivityDubaiAddListing).multipleTileAdapter = value as TileAdapter<AdditionalRoomModel>?
    }

}
