/*
 * Holds the body of a points request for Gson; each field maps to the JSON key of the same name
 * and defaults to empty or zero.
 */
package `in`.fenbelor.AppModules.GamificationModule.model

import com.google.gson.annotations.SerializedName

data class GamificationRequest(
    @SerializedName("apiAccessCode")
    var apiAccessCode: String = "",
    @SerializedName("point")
    var point: Int = 0,
    @SerializedName("pointType")
    var pointType: String = "",
    @SerializedName("refId")
    var refId: String = "",
    @SerializedName("refType")
    var refType: String = ""
)
