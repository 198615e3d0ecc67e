/*
 * Holds a decoded place autocomplete reply: Gson fills each nested class from the JSON keys named
 * in SerializedName, and Parcelize makes every level Parcelable so it can travel in a Bundle.
 * Because every parameter has a default, Kotlin emits a no-argument constructor, so an absent key
 * keeps its default while an explicit JSON null still yields null.
 */
package `in`.fenbelor.AppModules.LocationPicker.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * The status string is stored as sent; nothing here interprets it.
 */
@Parcelize
data class GoogleAutoCompleteSearchResponse(
    @SerializedName("predictions")
    val predictions: List<Prediction?>? = listOf(),
    @SerializedName("status")
    val status: String? = ""
) : Parcelable {
    /**
     * Lists and their elements are both nullable, so readers need null checks at each level.
     */
    @Parcelize
    data class Prediction(
        @SerializedName("description")
        val description: String? = "",
        @SerializedName("id")
        val id: String? = "",
        @SerializedName("matched_substrings")
        val matchedSubstrings: List<MatchedSubstring?>? = listOf(),
        @SerializedName("place_id")
        val placeId: String? = "",
        @SerializedName("reference")
        val reference: String? = "",
        @SerializedName("structured_formatting")
        val structuredFormatting: StructuredFormatting? = StructuredFormatting(),
        @SerializedName("terms")
        val terms: List<Term?>? = listOf(),
        @SerializedName("types")
        val types: List<String?>? = listOf()
    ) : Parcelable {
        /**
         * Splits a suggestion into main and secondary text, with match ranges kept for the main
         * text only.
         */
        @Parcelize
        data class StructuredFormatting(
            @SerializedName("main_text")
            val mainText: String? = "",
            @SerializedName("main_text_matched_substrings")
            val mainTextMatchedSubstrings: List<MainTextMatchedSubstring?>? = listOf(),
            @SerializedName("secondary_text")
            val secondaryText: String? = ""
        ) : Parcelable {
            @Parcelize
            data class MainTextMatchedSubstring(
                @SerializedName("length")
                val length: Int? = 0,
                @SerializedName("offset")
                val offset: Int? = 0
            ) : Parcelable
        }

        @Parcelize
        data class Term(
            @SerializedName("offset")
            val offset: Int? = 0,
            @SerializedName("value")
            val value: String? = ""
        ) : Parcelable

        /**
         * Same shape as MainTextMatchedSubstring, but kept as a separate type.
         */
        @Parcelize
        data class MatchedSubstring(
            @SerializedName("length")
            val length: Int? = 0,
            @SerializedName("offset")
            val offset: Int? = 0
        ) : Parcelable
    }
}
