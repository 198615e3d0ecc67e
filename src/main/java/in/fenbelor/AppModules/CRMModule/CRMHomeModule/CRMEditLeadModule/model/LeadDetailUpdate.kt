/*
 * Holds the lead fields for an edit, serialized by Gson. Every field defaults to an empty string
 * or zero, so fields left unset are still non-null.
 */
package `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMEditLeadModule.model

import com.google.gson.annotations.SerializedName

/**
 * The budget key is capitalized as Budget, unlike the other camel-case keys, and leadId is the
 * only numeric field.
 */
data class LeadDetailUpdate(
    @SerializedName("alternateCountryCode")
    var alternateCountryCode: String = "",
    @SerializedName("alternateEmailAddress")
    var alternateEmailAddress: String = "",
    @SerializedName("alternatePhoneNumber")
    var alternatePhoneNumber: String = "",
    @SerializedName("apiAccessCode")
    var apiAccessCode: String = "",
    @SerializedName("Budget")
    var budget: String = "",
    @SerializedName("cityId")
    var cityId: String = "",
    @SerializedName("customerName")
    var customerName: String = "",
    @SerializedName("leadId")
    var leadId: Int = 0
)
