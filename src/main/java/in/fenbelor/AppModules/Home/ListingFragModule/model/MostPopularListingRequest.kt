/*
 * Gson request body asking for a city's most popular listings. cityId defaults to 0 and the
 * strings default to empty.
 */
package `in`.fenbelor.AppModules.Home.ListingFragModule.model

import com.google.gson.annotations.SerializedName

data class MostPopularListingRequest (
        @SerializedName("apiAccessCode")
        var apiAccessCode: String? = "",

        @SerializedName("deviceType")
        var deviceType: String? = "",

        @SerializedName("appVersion")
        var appVersion: String? = "",

        @SerializedName("cityId")
        var cityId: Int = 0
)
