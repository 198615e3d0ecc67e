/*
 * Gson-deserialized reply to a listing detail request, reusing the listing screen's MyProperty
 * type for the property itself.
 */
package `in`.fenbelor.AppModules.ListingDetails.model

import com.google.gson.annotations.SerializedName

import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ListListingResponse

/**
 * Every parameter has a default, so Kotlin generates a no-arg constructor, and absent keys keep
 * these empty values.
 */
data class ListingDetailResponse(

    @SerializedName("message")
    var message: String? = "",

    @SerializedName("propertyDetail")
    var propertyDetail: ListListingResponse.MyProperty? = ListListingResponse.MyProperty(),

    @SerializedName("featuredLimit")
    var featuredLimit: Int = 0,

    @SerializedName("featuredCount")
    var featuredCount: Int = 0,

    @SerializedName("featured")
    var featured: Int = 0,

    @SerializedName("status")
    var status: Int? = 0
)
