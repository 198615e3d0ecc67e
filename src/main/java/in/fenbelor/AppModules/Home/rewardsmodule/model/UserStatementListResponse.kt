/*
 * Holds a paged points-statement reply that Gson fills from the JSON keys named in each
 * SerializedName annotation, with point totals at the top and one Statement per entry in the
 * statement list.
 */
package `in`.fenbelor.AppModules.Home.rewardsmodule.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also gives this class a no-argument constructor;
 * currentPageNo, maxPageNo and totalNo carry the paging figures beside the point totals.
 */
data class UserStatementListResponse(
    @SerializedName("availablePoint")
    var availablePoint: Double = 0.0,
    @SerializedName("currentPageNo")
    var currentPageNo: Int = 0,
    @SerializedName("expiredPoint")
    var expiredPoint: Double = 0.0,
    @SerializedName("gainPoint")
    var gainPoint: Double = 0.0,
    @SerializedName("maxPageNo")
    var maxPageNo: Int = 0,
    @SerializedName("message")
    var message: String = "",
    @SerializedName("redeemPoint")
    var redeemPoint: Double = 0.0,
    @SerializedName("statement")
    var statement: List<Statement> = listOf(),
    @SerializedName("status")
    var status: Int = 0,
    @SerializedName("totalNo")
    var totalNo: Int = 0
) {
    /**
     * displayMsg is the only nullable field here; every other field defaults to an empty string or
     * zero.
     */
    data class Statement(
        @SerializedName("createdDate")
        var createdDate: String = "",
        @SerializedName("displayMsg")
        var displayMsg: String? = null,
        @SerializedName("point")
        var point: Double = 0.0,
        @SerializedName("pointFor")
        var pointFor: String = "",
        @SerializedName("pointType")
        var pointType: String = "",
        @SerializedName("refId")
        var refId: String = "",
        @SerializedName("refType")
        var refType: String = "",
        @SerializedName("userId")
        var userId: Int = 0
    )
}
