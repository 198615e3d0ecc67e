/*
 * Gson root of the lead details payload, nesting the lead, its interaction list and its update
 * activity beside a time zone string.
 */
package `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMLeadDetails.model

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("clientInteraction")
    val clientInteraction: List<ClientInteraction>,
    @SerializedName("leadDetails")
    val leadDetails: LeadDetails,
    @SerializedName("timeZone")
    val timeZone: String,
    @SerializedName("updateActivity")
    val updateActivity: UpdateActivity
)
