/*
 * Gson target for a reply with a boolean flag, a message and an integer status.
 */
package `in`.fenbelor.AppModules.EscrowModule.model

import com.google.gson.annotations.SerializedName

/**
 * Defaults give false, empty and zero when keys are absent.
 */
data class EscrowUserRegResponse(
        @SerializedName("escrowffrrStatus")
        var escrowffrrStatus: Boolean = false,
        @SerializedName("message")
        var message: String = "",
        @SerializedName("status")
        var status: Int = 0
)
