/*
 * Mutable property reference to the masterObj property of one ActivityDubaiAddListing. get returns
 * the property, and set assigns it after casting to ListingMasterData?, so null is accepted and a
 * value of any other type throws ClassCastException.
 */
package `in`.fenbelor.AppModules.AddListing.view

import `in`.fenbelor.AppModules.AddListing.model.ListingMasterData
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class ResetMasterObjProperty(receiver: ActivityDubaiAddListing) :
    MutablePropertyReference0Impl(
        receiver,
        ActivityDubaiAddListing::class.java,
        "masterObj",
        "getMasterObj()Lin/fenbelor/AppModules/AddListing/model/ListingMasterData;",
        0
    ) {
    override fun get(): Any? {
        return (this.receiver as ActivityDubaiAddListing).masterObj
    }

    override fun set(value: Any?) {
        (this.receiver as ActivityDubaiAddListing).masterObj = value as ListingMasterData?
    }

}
