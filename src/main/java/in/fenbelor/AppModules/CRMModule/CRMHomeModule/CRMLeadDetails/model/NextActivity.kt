/*
 * Gson model for one next-activity entry: an id and name plus maxProjects and projectsRequired,
 * copied as-is from the same JSON keys.
 */
package `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMLeadDetails.model

import com.google.gson.annotations.SerializedName

data class NextActivity(
    @SerializedName("activityId")
    val activityId: Int,
    @SerializedName("activityName")
    val activityName: String,
    @SerializedName("maxProjects")
    val maxProjects: Int,
    @SerializedName("projectsRequired")
    val projectsRequired: Boolean
)
