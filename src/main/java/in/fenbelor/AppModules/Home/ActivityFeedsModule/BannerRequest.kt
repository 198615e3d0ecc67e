/*
 * Body of the banner request; each field serializes under its own name, and omitted fields default
 * to an empty string or 0.
 */
package `in`.fenbelor.AppModules.Home.ActivityFeedsModule

import com.google.gson.annotations.SerializedName

data class BannerRequest (
        @SerializedName("apiAccessCode")
        var apiAccessCode : String? = "",
        @SerializedName("deviceType")
        var deviceType : String? = "",
        @SerializedName("countryId")
        var countryId : Int? = 0,
        @SerializedName("appVersion")
        var appVersion : String? = ""
)
