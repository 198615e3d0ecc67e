/*
 * Describes the JSON body of the activity feed response as nested data classes, which Gson fills
 * by matching each @SerializedName key to a property. The tree runs from the envelope's status and
 * message, down through Data, which holds the posts and a Next block, to each Post and its user,
 * listing, poll, link preview, comments and connection lists. Every class is @Parcelize, so the
 * whole tree, including a post's nested parentPost, can be written to a Parcel and passed between
 * Android components. Each constructor parameter has a default, so a post can also be built in
 * code without any server data.
 */
package `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * The envelope; when the data key is absent and Gson builds the object through the no-argument
 * constructor Kotlin emits for all-default classes, data starts as an empty Data instead of null.
 */
@Parcelize
data class AllFeedsApiResponse2(
    @SerializedName("data")
    var data: Data? = Data(),
    @SerializedName("message")
    var message: String? = "",
    @SerializedName("status")
    var status: Int? = 0
) : Parcelable {
    /**
     * Holds the feed page; posts defaults to an empty list and next to null, so callers must
     * null-check next but can usually iterate posts directly.
     */
    @Parcelize
    data class Data(
        @SerializedName("next")
        var next: Next? = null,
        @SerializedName("posts")
        var posts: List<Post>? = ArrayList()
    ) : Parcelable {
        /**
         * Two server values delivered with the posts; lastRequestId is a Long, so ids beyond the
         * Int range still fit.
         */
        @Parcelize
        data class Next(
            @SerializedName("lastRequestId")
            var lastRequestId: Long? = 0,
            @SerializedName("skip")
            var skip: Int? = 0
        ) : Parcelable

        @Parcelize
        data class Post(
            @SerializedName("city")
            var city: String? = "",
            @SerializedName("commentCount")
            var commentCount: Int? = 0,
            @SerializedName("comments")
            var comments: ArrayList<Comment>? = ArrayList(),
            @SerializedName("commentedByConnections")
            var commentByConnections: ArrayList<CommentedByConnections>? = ArrayList(),

            @SerializedName("sharedByConnections")
            var shareByConnections: ArrayList<SharedByConnections>? = ArrayList(),

            @SerializedName("likedByConnections")
            var likeByConnections: ArrayList<LikedByConnections>? = ArrayList(),

            @SerializedName("dateTime")
            var dateTime: String? = "",
            @SerializedName("description")
            var description: String? = "",
            @SerializedName("externalPost")
            var externalPost: ExternalPost? = ExternalPost(),
            @SerializedName("id")
            var id: String? = "",
            @SerializedName("imageUrl")
            var imageUrl: String? = "",
            @SerializedName("latitude")
            var latitude: Double? = 0.0,
            @SerializedName("likeCount")
            var likeCount: Int? = 0,
            @SerializedName("listing")
            var listing: Listing? = null,
            @SerializedName("longitude")
            var longitude: Double? = 0.0,
            @SerializedName("privacy")
            var privacy: String? = "",
            @SerializedName("shareCount")
            var shareCount: Int? = 0,
            @SerializedName("title")
            var title: String? = "",
            @SerializedName("type")
            var type: String? = "",
            @SerializedName("user")
            var user: User? = User(),

            @SerializedName("poll")
            var poll: Poll? = Poll(),

            @SerializedName("videoUrl")
            var videoUrl: String? = "",
            @SerializedName("viewCount")
            var viewCount: Int? = 0,

            @SerializedName("liked")
            var likeSelected: Boolean = false,
            @SerializedName("parentPostId")
            var parentPostId: String = "",
            @SerializedName("parentPost")
            var parentPost: Post? = null,
            var banner: BannerResponse.Data = BannerResponse.Data()
        ) : Parcelable, Comparable<Post> {
            // Orders posts by id in descending string order, because the receiver and argument are
            // swapped; sorting posts with ids "b2" and "a1" puts "b2" first.
            override fun compareTo(other: Post): Int {
                // Comparison is lexicographic, not numeric, so "10" sorts after "9" in this
                // descending order; either id being null throws a NullPointerException from the !!
                // operator.
                return other.id!!.compareTo(id!!)
            }

            // Link preview fields whose keys carry an "og" prefix; each defaults to an empty
            // string, so an absent key gives "" rather than null.
            @Parcelize
            data class ExternalPost(
                @SerializedName("ogDescription")
                var ogDescription: String? = "",
                @SerializedName("ogImage")
                var ogImage: String? = "",
                @SerializedName("ogTitle")
                var ogTitle: String? = "",
                @SerializedName("ogUrl")
                var ogUrl: String? = ""
            ) : Parcelable

            // Property listing attached to a post; prices and areas arrive as strings, and only
            // imageCount, propertyId and views are numeric. Post.listing defaults to null, unlike
            // most nested objects here.
            @Parcelize
            data class Listing(
                @SerializedName("address")
                var address: String? = "",
                @SerializedName("areaUOMName")
                var areaUOMName: String? = "",
                @SerializedName("availArea")
                var availArea: String? = "",
                @SerializedName("buildingType")
                var buildingType: String? = "",
                @SerializedName("cityName")
                var cityName: String? = "",
                @SerializedName("countryName")
                var countryName: String? = "",
                @SerializedName("currencyName")
                var currencyName: String? = "",
                @SerializedName("expiryDate")
                var expiryDate: String? = "",
                @SerializedName("imageCount")
                var imageCount: Int? = 0,
                @SerializedName("imageName")
                var imageName: String? = "",
                @SerializedName("listingType")
                var listingType: String? = "",
                @SerializedName("locality")
                var locality: String? = "",
                @SerializedName("priceDurationName")
                var priceDurationName: String? = "",
                @SerializedName("propertyId")
                var propertyId: Int? = 0,
                @SerializedName("propertyTitle")
                var propertyTitle: String? = "",
                @SerializedName("propertyType")
                var propertyType: String? = "",
                @SerializedName("requirementType")
                var requirementType: String? = "",
                @SerializedName("subLocality")
                var subLocality: String? = "",
                @SerializedName("totalPrice")
                var totalPrice: String? = "",
                @SerializedName("wantMaxArea")
                var wantMaxArea: String? = "",
                @SerializedName("wantMaxPrice")
                var wantMaxPrice: String? = "",
                @SerializedName("wantMinArea")
                var wantMinArea: String? = "",
                @SerializedName("wantMinPrice")
                var wantMinPrice: String? = "",
                @SerializedName("views")
                var views: Int? = 0,
                @SerializedName("sold")
                var sold: String? = ""

            ) : Parcelable

            // Author data, reused by Comment; following and premium are non-null Booleans that
            // default to false.
            @Parcelize
            data class User(
                @SerializedName("city")
                var city: String? = "",
                @SerializedName("country")
                var country: String? = "",
                @SerializedName("id")
                var id: String? = "",
                @SerializedName("name")
                var name: String? = "",
                @SerializedName("profilePicUrl")
                var profilePicUrl: String? = "",
                @SerializedName("following")
                var following: Boolean = false,
                @SerializedName("noOfFollowers")
                var noOfFollowers: Int? = 0,
                @SerializedName("premium")
                var premium: Boolean = false,
            ) : Parcelable

            // A single comment; its user field defaults to an empty User, so reading user.name
            // without a server value yields "" rather than failing on a null user.
            @Parcelize
            data class Comment(
                @SerializedName("dateTime")
                var dateTime: String? = "",
                @SerializedName("id")
                var id: String? = "",
                @SerializedName("text")
                var text: String? = "",
                @SerializedName("user")
                var user: User? = User()
            ) : Parcelable

            // Same JSON keys as SharedByConnections and CommentedByConnections, but following,
            // latitude and longitude here are nullable, so callers must handle null for them.
            @Parcelize
            data class LikedByConnections(
                @SerializedName("city")
                val city: String? = "",
                @SerializedName("country")
                val country: String? = "",
                @SerializedName("following")
                val following: Boolean? = false,
                @SerializedName("id")
                val id: String? = "",
                @SerializedName("latitude")
                val latitude: Double? = 0.0,
                @SerializedName("longitude")
                val longitude: Double? = 0.0,
                @SerializedName("name")
                val name: String? = "",
                @SerializedName("profilePicUrl")
                val profilePicUrl: String? = ""
            ) : Parcelable

            // Mirrors LikedByConnections field for field, with the same nullable following and
            // coordinates; the two are separate types, so one cannot be passed where the other is
            // expected.
            @Parcelize
            data class SharedByConnections(
                @SerializedName("city")
                val city: String? = "",
                @SerializedName("country")
                val country: String? = "",
                @SerializedName("following")
                val following: Boolean? = false,
                @SerializedName("id")
                val id: String? = "",
                @SerializedName("latitude")
                val latitude: Double? = 0.0,
                @SerializedName("longitude")
                val longitude: Double? = 0.0,
                @SerializedName("name")
                val name: String? = "",
                @SerializedName("profilePicUrl")
                val profilePicUrl: String? = ""
            ) : Parcelable

            // Unlike the liked and shared variants, following, latitude and longitude are non-null
            // here, with defaults of false and 0.0.
            @Parcelize
            data class CommentedByConnections(
                @SerializedName("city")
                val city: String? = "",
                @SerializedName("country")
                val country: String? = "",
                @SerializedName("following")
                val following: Boolean = false,
                @SerializedName("id")
                val id: String? = "",
                @SerializedName("latitude")
                val latitude: Double = 0.0,
                @SerializedName("longitude")
                val longitude: Double = 0.0,
                @SerializedName("name")
                val name: String? = "",
                @SerializedName("profilePicUrl")
                val profilePicUrl: String? = ""
            ) : Parcelable

            // Poll attached to a post. selectedValue has no @SerializedName and defaults to -1, so
            // it stays -1 until the code sets it or a "selectedValue" key arrives.
            // selectedPollOptionId is the server's own field for the chosen option.
            @Parcelize
            data class Poll(
                @SerializedName("id")
                val id: String? = "",
                @SerializedName("text")
                val text: String? = "",
                @SerializedName("startTime")
                val startTime: String? = "",
                @SerializedName("endTime")
                val endTime: String? = "",
                @SerializedName("selectedPollOptionId")
                val selectedPollOptionId: String? = "",
                @SerializedName("pollOptions")
                val pollOptions: ArrayList<pollOptions> = ArrayList(),
                var selectedValue: Int = -1,

            ) : Parcelable

            // One poll choice with its text and counter; the lowercase class name is used as
            // written by Poll.pollOptions.
            @Parcelize
            data class pollOptions(
                @SerializedName("id")
                val id: String? = "",
                @SerializedName("text")
                val text: String? = "",
                @SerializedName("counter")
                val counter: Int? = 0

            ) : Parcelable

        }
    }
}
