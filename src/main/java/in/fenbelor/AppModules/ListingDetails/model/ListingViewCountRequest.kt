/*
 * Gson-serialized request for the listing view-count call, sending the category and the property
 * as strings.
 */
package `in`.fenbelor.AppModules.ListingDetails.model

import com.google.gson.annotations.SerializedName

data class ListingViewCountRequest(
    @SerializedName("categoryId")
    var categoryId: String = "",

    @SerializedName("propertyId")
    var propertyId: String = "",

)
