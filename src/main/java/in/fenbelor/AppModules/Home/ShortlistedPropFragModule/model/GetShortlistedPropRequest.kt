/*
 * Gson request body in which each property is sent under its SerializedName key. Every field has a
 * default, so callers set only what they need. requirementType is the only field that cannot be
 * null.
 */
package `in`.fenbelor.AppModules.Home.ShortlistedPropFragModule.model

import com.google.gson.annotations.SerializedName

data class GetShortlistedPropRequest(
    @SerializedName("apiAccessCode") var apiAccessCode: String? = "",
    @SerializedName("pageNo") var pageNo: Int? = 0,
    @SerializedName("listingType") var listingType: String? = "",
    @SerializedName("requirementType") var requirementType: String = "",
    @SerializedName("createdBy") var createdBy: Int? = 0,
    @SerializedName("userType") var userType: String? = "",
    @SerializedName("profileViewedCpId") var profileViewedCpId: Int? = 0,
    @SerializedName("viewStatus") var viewStatus: Int? = 0,
    @SerializedName("currentPage") var currentPage: Int? = 0,
    @SerializedName("dealType") var dealType: Int? = 0
)
