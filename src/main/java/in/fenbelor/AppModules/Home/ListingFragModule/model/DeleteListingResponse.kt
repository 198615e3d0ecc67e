/*
 * Gson-mapped reply to a listing deletion, carrying a status code and message, parcelable between
 * Android components.
 */
package `in`.fenbelor.AppModules.Home.ListingFragModule.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DeleteListingResponse(

    @SerializedName("status")
    var status: Int = 0,
    @SerializedName("message")
    var message: String = ""
): Parcelable
