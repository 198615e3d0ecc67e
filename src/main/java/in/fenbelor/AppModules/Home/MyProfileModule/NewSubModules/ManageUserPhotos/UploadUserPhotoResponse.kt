package `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.ManageUserPhotos

import com.google.gson.annotations.SerializedName

/**
 * Answer of the user-photo upload: photoPath is the stored path of the uploaded file, sent back
 * later in SaveUserPhoto's insUserPhotosPath.
 */
data class UploadUserPhotoResponse(
    @SerializedName("data")
    var `data`: String? = "",
    @SerializedName("message")
    var message: String? = "",
    @SerializedName("photoPath")
    var photoPath: String? = "",
    @SerializedName("status")
    var status: Int = 0
)
