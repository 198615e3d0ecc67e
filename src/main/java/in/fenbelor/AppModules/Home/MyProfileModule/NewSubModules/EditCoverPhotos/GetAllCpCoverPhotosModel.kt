/*
 * Holds the parsed cover-photo response: a message, an integer status and a list of cover photos,
 * each carrying an id, a photo name and an integer selection value.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.EditCoverPhotos

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys come from the SerializedName strings, so Kotlin properties can be renamed without
 * changing parsing, but editing those strings changes which keys are read.
 */
data class GetAllCpCoverPhotosModel(@SerializedName("data")
                                    var data: List<CoverPhotos> = mutableListOf(),
                                    @SerializedName("message")
                                    var message: String,
                                    @SerializedName("status")
                                    var status: Int) {

    data class CoverPhotos(@SerializedName("coverphotosId")
                           var coverphotosId: Int,
                           @SerializedName("photoName")
                           var photoName: String,
                           @SerializedName("selectedCoverphoto")
                           var selectedCoverphoto: Int)
}
