/*
 * Gson-mapped request body for saving a lead interaction; the type field is written under the
 * capitalised key InteractionType.
 */
package `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMLeadDetails.model

import com.google.gson.annotations.SerializedName

/**
 * Defaults of 0 and empty text allow building it empty and filling fields later.
 */
data class SaveLeadInteractionRequest(
    @SerializedName("leadId")
    var leadId : Int=0,
    @SerializedName("apiAccessCode")
    var apiAccessCode : String="",
    @SerializedName("InteractionType")
    var interactionType : Int=0
)
