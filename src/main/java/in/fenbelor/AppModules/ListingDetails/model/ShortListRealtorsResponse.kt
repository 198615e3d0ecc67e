/*
 * Gson-mapped response that holds a list of agents with paging counts, a status and a message.
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. That lets
 * Gson keep a default wherever the JSON lacks that key.
 */
package `in`.fenbelor.AppModules.ListingDetails.model

import com.google.gson.annotations.SerializedName

/**
 * agentList defaults to an empty mutable ArrayList, so a response without that key gives an empty
 * list rather than null.
 */
data class ShortListRealtorsResponse(
    @SerializedName("agentList")
    var agentList: MutableList<Agent>? = ArrayList(),
    @SerializedName("currentPageNo")
    var currentPageNo: Int? = 0,
    @SerializedName("maxPageNo")
    var maxPageNo: Int? = 0,
    @SerializedName("message")
    var message: String? = "",
    @SerializedName("searchBy")
    var searchBy: Int? = 0,
    @SerializedName("status")
    var status: Int? = 0,
    @SerializedName("totalNo")
    var totalNo: Int? = 0
) {
    /**
     * One element of agentList; followSelected is its only non-nullable field, defaulting to
     * false, while the names and counts stay nullable.
     */
    data class Agent(
        @SerializedName("cityName")
        var cityName: String? = "",
        @SerializedName("countryName")
        var countryName: String? = "",
        @SerializedName("followSelected")
        var followSelected: Boolean = false,
        @SerializedName("follower")
        var follower: Int? = 0,
        @SerializedName("following")
        var following: Int? = 0,
        @SerializedName("listingCount")
        var listingCount: Int? = 0,
        @SerializedName("localityName")
        var localityName: String? = "",
        @SerializedName("profilePicture")
        var profilePicture: String? = "",
        @SerializedName("userId")
        var userId: Int? = 0,
        @SerializedName("userName")
        var userName: String? = ""
    )
}
