/*
 * Gson model for a project lookup reply, with the same fields and JSON keys as the location reply:
 * a status, a message and a nullable list of nested entries.
 */
package `in`.fenbelor.AppModules.AddListing.model

import com.google.gson.annotations.SerializedName

data class ListingProjectResponse(
    @SerializedName("locationDetail")
    var locationDetail: ArrayList<LocationDetail>? = arrayListOf(),
    @SerializedName("message")
    var message: String,
    @SerializedName("status")
    var status: Int
) {
    /**
     * One entry. Gson fills localityId and localityid from differently cased keys, so a reply that
     * sends only one of them leaves the other at 0.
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
