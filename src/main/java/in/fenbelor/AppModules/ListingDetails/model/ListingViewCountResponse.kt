/*
 * Gson-mapped reply to the view-count call: a code and status wrapping one object that holds click
 * and enquiry records.
 */
package `in`.fenbelor.AppModules.ListingDetails.model

import com.google.gson.annotations.SerializedName

data class ListingViewCountResponse(
    @SerializedName("code")
    var code: Int = 0,
    @SerializedName("object")
    var objectX: Object = Object(),
    @SerializedName("status")
    var status: String = ""
) {
    /**
     * Inside this class, Object means this nested type, not the JVM root class.
     */
    data class Object(
        @SerializedName("click")
        var click: Click = Click(),
        @SerializedName("enquired")
        var enquired: Enquired = Enquired()
    ) {
        /**
         * Click and Enquired have the same id-plus-count shape but stay separate types.
         */
        data class Click(
            @SerializedName("id")
            var id: String = "",
            @SerializedName("recordCount")
            var recordCount: Int = 0
        )

        data class Enquired(
            @SerializedName("id")
            var id: String = "",
            @SerializedName("recordCount")
            var recordCount: Int = 0
        )
    }
}
