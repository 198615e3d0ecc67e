/*
 * Gson model of one reference row, mapping the refID, refName, refParentId and refType JSON keys
 * to same-named properties.
 */
package `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMLeadDetails.model

import com.google.gson.annotations.SerializedName

data class Reason(
    @SerializedName("refID")
    val refID: Int,
    @SerializedName("refName")
    val refName: String,
    @SerializedName("refParentId")
    val refParentId: Int,
    @SerializedName("refType")
    val refType: String
)
