/*
 * Holds a project-videos reply parsed by Gson: a message, a status code and a list of videos, each
 * with a path and a title.
 */
package `in`.fenbelor.AppModules.NewProjectsModule.ProjectVideoModule.model

import com.google.gson.annotations.SerializedName

data class GetProjectVideosResponse(
    @SerializedName("message")
    var message: String = "",
    @SerializedName("projectVideos")
    var projectVideos: List<ProjectVideo> = ArrayList(),
    @SerializedName("status")
    var status: Int = 0
) {
    data class ProjectVideo(
        @SerializedName("path")
        var path: String = "",
        @SerializedName("title")
        var title: String = ""
    )
}
