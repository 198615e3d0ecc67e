/*
 * Gson-mapped response holding a message, a numeric status and a list of location entries, each
 * with an id, a name and a parent id.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.EditPersonalDetails

import com.google.gson.annotations.SerializedName

/**
 * message and status are private, so code outside this class can read only locationDetail.
 */
data class CountryCity(
    @SerializedName("message")
    private val message: String? = "",
    @SerializedName("status")
    private val status: Int? = 0,
    @SerializedName("locationDetail")
    var locationDetail: List<LocationDetail>? = ArrayList()
) {
    class LocationDetail {
        @SerializedName("locationId")
        var locationId: Int? = 0
        @SerializedName("locationName")
        var locationName: String? = ""
        @SerializedName("parentId")
        var parentId: Int? = 0
    }
}
