/*
 * Gson model of a paged agent search reply: the agents found, the current and max page numbers, a
 * message and a status code, each read from the JSON key named in its @SerializedName.
 */
package `in`.fenbelor.AppModules.Home.model

import com.google.gson.annotations.SerializedName

data class AgentSearchResponse(
    @SerializedName("agentList")
    var agentList: List<Agent> = listOf(),
    @SerializedName("currentPageNo")
    var currentPageNo: Int? = 0,
    @SerializedName("maxPageNo")
    var maxPageNo: Int? = 0,
    @SerializedName("message")
    var message: String? = "",
    @SerializedName("status")
    var status: Int? = 0
) {
    /**
     * One agent in the list. Every field is nullable and has a default, so a key missing from an
     * entry keeps its default value.
     */
    data class Agent(
        @SerializedName("cityName")
        var cityName: String? = "",
        @SerializedName("countryName")
        var countryName: String? = "",
        @SerializedName("profilePicture")
        var profilePicture: String? = "",
        @SerializedName("userId")
        var userId: Int? = 0,
        @SerializedName("userName")
        var userName: String? = ""
    )
}
