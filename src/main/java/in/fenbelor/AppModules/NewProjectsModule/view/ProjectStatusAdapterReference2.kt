/*
 * Gives get and set access to projectStatusAdapter on the given NewProjectActivity and behaves the
 * same as ProjectStatusAdapterReference, with no state of its own beyond that receiver.
 */
package `in`.fenbelor.AppModules.NewProjectsModule.view

import `in`.fenbelor.AppModules.Home.ListingFragModule.adapters.TileAdapter
import kotlin.jvm.internal.MutablePropertyReference0Impl

// Bound mutable reference to NewProjectActivity.projectStatusAdapter
internal class ProjectStatusAdapterReference2(receiver: NewProjectActivity) : MutablePropertyReference0Impl(receiver, NewProjectActivity::class.java, "projectStatusAdapter", "getProjectStatusAdapter()Lin/fenbelor/AppModules/Home/ListingFragModule/adapters/TileAdapter;", 0) {

    /**
     * The receiver cast always holds, because only a NewProjectActivity can be passed to the
     * constructor.
     */
    override fun get() =
        (this.receiver as NewProjectActivity).projectStatusAdapter

    /**
     * Writes through to the same field that ProjectStatusAdapterReference writes, so a change made
     * through either one shows up in both.
     */
    override fun set(value: Any?) {
        (this.receiver as NewProjectActivity).projectStatusAdapter = value as TileAdapter?
    }
}
