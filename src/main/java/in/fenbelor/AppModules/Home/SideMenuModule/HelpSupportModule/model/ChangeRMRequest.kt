/*
 * Gson-serialized request body carrying an access code and a reference code, both empty by
 * default.
 */
package `in`.fenbelor.AppModules.Home.SideMenuModule.HelpSupportModule.model

import com.google.gson.annotations.SerializedName

data class ChangeRMRequest(
    @SerializedName("apiAccessCode")
    var apiAccessCode: String = "",
    @SerializedName("refCode")
    var refCode: String = ""
)
