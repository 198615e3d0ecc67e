package `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model

import com.google.gson.annotations.SerializedName

/**
 * The vote sent to posts/{post_id}/pollParticipation: the chosen option of the post's poll.
 */
data class PollParticipationModel(
    @SerializedName("pollOptionId")
    var pollOptionId: String? = ""
)
