/*
 * Gson-serialized body for liking a post, carrying an action string and a user id.
 */
package `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model

import com.google.gson.annotations.SerializedName

data class LikePostRequest(
    @SerializedName("action")
    var action: String? = "",
    @SerializedName("userId")
    var userId: String? = ""
)
