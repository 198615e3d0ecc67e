/*
 * Gson-mapped reply for most popular listings. It carries a status, a message and a totalCount,
 * and wraps a list of Data entries. Each entry names a popular category in a city, with its
 * listing count and property type.
 */
package `in`.fenbelor.AppModules.Home.ListingFragModule.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * No field has a default, so building this in Kotlin needs all four. Only the nested Data is
 * Parcelable, not this wrapper.
 */
data class MostPopularListingResponse(

        @SerializedName("data")
        var data: List<Data>,

        @SerializedName("message")
        var message: String,

        @SerializedName("status")
        var status: Int,

        @SerializedName("totalCount")
        var totalCount: Int
) {
    // Handed to MostPopularListingFragment as a Parcelable list argument.
    @Parcelize
    data class Data(

            @SerializedName("cityId")
            var cityId: Int,

            @SerializedName("listingCnt")
            var listingCnt: Int,

            @SerializedName("mostpopId")
            var mostpopId: Int,

            @SerializedName("mostpopName")
            var mostpopName: String,

            @SerializedName("propertyType")
            var propertyType: String
    ) : Parcelable
}
