/*
 * Gson-serialized request that carries an access code, a property id and a status when asking for
 * one listing's details.
 */
package `in`.fenbelor.AppModules.ListingDetails.model

import com.google.gson.annotations.SerializedName

data class ListingDetailRequest(

    @SerializedName("apiAccessCode")
    var apiAccessCode: String? = "",

    @SerializedName("propertyId")
    var propertyId: Int? = 0,

    @SerializedName("status")
    var status: Int? = 0
)
