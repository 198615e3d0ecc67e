/*
 * Holds the two Gson-mapped fields, apiAccessCode and typeFor, sent together as one JSON request.
 */
package `in`.fenbelor.AppModules.Home.leaderboardModule.model

import com.google.gson.annotations.SerializedName

data class LeaderboardRequest(
    @SerializedName("apiAccessCode")
    var apiAccessCode: String = "",
    @SerializedName("typeFor")
    var typeFor: String = ""
)
