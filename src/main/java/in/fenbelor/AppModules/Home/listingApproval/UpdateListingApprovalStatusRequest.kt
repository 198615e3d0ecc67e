/*
 * A Gson request body for updating a listing's approval status. Each property is serialized under
 * its own name, and the defaults are empty strings and zero.
 */
package `in`.fenbelor.AppModules.Home.listingApproval

import com.google.gson.annotations.SerializedName

data class UpdateListingApprovalStatusRequest(
    @SerializedName("createdBy")
    var createdBy: String = "",
    @SerializedName("propertyId")
    var propertyId: Int = 0,
    @SerializedName("remarks")
    var remarks: String = "",
    @SerializedName("status")
    var status: String = ""
)
