/*
 * Gson model for a location lookup reply: a status code, a message and a nullable list of matches.
 * Each match carries locality, project and city ids alongside coordinates kept as strings.
 */
package `in`.fenbelor.AppModules.AddListing.model

import com.google.gson.annotations.SerializedName

data class ListingLocationResponse(
    @SerializedName("locationDetail")
    var locationDetail: ArrayList<LocationDetail>? = arrayListOf(),
    @SerializedName("message")
    var message: String,
    @SerializedName("status")
    var status: Int
) {
    /**
     * One match. localityId and localityid bind to two separate JSON keys because Gson matches
     * field names case-sensitively, so either one can stay at its default of 0.
     */
    data class LocationDetail(
        @SerializedName("refId")
        var refId: Int = 0,
        @SerializedName("refName")
        var refName: String = "",
        @SerializedName("latitude")
        var latitude: String? = "",
        @SerializedName("longitude")
        var longitude: String? = "",
        @SerializedName("type")
        var type: String? = "",
        @SerializedName("localityId")
        var localityId: Int = 0,
        @SerializedName("projectId")
        var projectId: Int = 0,
        @SerializedName("dotcomprojectid")
        var dotcomprojectid: Int = 0,
        @SerializedName("localityName")
        var localityName: String? = "",
        @SerializedName("localityid")
        var localityid: Int = 0,
        @SerializedName("cityId")
        var cityId: Int = 0
    )
}
