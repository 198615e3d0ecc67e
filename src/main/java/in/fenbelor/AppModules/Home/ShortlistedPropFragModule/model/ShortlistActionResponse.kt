/*
 * Gson model of an action response whose three fields are nullable and default to zero or empty.
 */
package `in`.fenbelor.AppModules.Home.ShortlistedPropFragModule.model

import com.google.gson.annotations.SerializedName

data class ShortlistActionResponse(
    @SerializedName("status")
    var status: Int? = 0,
    @SerializedName("message")
    var message: String? = "",
    @SerializedName("totalCount")
    var totalCount: Int? = 0
)
