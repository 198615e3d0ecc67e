/*
 * Gson-mapped request body for a paged realtor query on one property; every field is a nullable
 * var defaulting to an empty string or zero.
 */
package `in`.fenbelor.AppModules.ListingDetails.model

import com.google.gson.annotations.SerializedName

data class ShortListRealtorRequest(
    @SerializedName("apiAccessCode")
    var apiAccessCode: String? = "",
    @SerializedName("pageNo")
    var pageNo: Int? = 0,
    @SerializedName("requestType")
    var requestType: String? = "",
    @SerializedName("propertyId")
    var propertyId: Int? = 0
)
