/*
 * Gson request body sending apiAccessCode and propertyId under those JSON names, with non-null
 * empty and zero defaults.
 */
package `in`.fenbelor.AppModules.Home.ListingFragModule.model

import com.google.gson.annotations.SerializedName

data class DeleteListingRequest(
   @SerializedName("apiAccessCode")
    var apiAccessCode: String="",
    @SerializedName("propertyId")
    var propertyId: Int=0
)
