/*
 * Gives get and set access to bedroomAdapter on the given NewProjectActivity and behaves the same
 * as BedroomAdapterReference and BedroomAdapterReference3.
 */
package `in`.fenbelor.AppModules.NewProjectsModule.view

import `in`.fenbelor.AppModules.Home.ListingFragModule.adapters.TileAdapter
import kotlin.jvm.internal.MutablePropertyReference0Impl

// Bound mutable reference to NewProjectActivity.bedroomAdapter
internal class BedroomAdapterReference2(receiver: NewProjectActivity) : MutablePropertyReference0Impl(receiver, NewProjectActivity::class.java, "bedroomAdapter", "getBedroomAdapter()Lin/fenbelor/AppModules/Home/ListingFragModule/adapters/TileAdapter;", 0) {

    /**
     * This cast on the receiver cannot fail, because the constructor only accepts a
     * NewProjectActivity.
     */
    override fun get() =
        (this.receiver as NewProjectActivity).bedroomAdapter

    /**
     * Writes straight into the activity's field: null is stored as null, and any other type throws
     * ClassCastException.
     */
    override fun set(value: Any?) {
        (this.receiver as NewProjectActivity).bedroomAdapter = value as TileAdapter?
    }
}
