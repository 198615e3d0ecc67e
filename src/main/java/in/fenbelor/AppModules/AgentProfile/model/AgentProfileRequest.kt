/*
 * Gson request body for fetching a user profile, with empty-string or zero defaults.
 */
package `in`.fenbelor.AppModules.AgentProfile.model

import com.google.gson.annotations.SerializedName

data class AgentProfileRequest(
    @SerializedName("apiAccessCode")
    var apiAccessCode: String?="",
    @SerializedName("userId")
    var userId: Int?=0,
    @SerializedName("userType")
    var userType: String?=""
)
