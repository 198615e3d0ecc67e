/*
 * Gson-mapped request holding a coordinate pair and a location id; each field is nullable but
 * defaults to zero.
 */
package `in`.fenbelor.AppModules.AddListing.model

import com.google.gson.annotations.SerializedName

data class NearbyLocationRequest(
    @SerializedName("latitude")
    var latitude: Double? = 0.0,
    @SerializedName("longitude")
    var longitude: Double? = 0.0,
    @SerializedName("locationId")
    var locationId: Int? = 0

)
