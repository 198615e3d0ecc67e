/*
 * Holds a points reply parsed by Gson, with the point values kept as strings and status as an
 * integer. Parcelize lets it travel between Android components in a Bundle or Intent.
 */
package `in`.fenbelor.AppModules.GamificationModule.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class GamificationResponse(
    @SerializedName("availablePoint")
    var availablePoint: String="",
    @SerializedName("currentPoint")
    var currentPoint: String="",
    @SerializedName("message")
    var message: String="",
    @SerializedName("redeemPoint")
    var redeemPoint: String="",
    @SerializedName("status")
    var status: Int=0,
    @SerializedName("refType")
    var refType: String="",
) : Parcelable
