/*
 * Gson request body for recent deals. The activity sets apiAccessCode, cpId and currentPage, and
 * udId keeps its empty default.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.RecentDeals

import com.google.gson.annotations.SerializedName

data class RecentDealsRequest(
    @SerializedName("apiAccessCode")
    var apiAccessCode : String? = "",
    @SerializedName("currentPage")
    var currentPage: Int? = 0,
    @SerializedName("cpId")
    var cpId : Int? = 0,
    @SerializedName("udId")
    var udId : String? = ""

)
