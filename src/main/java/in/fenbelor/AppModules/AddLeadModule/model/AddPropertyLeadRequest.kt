package `in`.fenbelor.AppModules.AddLeadModule.model

import com.google.gson.annotations.SerializedName

/**
 * Property names match the JSON keys exactly, mixed case included. Unset fields send segmentId 7,
 * cLoanType 0 and empty strings. Gson's default settings drop any field set to null from the JSON,
 * but apiAccessCode can never be null.
 */
data class AddPropertyLeadRequest(
    @SerializedName("segmentId")
    var segmentId: Int? = 7,
    @SerializedName("cLoanType")
    var cLoanType: Int? = 0,
    @SerializedName("CountryCode")
    var CountryCode: String? = "",
    @SerializedName("PhoneNumber")
    var PhoneNumber: String? = "",
    @SerializedName("Email")
    var Email: String? = "",
    @SerializedName("City")
    var City: String? = "",
    @SerializedName("Name")
    var Name: String? = "",
    @SerializedName("SharerCode")
    var SharerCode: String? = "",
    @SerializedName("Remarks")
    var Remarks: String? = "",
    @SerializedName("apiAccessCode")
    var apiAccessCode: String = "",
    @SerializedName("projectName")
    var projectName: String? = "",
    @SerializedName("ProjectId")
    var ProjectId: Int? = 0,
    @SerializedName("budget")
    var budget: String? = "",
    @SerializedName("udid")
    var udid: String? = ""



)
