/*
 * Maps the JSON reply to a lead edit into Kotlin objects with Gson: the outer envelope carries a
 * message and status, and its data key holds the lead's fields.
 */
package `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMEditLeadModule.model

import com.google.gson.annotations.SerializedName

data class LeadEditResponse(
    @SerializedName("data")
    var `data`: Data,
    @SerializedName("message")
    var message: String? = "",
    @SerializedName("status")
    var status: Int? = 0
) {
    /**
     * Every parameter has a default, so Kotlin generates a no-argument constructor that Gson can
     * use, and keys missing from the JSON keep these defaults.
     */
    data class Data(
        @SerializedName("budget")
        var budget: String? = "",
        @SerializedName("cityId")
        var cityId: Int? = 0,
        @SerializedName("countryCode")
        var countryCode: String? = "",
        @SerializedName("customerName")
        var customerName: String? = "",
        @SerializedName("emailId")
        var emailId: String? = "",
        @SerializedName("phoneNumber")
        var phoneNumber: String? = "",
        @SerializedName("propertyTitle")
        var propertyTitle: String? = "",
        @SerializedName("source")
        var source: String? = "",
        @SerializedName("cityName")
        var cityName: String? = ""
    )
}
