/*
 * Lets callers read and replace the bedroomAdapter of the NewProjectActivity it is built with,
 * through get and set, and passes the property name and getter signature to the superclass.
 */
package `in`.fenbelor.AppModules.NewProjectsModule.view

import `in`.fenbelor.AppModules.Home.ListingFragModule.adapters.TileAdapter
import kotlin.jvm.internal.MutablePropertyReference0Impl

// Bound mutable reference to NewProjectActivity.bedroomAdapter
internal class BedroomAdapterReference(receiver: NewProjectActivity) : MutablePropertyReference0Impl(receiver, NewProjectActivity::class.java, "bedroomAdapter", "getBedroomAdapter()Lin/fenbelor/AppModules/Home/ListingFragModule/adapters/TileAdapter;", 0) {

    /**
     * Reads the field from the stored activity on every call, so it returns whatever is current,
     * including null.
     */
    override fun get() =
        (this.receiver as NewProjectActivity).bedroomAdapter

    /**
     * A null argument clears the field; a value that is not a TileAdapter makes the cast throw
     * before anything is written.
     */
    override fun set(value: Any?) {
        (this.receiver as NewProjectActivity).bedroomAdapter = value as TileAdapter?
    }
}
