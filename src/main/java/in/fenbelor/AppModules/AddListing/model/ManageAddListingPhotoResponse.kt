/*
 * Models a paged photo-list reply read by Gson. A status and message wrap a Data page that gives
 * the current page, the page count, the total photo count and that page's photos.
 */
package `in`.fenbelor.AppModules.AddListing.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ManageAddListingPhotoResponse(
    @SerializedName("data")
    var `data`: Data,
    @SerializedName("message")
    var message: String,
    @SerializedName("status")
    var status: Int
) {
    @Keep
    data class Data(
        @SerializedName("currentPage")
        var currentPage: Int,
        @SerializedName("maxNoOfPages")
        var maxNoOfPages: Int,
        @SerializedName("photos")
        var photos: List<Photo>,
        @SerializedName("totalphotos")
        var totalphotos: Int
    ) {
        @Keep
        data class Photo(
            @SerializedName("photoPath")
            var photoPath: String,
            @SerializedName("userPhotosId")
            var userPhotosId: Int,
            var imageUploadPath: String
        )
    }
}
