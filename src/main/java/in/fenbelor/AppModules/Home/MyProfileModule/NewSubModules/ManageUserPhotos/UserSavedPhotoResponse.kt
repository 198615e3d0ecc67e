/*
 * Maps a paged photo-list reply through Gson and makes it Parcelable: an envelope of message and
 * status wraps one Data page holding the current page, the page count, the total photos and that
 * page's photos.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.ManageUserPhotos

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import `in`.fenbelor.AppModules.Login.model.VerifyOtpAndRegistrationResponse
import kotlinx.android.parcel.Parcelize

@Parcelize
data class UserSavedPhotoResponse(
    @SerializedName("data")
    var `data`: Data,
    @SerializedName("message")
    var message: String,
    @SerializedName("status")
    var status: Int
):Parcelable
{
    // Data is parcelled inside the envelope, so its fields, the listed photo type included, must
    // be parcelable too.
    @Parcelize
    data class Data(
        @SerializedName("currentPage")
        var currentPage: Int,
        @SerializedName("maxNoOfPages")
        var maxNoOfPages: Int,
        @SerializedName("photos")
        var photos: MutableList<VerifyOtpAndRegistrationResponse.PhotoLists> = mutableListOf(),
        @SerializedName("totalphotos")
        var totalphotos: Int
    ):Parcelable
}
