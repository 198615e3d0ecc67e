/*
 * Request body pairing an access code with a property id, written by Gson under the serialized
 * names.
 */
package `in`.fenbelor.AppModules.AddListing.model

import com.google.gson.annotations.SerializedName

data class GetPublishPropertyOnRequest(
    @SerializedName("apiAccessCode")
    var apiAccessCode: String = "",
    @SerializedName("propertyId")
    var propertyId: Int = 0
)
