package `in`.fenbelor.AppModules.ViewPostDetails.model

import com.google.gson.annotations.SerializedName

import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2

/**
 * One post (posts/{post_id}, a new post, a share): the same post shape as the feed's rows.
 */
data class PostDetailResponse(
    @SerializedName("data")
    var data: AllFeedsApiResponse2.Data.Post = AllFeedsApiResponse2.Data.Post(),
    @SerializedName("message")
    var message: String? = "",
    @SerializedName("status")
    var status: Int? = 0
)
