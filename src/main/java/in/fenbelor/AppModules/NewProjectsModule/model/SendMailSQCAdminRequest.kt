/*
 * Gson request body carrying an access code, a project's id and name, its city and an integer
 * interestStatus; defaults allow empty construction.
 */
package `in`.fenbelor.AppModules.NewProjectsModule.model

import com.google.gson.annotations.SerializedName

data class SendMailSQCAdminRequest(
    @SerializedName("apiAccessCode") var apiAccessCode: String = "",
    @SerializedName("cityName") var cityName: String = "",
    @SerializedName("interestStatus") var interestStatus: Int = 0,
    @SerializedName("projectId") var projectId: Int = 0,
    @SerializedName("projectName") var projectName: String = ""
)
