/*
 * Gson-mapped pair of id and name, read as the statusList entries of UpdateActivity.
 */
package `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMLeadDetails.model

import com.google.gson.annotations.SerializedName

data class Status(
    @SerializedName("statusId")
    val statusId: Int,
    @SerializedName("statusName")
    val statusName: String
)
