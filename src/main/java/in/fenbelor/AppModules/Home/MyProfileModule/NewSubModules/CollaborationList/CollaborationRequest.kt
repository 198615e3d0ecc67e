/*
 * Gson request body whose properties map to the JSON keys named in @SerializedName; every field
 * defaults to an empty string or zero.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.CollaborationList

import com.google.gson.annotations.SerializedName

data class CollaborationRequest(

    @SerializedName("apiAccessCode")
    var apiAccessCode: String? = "",

    @SerializedName("currentPage")
    var currentPage: Int? = 0,

    @SerializedName("profileViewedCpId")
    var profileViewedCpId: Int? = 0,

    @SerializedName("viewStatus")
    var viewStatus: Int? = 0,

    @SerializedName("udId")
    var udId: String? = ""

)
