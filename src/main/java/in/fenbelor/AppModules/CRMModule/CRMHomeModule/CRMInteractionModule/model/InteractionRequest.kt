/*
 * Gson request body for fetching interactions. Its fields are non-null and default to empty
 * strings and page 0, so every key is always serialised.
 */
package `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMInteractionModule.model

import com.google.gson.annotations.SerializedName

data class InteractionRequest(

    @SerializedName("interactionType")
    var interactionType: String = "",

    @SerializedName("apiAccessCode")
    var apiAccessCode: String = "",

    @SerializedName("currentPage")
    var currentPage: Int= 0,

    @SerializedName("interactionDate")
    var interactionDate: String = ""
)
