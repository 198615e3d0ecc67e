/*
 * Exposes the listAdapter property of one ActivityDubaiAddListing as a mutable property reference
 * whose get and set read and assign it.
 */
package `in`.fenbelor.AppModules.AddListing.view

import `in`.fenbelor.AppModules.AddListing.model.ListingMasterData
import `in`.fenbelor.AppModules.AddListing.adapters.ListAdapter
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class SetUpListingTypeMasterProperty(receiver: ActivityDubaiAddListing) :
    MutablePropertyReference0Impl(
        receiver,
        ActivityDubaiAddListing::class.java,
        "listAdapter",
        "getListAdapter()Lin/fenbelor/AppModules/AddListing/adapters/ListAdapter;",
        0
    ) {
    override fun get(): Any? {
        return (this.receiver as ActivityDubaiAddListing).listAdapter
    }

    /**
     * The cast checks only ListAdapter at runtime, since its ListingTypeMaster argument is erased;
     * null is allowed.
     */
    override fun set(value: Any?) {
        (this.receiver as ActivityDubaiAddListing).listAdapter = value as ListAdapter<ListingMasterData.MasterData.ListingTypeMaster>?
    }

}
