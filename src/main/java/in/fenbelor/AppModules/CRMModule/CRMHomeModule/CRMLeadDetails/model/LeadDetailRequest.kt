/*
 * Gson request body holding a lead id and access code; defaults let it be built with no arguments.
 */
package `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMLeadDetails.model

import com.google.gson.annotations.SerializedName

data class LeadDetailRequest(
    @field:SerializedName("leadId")
    var leadId: Int=0,
    @field:SerializedName("apiAccessCode")
    var apiAccessCode: String=""
)
