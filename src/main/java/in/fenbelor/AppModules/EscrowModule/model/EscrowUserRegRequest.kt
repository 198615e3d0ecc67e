/*
 * Plain data holder with email, mobile number, name, access code and country code, each bound by
 * Gson to its given JSON key.
 */
package `in`.fenbelor.AppModules.EscrowModule.model

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to an empty string, so a bare instance serializes blank values rather than
 * nulls.
 */
data class EscrowUserRegRequest(
        @SerializedName("email")
        var email: String="",
        @SerializedName("mobile_no")
        var mobileNo: String="",
        @SerializedName("name")
        var name: String="",
        @SerializedName("apiAccessCode")
        var apiAccessCode: String="",
        @SerializedName("country_code")
        var countryCode: String=""
)
