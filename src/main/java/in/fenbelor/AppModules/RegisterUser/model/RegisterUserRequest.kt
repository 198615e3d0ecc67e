/*
 * Holds the data sent when registering a user, as a mutable data class whose properties Gson maps
 * to JSON keys through SerializedName, so the receiver sees the annotated names, not the Kotlin
 * ones.
 */
package `in`.fenbelor.AppModules.RegisterUser.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so an instance can be built empty and filled by assignment:
 * strings start as "", numbers at zero, Booleans false. campaignCode is written under the key
 * utmSource, so renaming a property leaves the JSON unchanged.
 */
data class RegisterUserRequest(
    @SerializedName("appVersion") var appVersion: String? = "",
    @SerializedName("businessType") var businessType: String? = "",
    @SerializedName("countryCode") var countryCode: String? = "",
    @SerializedName("countryName:") var countryName: String? = "",
    @SerializedName("deviceToken") var deviceToken: String? = "",
    @SerializedName("deviceType") var deviceType: String? = "",
    @SerializedName("locality") var locality: String? = "",
    @SerializedName("mobileNo") var mobileNo: String? = "",
    @SerializedName("name") var name: String? = "",
    @SerializedName("refCode") var refCode: String? = "",
    @SerializedName("udId") var udId: String? = "",
    @SerializedName("workLocationAddress") var workLocationAddress: String? = "",
    @SerializedName("localities") var localities: String? = "",
    @SerializedName("workLatitude") var workLatitude: Double? = 0.0,
    @SerializedName("workLongitude") var workLongitude: Double? = 0.0,
    @SerializedName("utmSource") var campaignCode: String? = "",
    @SerializedName("additionalAddress") var additionalAddress: String? = "",
    @SerializedName("cityId") var cityId: Int? = 0,
    @SerializedName("whatsApp") var whatsApp: Boolean = false,
    @SerializedName("email") var email: String? = "",
    @SerializedName("reraStatus") var reraStatus: Boolean = false,
    @SerializedName("reraNumber") var reraNumber: String? = "",
    @SerializedName("completionPer") var completionPer: Double? = 0.0
)
