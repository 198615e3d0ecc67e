/*
 * Gson model pairing ListListingResponse.MyProperty listings with CollabarationList entries; the
 * field initializers leave both as empty lists when the JSON omits them.
 */
package `in`.fenbelor.AppModules.Login.model

import com.google.gson.annotations.SerializedName
import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ListListingResponse

class CollaborationOpportunity {

    @SerializedName("collabarationListing")
    val collabarationListing: List<ListListingResponse.MyProperty>? = emptyList()

    @SerializedName("collabarationList")
    val collabarationList: List<CollabarationList> = emptyList()
}
