package `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.UserActivities

import com.google.gson.annotations.SerializedName

/**
 * One page of a user's activities (likes, comments and shares of posts). nextRequestId is the
 * cursor of the next page, 0 when there is none.
 */
data class UserActivityResponse(
    @SerializedName("status")
    val status: Int? = 0,
    @SerializedName("message")
    val message: String? = "",
    @SerializedName("data")
    val `data`: Data? = null
) {
    data class Data(
        @SerializedName("activities")
        val activities: List<Activity>? = null,
        @SerializedName("nextRequestId")
        val nextRequestId: Int = 0
    ) {
        data class Activity(
            @SerializedName("postId")
            val postId: String? = "",
            @SerializedName("type")
            val type: String? = "",
            @SerializedName("activityText")
            val activityText: String? = "",
            @SerializedName("activityImageUrl")
            val activityImageUrl: String? = "",
            @SerializedName("postAuthorName")
            val postAuthorName: String? = "",
            @SerializedName("likeCount")
            val likeCount: Int = 0,
            @SerializedName("commentCount")
            val commentCount: Int = 0
        )
    }
}
