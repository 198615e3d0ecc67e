/*
 * Gson-mapped reply holding a message, a numeric status and an optional list of Images.
 */
package `in`.fenbelor.AppModules.AddListing.model

import com.google.gson.annotations.SerializedName

data class AddListingImageResponse(
    @SerializedName("message") var message: String,
    @SerializedName("status") var status: Int,
    @SerializedName("imagelist") var imagelist : List<Images>? = null
)
