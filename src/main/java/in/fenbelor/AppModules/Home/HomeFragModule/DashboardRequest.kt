/*
 * Gson request body for the dashboard, sent under the SerializedName keys with empty or zero
 * defaults.
 */
package `in`.fenbelor.AppModules.Home.HomeFragModule

import com.google.gson.annotations.SerializedName

data class DashboardRequest(

    @SerializedName("apiAccessCode")
    var apiAccessCode: String = "",
    @SerializedName("clearCache")
    var clearCache: Int = 0

)
