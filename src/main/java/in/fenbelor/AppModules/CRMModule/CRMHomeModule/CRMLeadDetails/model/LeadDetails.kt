/*
 * Holds one lead's details as Gson reads them from JSON. Each property maps to the identical key,
 * including lowercase ones such as leadphonenum and countrycode.
 */
package `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMLeadDetails.model

import com.google.gson.annotations.SerializedName

/**
 * agencyName is typed Any, so Gson fills it with whatever JSON value arrives: a String for text, a
 * Double for a number, or a map for an object. Callers must check its type before using it.
 */
data class LeadDetails(
    @SerializedName("agencyName")
    val agencyName: Any,
    @SerializedName("assignedTo")
    val assignedTo: Int,
    @SerializedName("countrycode")
    val countrycode: Int,
    @SerializedName("isShareable")
    val isShareable: Boolean,
    @SerializedName("leadDate")
    val leadDate: String,
    @SerializedName("leadId")
    val leadId: Int,
    @SerializedName("leadName")
    val leadName: String,
    @SerializedName("leadStatus")
    val leadStatus: String,
    @SerializedName("leadassignedto")
    val leadassignedto: String,
    @SerializedName("leademailid")
    val leademailid: String,
    @SerializedName("leadphonenum")
    val leadphonenum: String,
    @SerializedName("leadsharedwith")
    val leadsharedwith: String,
    @SerializedName("locality")
    val locality: String,
    @SerializedName("project")
    val project: String,
    @SerializedName("projectId")
    val projectId: Int,
    @SerializedName("segmentId")
    val segmentId: Int,
    @SerializedName("sharedWith")
    val sharedWith: Int,
    @SerializedName("source")
    val source: String,
    @SerializedName("updateEnabled")
    val updateEnabled: Boolean
)
