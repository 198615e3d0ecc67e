/*
 * Models a paged JSON response that Gson maps by the SerializedName keys. The outer class carries
 * the paging counters, search mode and status, and each nested Agent holds one user's profile,
 * location and follow data.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.UserConnections.model

import com.google.gson.annotations.SerializedName

data class ConnectedToByResponse(

    @SerializedName("agentList")
    var agentList: List<Agent>,
    @SerializedName("currentPageNo")
    var currentPageNo: Int,
    @SerializedName("maxPageNo")
    var maxPageNo: Int,
    @SerializedName("message")
    var message: String,
    @SerializedName("searchBy")
    var searchBy: Int,
    @SerializedName("status")
    var status: Int,
    @SerializedName("totalNo")
    var totalNo: Int
) {
    /**
     * Every field except premium is non-nullable and has no default. Gson builds this class
     * without running its Kotlin constructor because there is no no-arg constructor. A missing key
     * can therefore leave a field null or zero despite its declared type, and premium's false
     * default is not applied.
     */
    data class Agent(
        @SerializedName("cityName")
        var cityName: String,
        @SerializedName("countryName")
        var countryName: String,
        @SerializedName("followSelected")
        var followSelected: Boolean,
        @SerializedName("follower")
        var follower: Int,
        @SerializedName("following")
        var following: Int,
        @SerializedName("listingCount")
        var listingCount: Int,
        @SerializedName("localityName")
        var localityName: String,
        @SerializedName("profilePicture")
        var profilePicture: String,
        @SerializedName("userId")
        var userId: Int,
        @SerializedName("userName")
        var userName: String,
        @SerializedName("premium")
        var premium: Boolean? = false
    )
}
