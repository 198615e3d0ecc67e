/*
 * Binds one ActivityDubaiAddListing's locationLocalityAutoCompleteAdapter to a mutable property
 * reference whose get and set read and assign that property on the stored receiver. The superclass
 * arguments give its name and getter signature, so reflection reports it as that property.
 */
package `in`.fenbelor.AppModules.AddListing.view

import `in`.fenbelor.AppModules.AddListing.adapters.LocationLocalityAutoComplete
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class ListenToLocationAdapterProperty(receiver: ActivityDubaiAddListing) :
    MutablePropertyReference0Impl(
        receiver,
        ActivityDubaiAddListing::class.java,
        "locationLocalityAutoCompleteAdapter",
        "getLocationLocalityAutoCompleteAdapter()Lin/fenbelor/AppModules/AddListing/adapters/LocationLocalityAutoComplete;",
        0
    ) {
    override fun get(): Any? {
        return (this.receiver as ActivityDubaiAddListing).locationLocalityAutoCompleteAdapter
    }

    /**
     * Null is accepted through the nullable cast, while a value of another type fails with
     * ClassCastException.
     */
    override fun set(value: Any?) {
        (this.receiver as ActivityDubaiAddListing).locationLocalityAutoCompleteAdapter =
            value as LocationLocalityAutoComplete?
    }

}
