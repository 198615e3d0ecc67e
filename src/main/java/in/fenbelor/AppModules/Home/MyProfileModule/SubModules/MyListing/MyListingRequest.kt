/*
 * Gson maps each property to the JSON key in its @SerializedName. Every field is a nullable var
 * with a default, so a caller can build the request empty and set fields afterwards.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.MyListing

import com.google.gson.annotations.SerializedName

data class MyListingRequest(
    @SerializedName("apiAccessCode")
    var apiAccessCode: String? = "",
    @SerializedName("pageNo")
    var pageNo: Int? = 0,
    @SerializedName("createdBy")
    var createdBy: Int? = 0,
    @SerializedName("userType")
    var userType: String? = "",
    @SerializedName("listingType")
    var listingType: String? = "-1",
    @SerializedName("profileViewedCpId")
    var profileViewedCpId: Int? = 0,
    @SerializedName("viewStatus")
    var viewStatus: Int? = 0,
    @SerializedName("currentPage")
    var currentPage: Int? = 0,
    @SerializedName("status")
    var status: Int? = 0,
    @SerializedName("remarks")
    var remarks: String? = ""
)
