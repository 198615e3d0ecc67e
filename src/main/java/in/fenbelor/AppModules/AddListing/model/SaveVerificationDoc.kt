/*
 * Bundles verification-document changes for Gson: new document entries, plus document paths and
 * existing ids to delete.
 */
package `in`.fenbelor.AppModules.AddListing.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Property names reuse the photo wording, but the serialized keys are the document ones.
 */
@Parcelize
class SaveVerificationDoc(
    @SerializedName("newDocsinfo")
    var insertPhoto: MutableList<AddListingRequest.NewDocsInfo> = ArrayList(),
    @SerializedName("delDocsPath")
    var delPhotos: MutableList<String> = ArrayList()
    ,@SerializedName("delExistingdocId")
    var delPhotoId: MutableList<Int> = ArrayList()
): Parcelable
