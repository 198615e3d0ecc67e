/*
 * Maps a JSON reply to Kotlin using Gson field names: a message, an integer status and a list of
 * message templates, each defaulting to empty or zero.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule.model

import com.google.gson.annotations.SerializedName

data class MessageTemplateResponse(
    @SerializedName("message")
    var message: String = "",
    @SerializedName("msgTemplates")
    var msgTemplates: List<MsgTemplate> = listOf(),
    @SerializedName("status")
    var status: Int = 0
) {
    /**
     * Each template pairs its content text with a type string, and both default to empty.
     */
    data class MsgTemplate(
        @SerializedName("msgContent")
        var msgContent: String = "",
        @SerializedName("msgType")
        var msgType: String = ""
    )
}
