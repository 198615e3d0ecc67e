/*
 * Gson model of a project list reply: a status code and message, plus project entries tying each
 * project to its city, location and product ids.
 */
package `in`.fenbelor.AppModules.AddLeadModule.model

import com.google.gson.annotations.SerializedName

data class PropertyLeadProject(
    @SerializedName("message")
    var message: String,
    @SerializedName("projectDetail")
    var projectDetail: List<ProjectDetail>,
    @SerializedName("status")
    var status: Int
) {
    /**
     * Every field is nullable, so callers must check for null before using a project's ids or
     * name.
     */
    data class ProjectDetail(
        @SerializedName("cityId")
        var cityId: Int?,
        @SerializedName("locationId")
        var locationId: Int?,
        @SerializedName("productId")
        var productId: Int?,
        @SerializedName("projectId")
        var projectId: Int?,
        @SerializedName("projectName")
        var projectName: String?,
        @SerializedName("projectSource")
        var projectSource: String?
    )
}
