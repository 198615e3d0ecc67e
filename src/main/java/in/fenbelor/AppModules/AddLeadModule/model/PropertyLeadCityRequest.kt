/*
 * Gson request body for lead cities, with the same four fields and defaults, where only
 * apiAccessCode may be null.
 */
package `in`.fenbelor.AppModules.AddLeadModule.model

import com.google.gson.annotations.SerializedName

data class PropertyLeadCityRequest(
    @SerializedName("udid")
    var udid : String = "",
    @SerializedName("locationId")
    var locationId : Int = 0,
    @SerializedName("apiAccessCode")
    var apiAccessCode : String? = "",
    @SerializedName("fromSource")
    var fromSource : String = "",
)
