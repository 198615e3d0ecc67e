/*
 * Gson request body: each property's JSON key comes from its SerializedName annotation, so
 * accessToken is sent under the key apiAccessCode.
 */
package `in`.fenbelor.AppModules.listingVerification

import com.google.gson.annotations.SerializedName

/**
 * userType starts as CP and isPublish as 0 unless the caller sets them.
 */
data class AddThreeSixtyRequest(
    @SerializedName("longitude")
    var longitude: String? = "",
    @SerializedName("latitude")
    var latitude: String? = "",
    @SerializedName("apiAccessCode")
    var accessToken: String? = "",
    @SerializedName("projectId")
    var projectId: Int? = 0,
    @SerializedName("userId")
    var userId: String? = "",
    @SerializedName("userType")
    var userType: String? = "CP",
    @SerializedName("isPublish")
    var isPublish: Int? = 0

)
