/*
 * Models the JSON reply for a paged list of ways to earn points, along with point totals and
 * paging numbers. Gson fills each property from the key named in its @SerializedName annotation.
 * Every parameter has a default, so missing keys leave zero or empty values.
 */
package `in`.fenbelor.AppModules.Home.rewardsmodule.model

import com.google.gson.annotations.SerializedName

/**
 * currentPageNo and maxPageNo describe paging, and earnDetail holds only the entries for the
 * current page.
 */
data class GetEarnPointListResponse(
    @SerializedName("availablePoint")
    var availablePoint: Int = 0,
    @SerializedName("currentPageNo")
    var currentPageNo: Int = 0,
    @SerializedName("earnDetail")
    var earnDetail: List<EarnDetail> = ArrayList(),
    @SerializedName("expiredPoint")
    var expiredPoint: Int = 0,
    @SerializedName("gainPoint")
    var gainPoint: Int = 0,
    @SerializedName("maxPageNo")
    var maxPageNo: Int = 0,
    @SerializedName("message")
    var message: String = "",
    @SerializedName("redeemPoint")
    var redeemPoint: Int = 0,
    @SerializedName("status")
    var status: Int = 0,
    @SerializedName("totalNo")
    var totalNo: Int = 0,


) {
    /**
     * One entry of earnDetail; pointType and screenName are plain strings, not checked against a
     * fixed set.
     */
    data class EarnDetail(
        @SerializedName("buttonText")
        var buttonText: String = "",
        @SerializedName("content")
        var content: String = "",
        @SerializedName("imgUrl")
        var imgUrl: String = "",
        @SerializedName("point")
        var point: Int = 0,
        @SerializedName("pointType")
        var pointType: String = "",
        @SerializedName("screenName")
        var screenName: String = "",
        @SerializedName("title")
        var title: String = ""
    )
}
