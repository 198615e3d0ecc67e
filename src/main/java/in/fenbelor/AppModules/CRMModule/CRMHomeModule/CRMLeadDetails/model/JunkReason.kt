/*
 * Gson model of one reference entry holding an id, a name, a parent id and a type string.
 */
package `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMLeadDetails.model

import com.google.gson.annotations.SerializedName

data class JunkReason(
    @SerializedName("refID")
    val refID: Int,
    @SerializedName("refName")
    val refName: String,
    @SerializedName("refParentId")
    val refParentId: Int,
    @SerializedName("refType")
    val refType: String
)
