/*
 * Gson-mapped attribute value and id, made Parcelable by Parcelize so instances can be passed
 * between screens.
 */
package `in`.fenbelor.AppModules.AddListing.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AttributeModel(
    @SerializedName("attributeValue")
    var attributeValue: String?,
    @SerializedName("attributeId")
    var attributeId: Int,
    @SerializedName("visible")
    var visible: Int = 1
) : Parcelable {
}
