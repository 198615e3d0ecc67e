/*
 * Holds a listing's score as Gson reads it from JSON, in a "plot" group and an "other" group that
 * each carry per-item entries and a total. Every property has a default, so Kotlin provides a
 * no-argument constructor, and keys missing from the JSON keep these defaults.
 */
package `in`.fenbelor.AppModules.AddListing.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ListingScorePoints(
    @SerializedName("other")  var other: Other = Other(),
    @SerializedName("plot")  var plot: Plot = Plot()
) {
    @Keep
    data class Other(
        @SerializedName("data")  var data: List<Data> = listOf(),
        @SerializedName("totalScore")  var totalScore: Int = 0
    ) {
        /**
         * Pairs the points earned on one item with that item's max. Nothing here checks that
         * points stays within max.
         */
        @Keep
        data class Data(
            @SerializedName("id")  var id: Int = 0,
            @SerializedName("max")  var max: Int = 0,
            @SerializedName("name")  var name: String = "",
            @SerializedName("points")  var points: Int = 0
        )
    }

    @Keep
    data class Plot(
        @SerializedName("data")  var data: List<Data> = listOf(),
        @SerializedName("totalScore")  var totalScore: Int = 0
    ) {
        @Keep
        data class Data(
            @SerializedName("id")  var id: Int = 0,
            @SerializedName("max")  var max: Int = 0,
            @SerializedName("name")  var name: String = "",
            @SerializedName("points")  var points: Int = 0
        )
    }
}
