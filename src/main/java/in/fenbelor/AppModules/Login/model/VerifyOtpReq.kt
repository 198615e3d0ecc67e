/*
 * Holds what Gson writes as an OTP verification request, made up of the phone number, the entered
 * OTP and device details.
 */
package `in`.fenbelor.AppModules.Login.model

import com.google.gson.annotations.SerializedName

/**
 * appVersion, refCode and source may be left out and default to empty strings, while every other
 * field must be given.
 */
data class VerifyOtpReq(
    @SerializedName("countryCode")
    var countryCode:String,
    @SerializedName("mobileNo")
    var mobileNo:String,
    @SerializedName("otp")
    var otp:String,
    @SerializedName("deviceToken")
    var deviceToken:String,
    @SerializedName("appVersion")
    var appVersion:String? = "",
    @SerializedName("udId")
    var udId:String,
    @SerializedName("refCode")
    var refCode:String? = "",
    @SerializedName("source")
    var source:String? = ""
)
