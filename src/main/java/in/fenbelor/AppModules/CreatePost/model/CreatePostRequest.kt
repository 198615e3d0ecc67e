/*
 * Gson request body for creating a post, with each property written under the JSON key in its
 * SerializedName annotation. Strings default to empty and numbers to 0.0, but every field is
 * nullable.
 */
package `in`.fenbelor.AppModules.CreatePost.model

import com.google.gson.annotations.SerializedName

data class CreatePostRequest(
    @SerializedName("city")
    var city: String? = "",
    @SerializedName("dateTime")
    var dateTime: String? = "",
    @SerializedName("externalUrl")
    var externalUrl: String? = "",
    @SerializedName("imageUrl")
    var imageUrl: String? = "",
    @SerializedName("latitude")
    var latitude: Double? = 0.0,
    @SerializedName("longitude")
    var longitude: Double? = 0.0,
    @SerializedName("privacy")
    var privacy: String? = "",
    @SerializedName("title")
    var title: String? = "",
    @SerializedName("type")
    var type: String? = "",
    @SerializedName("userId")
    var userId: String? = "",
    @SerializedName("videoUrl")
    var videoUrl: String? = ""
)
