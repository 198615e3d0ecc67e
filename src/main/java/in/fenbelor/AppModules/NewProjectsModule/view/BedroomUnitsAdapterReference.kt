/*
 * Lets callers read and replace bedroomUnitsAdapter on the NewProjectActivity it is built with,
 * and reports that property's name and getter signature to the superclass.
 */
package `in`.fenbelor.AppModules.NewProjectsModule.view

import `in`.fenbelor.AppModules.Home.ListingFragModule.adapters.TileAdapter
import kotlin.jvm.internal.MutablePropertyReference0Impl

// Bound mutable reference to NewProjectActivity.bedroomUnitsAdapter
internal class BedroomUnitsAdapterReference(receiver: NewProjectActivity) : MutablePropertyReference0Impl(receiver, NewProjectActivity::class.java, "bedroomUnitsAdapter", "getBedroomUnitsAdapter()Lin/fenbelor/AppModules/Home/ListingFragModule/adapters/TileAdapter;", 0) {

    /**
     * Looks up the field through the stored receiver each time, so the result follows later writes
     * and can be null.
     */
    override fun get() =
        (this.receiver as NewProjectActivity).bedroomUnitsAdapter

    /**
     * Null is accepted and stored, but a value of any other type than TileAdapter throws
     * ClassCastException at the cast.
     */
    override fun set(value: Any?) {
        (this.receiver as NewProjectActivity).bedroomUnitsAdapter = value as TileAdapter?
    }
}
