/*
 * Gson request body describing an app install: each field maps to the JSON key in its annotation
 * and starts as an empty string.
 */
package `in`.fenbelor.AppModules.Splash.model

import com.google.gson.annotations.SerializedName

data class AppInstallRequest(
        @SerializedName("udId") var udId: String? = "",
        @SerializedName("refCode") var refCode: String? = "",
        @SerializedName("appVersion") var appVersion: String? = "",
        @SerializedName("source") var source: String? = "",
        @SerializedName("medium") var medium: String? = "",
        @SerializedName("actionType") var actionType: String? = ""
)
