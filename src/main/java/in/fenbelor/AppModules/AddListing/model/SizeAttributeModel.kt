/*
 * Holds one parcelable size attribute: its value and id, plus a position and a display flag.
 */
package `in`.fenbelor.AppModules.AddListing.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Gson maps the unannotated index and isDisplayed by their Kotlin names.
 */
@Parcelize
data class SizeAttributeModel(
    @SerializedName("attributeValue")
    var attributeValue: String? = "",
    var index: Int =0,
    @SerializedName("attributeId")
    var attributeId: Int = 0,
    var isDisplayed: Boolean = false


): Parcelable
