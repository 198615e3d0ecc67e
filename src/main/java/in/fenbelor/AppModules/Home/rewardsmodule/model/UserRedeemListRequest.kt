/*
 * Holds paging and filter fields that Gson writes to JSON under the keys named by each annotation.
 */
package `in`.fenbelor.AppModules.Home.rewardsmodule.model

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so an instance can be built with no arguments and filled in field
 * by field.
 */
data class UserRedeemListRequest (
    @SerializedName("apiAccessCode") var apiAccessCode : String = "",
    @SerializedName("maxPageSize") var maxPageSize : Int = 10,
    @SerializedName("pageNo") var pageNo : Int = 0,
    @SerializedName("typeFor") var typeFor : String = "",
    @SerializedName("buildingType") var buildingType : Int? = 0,
    @SerializedName("listingType") var listingType : String? = "",
    @SerializedName("propertyTypeId") var propertyTypeId : String? = "",
    @SerializedName("cityId") var cityId : Int? = 0,
    @SerializedName("subLocalityIds") var subLocalityIds : String? = "",
    @SerializedName("subLocalityName") var subLocalityName : String? = ""
)
