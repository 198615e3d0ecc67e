/*
 * Gson-mapped reply with a message and an integer status, neither given a default value.
 */
package `in`.fenbelor.AppModules.Home.SideMenuModule.HelpSupportModule.model

import com.google.gson.annotations.SerializedName

data class ChangeRMResponse(
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Int
)
