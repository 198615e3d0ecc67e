/*
 * Gson-mapped payload giving a lead's current activity and status text alongside lists of choices,
 * such as statuses, next activities, budgets and reasons, for picking the next update.
 */
package `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMLeadDetails.model

import com.google.gson.annotations.SerializedName

/**
 * Properties have no defaults, so Gson leaves any absent key null despite the non-null types;
 * activityProjects, typed Any, holds Gson's generic maps or primitives.
 */
data class UpdateActivity(
    @SerializedName("activity")
    val activity: String,
    @SerializedName("activityList")
    val activityList: List<Activity>,
    @SerializedName("activityProjects")
    val activityProjects: List<Any>,
    @SerializedName("budgetList")
    val budgetList: List<Budget>,
    @SerializedName("junkReason")
    val junkReason: List<JunkReason>,
    @SerializedName("nextActivityList")
    val nextActivityList: List<NextActivity>,
    @SerializedName("reason")
    val reason: List<Reason>,
    @SerializedName("status")
    val status: String,
    @SerializedName("statusList")
    val statusList: List<Status>
)
