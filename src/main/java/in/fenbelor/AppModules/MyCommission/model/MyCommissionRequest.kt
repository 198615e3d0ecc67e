/*
 * Request body of the commission call; Gson writes the code under "apiAccessCode".
 */
package `in`.fenbelor.AppModules.MyCommission.model

import com.google.gson.annotations.SerializedName

data class MyCommissionRequest(
    @SerializedName("apiAccessCode")
    var apiAccessCode: String? = ""
)
