/*
 * Request body that Gson serialises with an access code, a property id, publish ids joined in one
 * String, and two Int flags.
 */
package `in`.fenbelor.AppModules.AddListing.model

import com.google.gson.annotations.SerializedName

data class PropertyPublishOnRequest(
    @SerializedName("apiAccessCode")
    var apiAccessCode: String = "",
    @SerializedName("propertyId")
    var propertyId: Int = 0,
    @SerializedName("publishIds")
    var publishIds: String = "",
    @SerializedName("featured")
    var featured: Int = 0,
    @SerializedName("zeroBrokerage")
    var zeroBrokerage: Int = 0

)
