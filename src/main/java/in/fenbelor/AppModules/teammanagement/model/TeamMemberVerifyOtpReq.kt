/*
 * Request body carrying a team member's country code, mobile number, access code and typed OTP,
 * serialized by Gson under the annotated keys.
 */
package `in`.fenbelor.AppModules.teammanagement.model

import com.google.gson.annotations.SerializedName

data class TeamMemberVerifyOtpReq(
    @SerializedName("apiAccessCode") var apiAccessCode: String = "",
    @SerializedName("countryCode") var countryCode: String = "",
    @SerializedName("mobileNo") var mobileNo: String = "",
    @SerializedName("otp") var otp: Int = 0

)
