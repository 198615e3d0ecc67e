/*
 * Gson model of a cover-photo reply: nullable photoPath, empty by default, with message and
 * status.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.RecentDeals

import com.google.gson.annotations.SerializedName

data class CoverPhotoResponse(
    @SerializedName("photoPath")
    var photoPath: String? = "",
    @SerializedName("message")
    var message: String,
    @SerializedName("status")
    var status: Int
)
