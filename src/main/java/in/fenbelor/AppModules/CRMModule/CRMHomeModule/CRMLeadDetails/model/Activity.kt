/*
 * Immutable Gson model of one activity entry, filled from the JSON keys named in its annotations.
 */
package `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMLeadDetails.model

import com.google.gson.annotations.SerializedName

/**
 * Data class equality covers all four fields.
 */
data class Activity(
    @SerializedName("activityId")
    val activityId: Int,
    @SerializedName("activityName")
    val activityName: String,
    @SerializedName("maxProjects")
    val maxProjects: Int,
    @SerializedName("projectsRequired")
    val projectsRequired: Boolean
)
