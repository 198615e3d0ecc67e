/*
 * Works as a bound, mutable property reference to the listingSourceFactory of one
 * ShortlistPropFragViewModel. Its get and set go straight to that view model's lateinit property.
 */
package `in`.fenbelor.AppModules.Home.ShortlistedPropFragModule

import `in`.fenbelor.AppModules.Home.ShortlistedPropFragModule.ShortlistPaging.ShortlistDataSourceFactory

import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class ListingSourceFactoryReference(model: ShortlistPropFragViewModel) :
        MutablePropertyReference0Impl(
                model, ShortlistPropFragViewModel::class.java, "listingSourceFactory",
                "getListingSourceFactory()Lin/fenbelor/AppModules/Home/ShortlistedPropFragModule/ShortlistPaging/ShortlistDataSourceFactory;",0
        ) {
    override fun get(): Any? {
        return (receiver as ShortlistPropFragViewModel).listingSourceFactory
    }

    /**
     * A null or non-ShortlistDataSourceFactory value makes this cast throw, so the property is
     * never set to null.
     */
    override fun set(value: Any?) {
        (receiver as ShortlistPropFragViewModel).listingSourceFactory =
                value as ShortlistDataSourceFactory
    }
}
