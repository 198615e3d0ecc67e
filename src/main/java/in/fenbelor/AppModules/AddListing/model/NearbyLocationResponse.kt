/*
 * Gson-mapped response holding a message, a status code and a nullable list of nearby localities,
 * each with coordinates, an id and a name.
 */
package `in`.fenbelor.AppModules.AddListing.model

import com.google.gson.annotations.SerializedName

data class NearbyLocationResponse(
    @SerializedName("message")
    var message: String,
    @SerializedName("nearByLocalityList")
    var nearByLocalityList: List<NearByLocality>? = ArrayList(),
    @SerializedName("status")
    var status: Int
) {
    /**
     * Every parameter has a default, so Kotlin lets this class be built with no arguments.
     */
    data class NearByLocality(
        @SerializedName("latitude")
        var latitude: Double = 0.0,
        @SerializedName("localityId")
        var localityId: Int = 0,
        @SerializedName("localityName")
        var localityName: String? = "",
        @SerializedName("longitude")
        var longitude: Double = 0.0
    )
}
