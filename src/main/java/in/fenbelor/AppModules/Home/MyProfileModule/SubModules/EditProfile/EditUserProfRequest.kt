/*
 * Holds the profile fields sent as one JSON body to edit a user profile, each mapped by Gson to
 * the key in its SerializedName annotation.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.EditProfile

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable but defaults to an empty string or 0.0, so unset fields still serialize;
 * officeAddress goes out under the key additionalAddress.
 */
data class EditUserProfRequest(
    @SerializedName("apiAccessCode")
    var apiAccessCode: String? = "",
    @SerializedName("bio")
    var bio: String? = "",
    @SerializedName("countryName")
    var countryName: String? = "",
    @SerializedName("emailId")
    var emailId: String? = "",
    @SerializedName("languages")
    var languages: String? = "",
    @SerializedName("localities")
    var localities: String? = "",
    @SerializedName("locality")
    var locality: String? = "",
    @SerializedName("specialization")
    var specialization: String? = "",
    @SerializedName("workLatitude")
    var workLatitude: Double? = 0.0,
    @SerializedName("workLocationAddress")
    var workLocationAddress: String? = "",
    @SerializedName("workLongitude")
    var workLongitude: Double? = 0.0,
    @SerializedName("userName")
    var userName: String? = "",
    @SerializedName("additionalAddress")
    var officeAddress: String? = ""
)
