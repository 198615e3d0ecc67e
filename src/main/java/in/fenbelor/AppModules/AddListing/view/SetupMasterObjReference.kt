/*
 * Mutable property reference bound to the given ActivityAddListing's masterObj field. It behaves
 * the same as ResetMasterObjReference, reading and writing that field directly.
 */
package `in`.fenbelor.AppModules.AddListing.view

import `in`.fenbelor.AppModules.AddListing.model.ListingMasterData

import kotlin.jvm.internal.MutablePropertyReference0Impl

class SetupMasterObjReference(listing: ActivityAddListing) : MutablePropertyReference0Impl(
    listing,
    ActivityAddListing::class.java,
    "masterObj",
    "getMasterObj()Lin/fenbelor/AppModules/AddListing/model/ListingMasterData;",
    0
) {
    override fun get(): Any? {
        return (receiver as ActivityAddListing).masterObj
    }

    /**
     * A value that is not ListingMasterData, other than null, throws ClassCastException.
     */
    override fun set(value: Any?) {
        (receiver as ActivityAddListing).masterObj = value as ListingMasterData?
    }
}
