/*
 * Holds the reply Gson parses after an OTP request, made up of a message, a status code and the
 * OTP.
 */
package `in`.fenbelor.AppModules.Login.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor, and Gson keeps
 * these defaults for keys missing from the reply.
 */
data class GenerateOtpResponse(
    @SerializedName("message")
    @Expose
    var message:String? = "",
    @SerializedName("status")
    @Expose
    var status:Int = 0,
    @SerializedName("otp")
    @Expose
    var otp:String? = ""
)
