/*
 * Gson request body reporting a property by propertyId. Its nullable ids default to 0.
 */
package `in`.fenbelor.AppModules.Home.ListingFragModule.model

import com.google.gson.annotations.SerializedName

data class ReportPropertyRequest(
    @SerializedName("apiAccessCode")
    var apiAccessCode: String? = "",
    @SerializedName("propertyId")
    var propertyId: Int? = 0,
    @SerializedName("udid")
    var udid: Int? = 0
)
