/*
 * Request body for the lead-status call: Gson writes each property under its SerializedName key,
 * and any id left unset is sent as 0.
 */
package `in`.fenbelor.AppModules.SubmitLeadModule.model

import com.google.gson.annotations.SerializedName

data class LeadStatusRequest(
    @SerializedName("apiAccessCode")
    var apiAccessCode: String? = null,
    @SerializedName("sharerCode")
    var sharerCode: String? = null,
    @SerializedName("segmentId")
    var segmentId: Int = 0,
    @SerializedName("segment_id")
    var segment_id: Int = 0,
    @SerializedName("sub_segment_id")
    var sub_segment_id: Int = 0,
    @SerializedName("partner_id")
    var partner_id: Int = 0
)
