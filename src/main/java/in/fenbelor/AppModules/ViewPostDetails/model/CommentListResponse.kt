package `in`.fenbelor.AppModules.ViewPostDetails.model

import com.google.gson.annotations.SerializedName

import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2

/**
 * The comments of a post (posts/{post_id}/comments), oldest first.
 */
data class CommentListResponse(
    @SerializedName("data")
    var data: ArrayList<AllFeedsApiResponse2.Data.Post.Comment>? = ArrayList(),
    @SerializedName("message")
    var message: String? = "",
    @SerializedName("status")
    var status: Int? = 0
)
