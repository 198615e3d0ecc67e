/*
 * Bound mutable property reference to ActivityAddListing.listAdapter, reading and writing that
 * field on the activity passed in.
 */
package `in`.fenbelor.AppModules.AddListing.view

import `in`.fenbelor.AppModules.AddListing.model.ListingMasterData
import `in`.fenbelor.AppModules.AddListing.adapters.ListAdapter

import kotlin.jvm.internal.MutablePropertyReference0Impl

class ListingAdapterReference(listing: ActivityAddListing) : MutablePropertyReference0Impl(
    listing,
    ActivityAddListing::class.java,
    "listAdapter",
    "getListAdapter()Lin/fenbelor/AppModules/AddListing/adapters/ListAdapter;",
    0
) {
    override fun get(): Any? {
        return (receiver as ActivityAddListing).listAdapter
    }

    /**
     * Only the ListAdapter type survives erasure at runtime, so a wrongly typed non-null value
     * throws ClassCastException here.
     */
    override fun set(value: Any?) {
        (receiver as ActivityAddListing).listAdapter = value as ListAdapter<ListingMasterData.MasterData.ListingTypeMaster>?
    }
}
