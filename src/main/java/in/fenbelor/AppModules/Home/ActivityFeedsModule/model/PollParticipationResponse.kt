package `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model

import com.google.gson.annotations.SerializedName

/**
 * Answer to a vote: the poll with its counters and the option now chosen by the user.
 */
data class PollParticipationResponse(
    @SerializedName("data")
    var data: AllFeedsApiResponse2.Data.Post.Poll? = null,
    @SerializedName("message")
    var message: String? = "",
    @SerializedName("status")
    var status: Int? = 0
)
