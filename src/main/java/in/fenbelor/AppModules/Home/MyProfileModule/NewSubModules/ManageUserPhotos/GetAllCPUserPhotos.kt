/*
 * Gson model of a paged photo-list response. A status and message wrap Data, which holds the page
 * counters and the list of Photo entries.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.ManageUserPhotos

import com.google.gson.annotations.SerializedName

data class GetAllCPUserPhotos(


    @SerializedName("data")
    var `data`: Data,
    @SerializedName("message")
    var message: String,
    @SerializedName("status")
    var status: Int
) {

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
        data class Photo(

            @SerializedName("photoPath")
            var photoPath: String,

            @SerializedName("userPhotosId")
            var userPhotosId: Int,
            var imageUploadPath: String

        )
    }
}
