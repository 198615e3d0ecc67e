/*
 * Gson model of a JSON reply with a status, a message and three separate lists of per-user point
 * entries for day, week and month.
 */
package `in`.fenbelor.AppModules.Home.leaderboardModule.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and keys missing from
 * the JSON keep these empty values.
 */
data class LeaderboardResponse(
    @SerializedName("dayPointDetail")
    var dayPointDetail: ArrayList<PointDetail> = ArrayList(),
    @SerializedName("message")
    var message: String = "",
    @SerializedName("monthPointDetail")
    var monthPointDetail: ArrayList<PointDetail> = ArrayList(),
    @SerializedName("status")
    var status: Int = 0,
    @SerializedName("weekPointDetail")
    var weekPointDetail: ArrayList<PointDetail> = ArrayList()
) {
    /**
     * One user's entry, shared by all three lists.
     */
    data class PointDetail(
        @SerializedName("cityName")
        var cityName: String = "",
        @SerializedName("countryName")
        var countryName: String = "",
        @SerializedName("point")
        var point: Int = 0,
        @SerializedName("profilePicture")
        var profilePicture: String = "",
        @SerializedName("userId")
        var userId: Int = 0,
        @SerializedName("userName")
        var userName: String = "",
        @SerializedName("premium")
        var premium: Boolean = false
    )
}
