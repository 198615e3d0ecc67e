/*
 * Exposes the locationLocalityAutoCompleteAdapter property of one ActivityDubaiAddListing as a
 * mutable property reference: get reads it and set writes it. The name and JVM getter signature
 * passed to the superclass identify the property, and the receiver is cast back to the activity on
 * each access.
 */
package `in`.fenbelor.AppModules.AddListing.view

import `in`.fenbelor.AppModules.AddListing.adapters.LocationLocalityAutoComplete
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class ListenToGooglePlacesAdapterProperty(receiver: ActivityDubaiAddListing) :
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
     * The value is cast to LocationLocalityAutoComplete?, so null clears the adapter and any other
     * type throws ClassCastException.
     */
    override fun set(value: Any?) {
        (this.receiver as ActivityDubaiAddListing).locationLocalityAutoCompleteAdapter =
            value as LocationLocalityAutoComplete?
    }

}
