/*
 * Exposes the activity's propertyTypeAdapter as a bound, mutable property reference, so get and
 * set read and write that field on the activity passed in.
 */
package `in`.fenbelor.AppModules.Transaction.AddTransaction.view

import `in`.fenbelor.AppModules.AddListing.adapters.ListAdapter
import `in`.fenbelor.AppModules.AddListing.model.ListingMasterData

import kotlin.jvm.internal.MutablePropertyReference0Impl

class PropertyTypeAdapterProperty(activity: AddTransactionActivity) : MutablePropertyReference0Impl(activity, AddTransactionActivity::class.java, "propertyTypeAdapter", "getPropertyTypeAdapter()Lin/fenbelor/AppModules/AddListing/adapters/ListAdapter;", 0) {

    public override fun get() = (receiver as AddTransactionActivity).propertyTypeAdapter

    /**
     * Only ListAdapter is checked at runtime because the PropertyTypeMasters element type is
     * erased, and null clears the field.
     */
    public override fun set(value: Any?) {
        (receiver as AddTransactionActivity).propertyTypeAdapter = value as ListAdapter<ListingMasterData.MasterData.ListingTypeMaster.BuildingTypeMaster.PropertyTypeMasters>?
    }
}
