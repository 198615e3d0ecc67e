/*
 * Holds the phone number and device details that Gson writes as the body of an OTP generation
 * request.
 */
package `in`.fenbelor.AppModules.Login.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field is non-null and has no default, so callers must supply all five.
 */
data class GenerateOtpReq(
    @SerializedName("countryCode")
    @Expose
    var countryCode:String,
    @SerializedName("mobileNo")
    @Expose
    var mobileNo:String,
    @SerializedName("udId")
    @Expose
    var udId:String,
    @SerializedName("deviceToken")
    @Expose
    var deviceToken:String,
    @SerializedName("deviceType")
    @Expose
    var deviceType:String
)
