/*
 * Wraps one NewProjectActivity so that its connectingRoadsAdapter field can be read and assigned
 * through this object's get and set instead of through direct field access.
 */
package `in`.fenbelor.AppModules.NewProjectsModule.view

import `in`.fenbelor.AppModules.Home.ListingFragModule.adapters.TileAdapter
import kotlin.jvm.internal.MutablePropertyReference0Impl

// Bound mutable reference to NewProjectActivity.connectingRoadsAdapter
internal class ConnectingRoadsAdapterReference(receiver: NewProjectActivity) : MutablePropertyReference0Impl(receiver, NewProjectActivity::class.java, "connectingRoadsAdapter", "getConnectingRoadsAdapter()Lin/fenbelor/AppModules/Home/ListingFragModule/adapters/TileAdapter;", 0) {

    /**
     * Reads the field live from the receiver given at construction, so it returns null whenever
     * the field is null.
     */
    override fun get() =
        (this.receiver as NewProjectActivity).connectingRoadsAdapter

    /**
     * Assigning null clears the adapter; passing anything that is not a TileAdapter throws before
     * the field is touched.
     */
    override fun set(value: Any?) {
        (this.receiver as NewProjectActivity).connectingRoadsAdapter = value as TileAdapter?
    }
}
