/*
 * Parcelable Gson model for a countries response, whose nested Country holds A2Code, DialCode,
 * location_id, name and flagImage as nullable strings; @Parcelize generates the parcel code for
 * both.
 */
package `in`.fenbelor.AppModules.Login.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CountryCodes(
    @SerializedName("countries")
    val countries: List<Country>? = listOf()
) : Parcelable {
    @Parcelize
    data class Country(
        @SerializedName("A2Code")
        val a2Code: String? = "",
        @SerializedName("DialCode")
        val dialCode: String? = "",
        @SerializedName("location_id")
        val locationId: String? = "",
        @SerializedName("name")
        val name: String? = "",
        @SerializedName("flagImage")
        val flagImage: String? = ""
    ) : Parcelable
}
