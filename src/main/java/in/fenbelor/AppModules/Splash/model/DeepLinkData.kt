/*
 * Gson model of deep link attribution; source, medium and campaign default to empty strings, while
 * deepLink defaults to null.
 */
package `in`.fenbelor.AppModules.Splash.model

import com.google.gson.annotations.SerializedName

data class DeepLinkData(
        @SerializedName("source") var source: String? = "",
        @SerializedName("medium") var medium: String? = "",
        @SerializedName("campaign") var campaign: String? = "",
        @SerializedName("deepLink") var deepLink: String? = null
)
