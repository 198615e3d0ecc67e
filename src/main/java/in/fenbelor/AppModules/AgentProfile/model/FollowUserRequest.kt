/*
 * Gson request body for a follow action. The action and access code default to empty strings, and
 * both ids default to zero but may be null.
 */
package `in`.fenbelor.AppModules.AgentProfile.model

import com.google.gson.annotations.SerializedName

data class FollowUserRequest(
    @SerializedName("action")
    var action: String = "",
    @SerializedName("apiAccessCode")
    var apiAccessCode: String = "",
    @SerializedName("userId")
    var userId: Int? = 0,
    @SerializedName("followingId")
    var followingId: Int? = 0
)
