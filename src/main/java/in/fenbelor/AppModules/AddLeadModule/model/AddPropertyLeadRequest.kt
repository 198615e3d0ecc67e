/*
 * Gson-mapped lead payload whose JSON keys come from each SerializedName, not the Kotlin property
 * names.
 */
package `in`.fenbelor.AppModules.AddLeadModule.model

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so the request can be built empty and filled by setters. segmentId
 * starts at 7, ids at 0 and strings empty, and only apiAccessCode is non-nullable.
 */
data class AddPropertyLeadRequest(
    @SerializedName("segmentId")
    var segmentId: Int? = 7,
    @SerializedName("cLoanType")
    var cLoanType: Int? = 0,
    @SerializedName("CountryCode")
    var countryCode: String? = "",
    @SerializedName("PhoneNumber")
    var phoneNumber: String? = "",
    @SerializedName("Email")
    var email: String? = "",
    @SerializedName("City")
    var city: String? = "",
    @SerializedName("Name")
    var name: String? = "",
    @SerializedName("SharerCode")
    var sharerCode: String? = "",
    @SerializedName("Remarks")
    var remarks: String? = "",
    @SerializedName("apiAccessCode")
    var apiAccessCode: String = "",
    @SerializedName("projectName")
    var projectName: String? = "",
    @SerializedName("ProjectId")
    var projectId: Int? = 0,
    @SerializedName("budget")
    var budget: String? = "",
    @SerializedName("udid")
    var udid: String? = ""



)
