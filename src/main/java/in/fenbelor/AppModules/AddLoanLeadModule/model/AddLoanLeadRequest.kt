/*
 * Request body for adding a loan lead, serialized by Gson under each @SerializedName key. A
 * default Gson instance leaves out nullable fields that are null, while the non-null fields are
 * always written.
 */
package `in`.fenbelor.AppModules.AddLoanLeadModule.model

import com.google.gson.annotations.SerializedName

data class AddLoanLeadRequest(
    @SerializedName("cLoanType") var cLoanType: Int? = 0,
    @SerializedName("cName") var cName: String? = "",
    @SerializedName("cCountryCode") var cCountryCode: String? = "",
    @SerializedName("cContactNum") var cContactNum: String = "",
    @SerializedName("cLocation") var cLocation: Int? = 0,
    @SerializedName("cLeadType") var cLeadType: Int? = 0,
    @SerializedName("cCity") var cCity: String? = "",
    @SerializedName("cPCode") var cPCode: String = "",
    @SerializedName("cCountryId") var cCountryId: Int? = 0,
    @SerializedName("partnerId") var partnerId: Int = 0,
    @SerializedName("apiAccessCode") var apiAccessCode: String = "",
    @SerializedName("udid") var udid: String = ""
)
