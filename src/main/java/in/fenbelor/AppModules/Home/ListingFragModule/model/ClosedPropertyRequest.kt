/*
 * Gson request body carrying apiAccessCode, propertyId, udid and propStatus under the same JSON
 * names; every field is nullable, with an empty or zero default.
 */
package `in`.fenbelor.AppModules.Home.ListingFragModule.model

import com.google.gson.annotations.SerializedName

data class ClosedPropertyRequest(
    @SerializedName("apiAccessCode")
    var apiAccessCode: String?="",
   @SerializedName("propertyId")
    var propertyId: Int?=0,
   @SerializedName("udid")
    var udid: String?="",
   @SerializedName("propStatus")
    var propStatus: String?="")
