/*
 * Exposes the activity's listAdapter as a bound, mutable property reference. The name and JVM
 * getter signature given to the base class identify that field, and get and set go straight to the
 * receiver activity.
 */
package `in`.fenbelor.AppModules.Transaction.AddTransaction.view

import `in`.fenbelor.AppModules.AddListing.adapters.ListAdapter
import `in`.fenbelor.AppModules.AddListing.model.ListingMasterData

import kotlin.jvm.internal.MutablePropertyReference0Impl

class ListingTypeAdapterProperty(activity: AddTransactionActivity) : MutablePropertyReference0Impl(activity, AddTransactionActivity::class.java, "listAdapter", "getListAdapter()Lin/fenbelor/AppModules/AddListing/adapters/ListAdapter;", 0) {

    public override fun get() = (receiver as AddTransactionActivity).listAdapter

    /**
     * Only ListAdapter is checked at runtime because the element type is erased, and null clears
     * the field.
     */
    public override fun set(value: Any?) {
        (receiver as AddTransactionActivity).listAdapter = value as ListAdapter<ListingMasterData.MasterData.ListingTypeMaster>?
    }
}
