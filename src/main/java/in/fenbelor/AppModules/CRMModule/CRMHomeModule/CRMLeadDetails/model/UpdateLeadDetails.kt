/*
 * Gson-mapped request body for updating a lead's status, current and next activity, next
 * interaction date and comments.
 */
package `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMLeadDetails.model

import com.google.gson.annotations.SerializedName

/**
 * A bare instance sends ids as 0 and texts as empty strings; properties set to null are omitted,
 * since Gson skips nulls by default.
 */
data class UpdateLeadDetails(
    @SerializedName("apiAccessCode")
    var apiAccessCode : String?="",
    @SerializedName("leadId")
    var leadId : Int =0,
    @SerializedName("currentActivityId")
    var currentActivityId : Int?=0,
    @SerializedName("leadStatusId")
    var leadStatusId : Int?=0,
    @SerializedName("nextActivityId")
    var nextActivityId : Int?=0,
    @SerializedName("nextInteractionDate")
    var nextInteractionDate : String?="",
    @SerializedName("comments")
    var comments : String?=""
)
