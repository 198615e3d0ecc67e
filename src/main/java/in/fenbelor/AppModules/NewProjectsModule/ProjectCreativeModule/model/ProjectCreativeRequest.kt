package `in`.fenbelor.AppModules.NewProjectsModule.ProjectCreativeModule.model

import com.google.gson.annotations.SerializedName

/**
 * Asks for the creatives (documents, videos, WhatsApp texts) of one project.
 */
data class ProjectCreativeRequest(
    @SerializedName("apiAccessCode")
    var apiAccessCode: String = "",
    @SerializedName("projectId")
    var projectId: Int = 0
)
