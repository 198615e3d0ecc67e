/*
 * Gson writes this request body; sharerCode goes out under the key SharerCode and may be null.
 */
package `in`.fenbelor.AppModules.vasmodule.model

import com.google.gson.annotations.SerializedName

data class GetValueAddedServicesRequest(

    @field:SerializedName("apiAccessCode")
    var apiAccessCode: String = "",

    @field:SerializedName("userId")
    var userId: Int = 0,

    @field:SerializedName("SharerCode")
    var sharerCode: String? = ""

)
