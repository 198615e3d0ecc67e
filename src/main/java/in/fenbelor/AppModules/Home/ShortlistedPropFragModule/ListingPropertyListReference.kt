/*
 * Works as a bound, mutable property reference to the listingPropertyList of one
 * ShortlistPropFragViewModel. get and set read and write that property on the receiver.
 */
package `in`.fenbelor.AppModules.Home.ShortlistedPropFragModule

import androidx.lifecycle.LiveData
import androidx.paging.PagedList

import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ListListingResponse

import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class ListingPropertyListReference(model: ShortlistPropFragViewModel) :
        MutablePropertyReference0Impl(
                model, ShortlistPropFragViewModel::class.java, "listingPropertyList",
                "getListingPropertyList()Landroidx/lifecycle/LiveData;",0
        ) {
    override fun get(): Any? {
        return (receiver as ShortlistPropFragViewModel).listingPropertyList
    }

    /**
     * Generics are erased, so the cast only checks for LiveData. A null or non-LiveData value
     * makes it throw.
     */
    override fun set(value: Any?) {
        (receiver as ShortlistPropFragViewModel).listingPropertyList =
                value as LiveData<PagedList<ListListingResponse.MyProperty>>
    }
}
