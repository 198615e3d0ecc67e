/*
 * Maps the upload reply's document name, message and status using Gson field names; each field
 * stays null when its key is absent.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule.model

import com.google.gson.annotations.SerializedName

data class UploadUserDocumentResponse(
    @SerializedName("documentName")
        var documentName: String? = null,
    @SerializedName("message")
        var message: String? = null,
    @SerializedName("status")
        var status: Int? = null
)
