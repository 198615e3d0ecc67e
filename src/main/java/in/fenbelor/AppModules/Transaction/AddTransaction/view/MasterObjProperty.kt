/*
 * Exposes the activity's masterObj as a bound, mutable property reference, so get returns and set
 * replaces the ListingMasterData held on the activity passed in.
 */
package `in`.fenbelor.AppModules.Transaction.AddTransaction.view

import `in`.fenbelor.AppModules.AddListing.model.ListingMasterData

import kotlin.jvm.internal.MutablePropertyReference0Impl

class MasterObjProperty(activity: AddTransactionActivity) : MutablePropertyReference0Impl(activity, AddTransactionActivity::class.java, "masterObj", "getMasterObj()Lin/fenbelor/AppModules/AddListing/model/ListingMasterData;", 0) {

    public override fun get() = (receiver as AddTransactionActivity).masterObj

    /**
     * Null is accepted, and any other non-ListingMasterData value throws ClassCastException.
     */
    public override fun set(value: Any?) {
        (receiver as AddTransactionActivity).masterObj = value as ListingMasterData?
    }
}
