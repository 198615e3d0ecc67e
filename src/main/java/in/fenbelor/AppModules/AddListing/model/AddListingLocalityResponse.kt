/*
 * Holds a Gson-mapped reply made of a message, an integer status and a list of location entries.
 * Every property has a default, so Kotlin generates a no-argument constructor that Gson can use,
 * and keys missing from the JSON keep these defaults.
 */
package `in`.fenbelor.AppModules.AddListing.model

import com.google.gson.annotations.SerializedName

data class AddListingLocalityResponse(
    @SerializedName("locationDetail")
    var locationDetail: ArrayList<LocationDetail> = arrayListOf(),
    @SerializedName("message")
    var message: String = "",
    @SerializedName("status")
    var status: Int = 0
) {
    /**
     * Coordinates are kept as strings, and the keys localityId and localityid are read into two
     * separate fields.
     */
    data class LocationDetail(
        @SerializedName("latitude")
        var latitude: String = "",
        @SerializedName("longitude")
        var longitude: String = "",
        @SerializedName("refId")
        var refId: Int = 0,
        @SerializedName("refName")
        var refName: String = "",
        @SerializedName("type")
        var type: String? = "",
        @SerializedName("localityId")
        var localityId: Int = 0,
        @SerializedName("projectId")
        var projectId: Int = 0,
        @SerializedName("dotcomprojectid")
        var dotcomprojectid: Int = 0,
        @SerializedName("localityName")
        var localityName: String = "",
        @SerializedName("localityid")
        var localityid: Int = 0,
        @SerializedName("cityId")
        var cityId: Int = 0
    )
}
