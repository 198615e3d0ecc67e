/*
 * Bundles access code, user id, action and page number for Gson serialization; each nullable field
 * defaults to empty text or zero.
 */
package `in`.fenbelor.AppModules.Home.AgentListModule.model

import com.google.gson.annotations.SerializedName

data class ConnectedToByRequest(
    @SerializedName("apiAccessCode")
    var apiAccessCode: String? = "",
    @SerializedName("userId")
    var userId: Int? = 0,
    @SerializedName("action")
    var action: String? = "",
    @SerializedName("pageNo")
    var pageNo: Int? = 0,
)
