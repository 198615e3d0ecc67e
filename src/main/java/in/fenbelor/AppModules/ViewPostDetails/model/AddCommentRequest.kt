package `in`.fenbelor.AppModules.ViewPostDetails.model

import com.google.gson.annotations.SerializedName

/**
 * A new comment on a post: its text and the commenting user.
 */
data class AddCommentRequest(
    @SerializedName("text")
    var text: String? = "",
    @SerializedName("userId")
    var userId: String? = ""
)
