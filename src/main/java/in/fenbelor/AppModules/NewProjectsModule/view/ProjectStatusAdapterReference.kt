/*
 * Exposes projectStatusAdapter of the NewProjectActivity it is built with through get and set, and
 * gives the superclass the property name and the getter's JVM signature.
 */
package `in`.fenbelor.AppModules.NewProjectsModule.view

import `in`.fenbelor.AppModules.Home.ListingFragModule.adapters.TileAdapter
import kotlin.jvm.internal.MutablePropertyReference0Impl

// Bound mutable reference to NewProjectActivity.projectStatusAdapter
internal class ProjectStatusAdapterReference(receiver: NewProjectActivity) : MutablePropertyReference0Impl(receiver, NewProjectActivity::class.java, "projectStatusAdapter", "getProjectStatusAdapter()Lin/fenbelor/AppModules/Home/ListingFragModule/adapters/TileAdapter;", 0) {

    /**
     * Returns the field's current value from the bound activity on each call, so the result may be
     * null.
     */
    override fun get() =
        (this.receiver as NewProjectActivity).projectStatusAdapter

    /**
     * The cast lets null through and throws ClassCastException for other types, so the field only
     * ever receives a TileAdapter or null.
     */
    override fun set(value: Any?) {
        (this.receiver as NewProjectActivity).projectStatusAdapter = value as TileAdapter?
    }
}
