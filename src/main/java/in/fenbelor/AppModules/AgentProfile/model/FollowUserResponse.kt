/*
 * Gson-mapped reply to a follow request, carrying a nullable message and status.
 */
package `in`.fenbelor.AppModules.AgentProfile.model

import com.google.gson.annotations.SerializedName

data class FollowUserResponse(
    @SerializedName("message")
    val message: String? = "",
    @SerializedName("status")
    val status: Int? = 0
)
