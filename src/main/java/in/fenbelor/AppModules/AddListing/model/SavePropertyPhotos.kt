/*
 * Bundles a listing's photo changes for Gson: new image entries, plus paths and ids to delete.
 */
package `in`.fenbelor.AppModules.AddListing.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Lists default to empty, so unused ones serialize as empty arrays.
 */
@Parcelize
class SavePropertyPhotos(
    @SerializedName("newPhotosInfo")
    var insertPhoto: MutableList<AddListingRequest.InsertedImage> = ArrayList(),
    @SerializedName("delPhotosPath")
    var delPhotos: MutableList<String> = ArrayList()
    ,@SerializedName("delExistingPhotosId")
    var delPhotoId: MutableList<Int> = ArrayList()
): Parcelable
