/*
 * Gson model for one page of an agent listing: the page number, last page number, total count,
 * status and message wrap a list of agents. Both the response and each agent extend BaseObservable
 * so either can be used as a data-binding variable.
 */
package `in`.fenbelor.AppModules.Home.AgentListModule.model

import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName

/**
 * With currentPageNo and maxPageNo a caller can tell whether more pages remain; for example, page
 * 2 of 5 leaves three more.
 */
data class AgentLisitingResponse(
    @SerializedName("agentList")
    var agentList: ArrayList<Agent>? = ArrayList(),
    @SerializedName("currentPageNo")
    var currentPageNo: Int = 0,
    @SerializedName("maxPageNo")
    var maxPageNo: Int = 0,
    @SerializedName("message")
    var message: String = "",
    @SerializedName("status")
    var status: Int = 0,
    @SerializedName("totalNo")
    var totalNo: Int? = 0
) : BaseObservable() {
    /**
     * Every field is nullable with a default; type has no SerializedName, so Gson maps it by its
     * own field name.
     */
    data class Agent(
        @SerializedName("cityName")
        var cityName: String? = "",
        @SerializedName("countryName")
        var countryName: String? = "",
        @SerializedName("followSelected")
        var followSelected: Boolean? = false,
        @SerializedName("follower")
        var follower: Int? = 0,
        @SerializedName("following")
        var following: Int? = 0,
        @SerializedName("listingCount")
        var listingCount: Int? = 0,
        @SerializedName("profilePicture")
        var profilePicture: String? = "",
        @SerializedName("userId")
        var userId: Int? = 0,
        @SerializedName("userName")
        var userName: String? = "",
        @SerializedName("premium")
        var premium: Boolean? = false,
        @SerializedName("premiumStatus")
        var premiumStatus: String? = "",
        var type :String?=""
    ):BaseObservable()
}
