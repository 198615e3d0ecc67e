/*
 * Parsed response carrying a status code and a nested photo path record.
 */
package `in`.fenbelor.AppModules.AddListing.model

import com.google.gson.annotations.SerializedName

/**
 * An explicit JSON null overrides the default, so photoPath can be null.
 */
data class UploadPropertyImageModel(
    @SerializedName("photoPath")
    var photoPath: PhotoPath? = PhotoPath(),
    @SerializedName("status")
    var status: Int = 0
) {
    /**
     * The JSON key filename fills path.
     */
    data class PhotoPath(
        @SerializedName("hashKey")
        var hashKey: String = "",
        @SerializedName("imagetagid")
        var imagetagid: String = "",
        @SerializedName("message")
        var message: String = "",
        @SerializedName("filename")
        var path: String = ""
    )
}
