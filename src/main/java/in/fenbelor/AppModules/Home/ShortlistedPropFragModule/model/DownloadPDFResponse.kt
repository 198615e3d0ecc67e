/*
 * Gson model of a response carrying a message and an integer status.
 */
package `in`.fenbelor.AppModules.Home.ShortlistedPropFragModule.model

import com.google.gson.annotations.SerializedName

data class DownloadPDFResponse(
    @SerializedName("message")
    var message: String,

    @SerializedName("status")
    var status: Int
)
