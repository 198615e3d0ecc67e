package `in`.fenbelor.AppModules.ViewPostDetails.model

import com.google.gson.annotations.SerializedName

import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2

/**
 * Answer to a new comment: the stored comment and the post's comment count now.
 */
data class AddCommentResponse(
    @SerializedName("data")
    var data: AllFeedsApiResponse2.Data.Post.Comment? = null,
    @SerializedName("commentCount")
    var commentCount: Int? = 0,
    @SerializedName("message")
    var message: String? = "",
    @SerializedName("status")
    var status: Int? = 0
)
