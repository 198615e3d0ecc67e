package `in`.fenbelor.AppModules.Registration.model

import com.google.gson.annotations.SerializedName

/**
 * Answer of the profile picture upload.
 */
data class PicUploadResponse(
    @SerializedName("status")
    var status: Int? = 0,
    @SerializedName("message")
    var message: String? = "",
    @SerializedName("profilePicture")
    var profilePicture: String? = ""
)
