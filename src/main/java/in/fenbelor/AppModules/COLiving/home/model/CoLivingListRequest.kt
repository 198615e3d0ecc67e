/*
 * Holds co-living list query filters and a page number, which Gson serializes under each
 * annotation's snake_case key; occupancyType goes out as occupancy.
 */
package `in`.fenbelor.AppModules.COLiving.home.model

import com.google.gson.annotations.SerializedName

/**
 * Unset fields stay non-null, so Gson still sends "" or 0.
 */
data class CoLivingListRequest(
    @SerializedName("address")
    var address: String = "",
    @SerializedName("city")
    var city: String = "",
    @SerializedName("inventory_gender")
    var inventoryGender: String = "",
    @SerializedName("max_price")
    var maxPrice: Int = 0,
    @SerializedName("min_price")
    var minPrice: Int = 0,
    @SerializedName("occupancy")
    var occupancyType: String = "",
    @SerializedName("page")
    var page: Int = 0,
    @SerializedName("offers")
    var offers: String = ""
)
