/*
 * Gson fills this from a likes or shares list reply: a status, a message and the people in the
 * list. Every field has a default value, so a freshly built instance holds an empty list, empty
 * text and status 0.
 */
package `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model

import com.google.gson.annotations.SerializedName

/**
 * The people who liked (posts/{post_id}/likes) or shared (posts/{post_id}/shares) a post.
 */
data class LikesListResponse(
    @SerializedName("data")
    var data: List<Data>? = ArrayList(),
    @SerializedName("message")
    var message: String? = "",
    @SerializedName("status")
    var status: Int? = 0
) {
    /**
     * One person in the list. following and premium are non-null and default to false.
     */
    data class Data(
        @SerializedName("id")
        var id: String? = "",
        @SerializedName("name")
        var name: String? = "",
        @SerializedName("city")
        var city: String? = "",
        @SerializedName("country")
        var country: String? = "",
        @SerializedName("profilePicUrl")
        var profilePicUrl: String? = "",
        @SerializedName("following")
        var following: Boolean = false,
        @SerializedName("premium")
        var premium: Boolean = false
    )
}
