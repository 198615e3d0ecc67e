/*
 * Gson model pairing a display text with an integer value, read from one JSON key each.
 */
package `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMLeadDetails.model

import com.google.gson.annotations.SerializedName

data class Budget(
    @SerializedName("ddlText")
    val ddlText: String,
    @SerializedName("ddlValue")
    val ddlValue: Int
)
