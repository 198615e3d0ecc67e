/*
 * Gson-mapped reply to a lead submission: status, message and message code, plus a lead id that
 * may be absent.
 */
package `in`.fenbelor.AppModules.AddLeadModule.model

import com.google.gson.annotations.SerializedName

data class AddPropertyLeadResponse(
    @SerializedName("Status")
    var status: Int,
    @SerializedName("Message")
    var message: String,
    @SerializedName("MessageCode")
    var MessageCode: Int,
    @SerializedName("LeadID")
    var LeadID: String?=null

)
