/*
 * Gson-mapped attribute id and value plus a selected flag, made Parcelable by Parcelize so it can
 * travel in Bundles.
 */
package `in`.fenbelor.AppModules.AddListing.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AdditionalRoomModel(
     var selected: Int = 0,
    @SerializedName("attributeValue")
    var attributeValue: String?,
    @SerializedName("attributeId")
    var attributeId: Int= 0
) : Parcelable {
}
