/*
 * Binds to a single NewProjectActivity and exposes its bedroomAdapter field through get and set,
 * with no state of its own beyond that receiver.
 */
package `in`.fenbelor.AppModules.NewProjectsModule.view

import `in`.fenbelor.AppModules.Home.ListingFragModule.adapters.TileAdapter
import kotlin.jvm.internal.MutablePropertyReference0Impl

// Bound mutable reference to NewProjectActivity.bedroomAdapter
internal class BedroomAdapterReference3(receiver: NewProjectActivity) : MutablePropertyReference0Impl(receiver, NewProjectActivity::class.java, "bedroomAdapter", "getBedroomAdapter()Lin/fenbelor/AppModules/Home/ListingFragModule/adapters/TileAdapter;", 0) {

    /**
     * Returns the value the field holds right now, with no caching, so it can be null.
     */
    override fun get() =
        (this.receiver as NewProjectActivity).bedroomAdapter

    /**
     * The field changes only after the cast succeeds, so a non-TileAdapter value leaves the old
     * adapter in place.
     */
    override fun set(value: Any?) {
        (this.receiver as NewProjectActivity).bedroomAdapter = value as TileAdapter?
    }
}
