/*
 * Gson model of one client interaction record; its dates and descriptions arrive as raw strings
 * and are not parsed here.
 */
package `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMLeadDetails.model

import com.google.gson.annotations.SerializedName

/**
 * Because products is typed as Any, it holds whatever Gson builds for that JSON value: a map for
 * an object, a list for an array, a Double for a number.
 */
data class ClientInteraction(
    @SerializedName("activityId")
    val activityId: Int,
    @SerializedName("activityUpdateAllowed")
    val activityUpdateAllowed: Boolean,
    @SerializedName("comments")
    val comments: String,
    @SerializedName("feedbackStatus")
    val feedbackStatus: Boolean,
    @SerializedName("interactionDate")
    val interactionDate: String,
    @SerializedName("lastActivity")
    val lastActivity: String,
    @SerializedName("nextActivity")
    val nextActivity: String,
    @SerializedName("nextInteractionDate")
    val nextInteractionDate: String,
    @SerializedName("products")
    val products: Any,
    @SerializedName("statusDesc")
    val statusDesc: String,
    @SerializedName("updatedBy")
    val updatedBy: String
)
