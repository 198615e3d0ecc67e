/*
 * Models a paginated list of co-living properties, parsed from JSON by Gson, with each snake_case
 * key mapped to a Kotlin property through @SerializedName. The outer object holds one page of
 * property records plus paging counters and a next-page URL. Each record nests its per-occupancy
 * price rows. Every property has a default, so Kotlin generates a no-argument constructor and keys
 * absent from the JSON keep those defaults.
 */
package `in`.fenbelor.AppModules.COLiving.home.model

import com.google.gson.annotations.SerializedName

/**
 * totalPage and totalRecords fall back to 0 when the server omits them, so a missing count reads
 * the same as a real zero.
 */
data class CoLivingListResponse(

    @SerializedName("data")
    var data: List<Data> = arrayListOf(),
    @SerializedName("nexturl")
    var nexturl: String = "",
    @SerializedName("total_inventory")
    var totalInventory: Int = 0,
    @SerializedName("total_page")
    var totalPage: Int = 0,
    @SerializedName("total_records")
    var totalRecords: Int = 0
) {
    /**
     * vacant is 0 when its key is absent and null only when the JSON sends null explicitly.
     * inventoryImagesCatogory is typed List<Any?>, so Gson fills it with generic values such as
     * maps and Doubles.
     */
    data class Data(
        @SerializedName("address")
        var address: String = "",
        @SerializedName("city")
        var city: String = "",
        @SerializedName("city_id")
        var cityId: Int = 0,
        @SerializedName("co_working_id")
        var coWorkingId: Int = 0,
        @SerializedName("code")
        var code: String = "",
        @SerializedName("coordinate")
        var coordinate: List<Double?> = listOf(),
        @SerializedName("created_by_id")
        var createdById: Int = 0,
        @SerializedName("gender_id")
        var genderId: Int = 0,
        @SerializedName("google_map")
        var googleMap: String = "",
        @SerializedName("id")
        var id: Int = 0,
        @SerializedName("inventory_gender")
        var inventoryGender: String = "",
        @SerializedName("inventory_images_catogory")
        var inventoryImagesCatogory: List<Any?> = listOf(),
        @SerializedName("inventory_price")
        var inventoryPrice: List<InventoryPrice> = listOf(),
        @SerializedName("pincode")
        var pincode: Int = 0,
        @SerializedName("property_desc")
        var propertyDesc: String = "",
        @SerializedName("property_image")
        var propertyImage: String? = null,
        @SerializedName("property_price")
        var propertyPrice: String = "",
        @SerializedName("property_type")
        var propertyType: String = "",
        @SerializedName("state")
        var state: String = "",
        @SerializedName("state_id")
        var stateId: Int = 0,
        @SerializedName("updated_by_id")
        var updatedById: Int = 0,
        @SerializedName("coupon_code")
        var couponCode: String = "",
        @SerializedName("vacant")
        var vacant: Int? = 0
    ) {
        // price stays the raw string from the server and needs parsing before any arithmetic.
        // occupancyType may be null.
        data class InventoryPrice(
            @SerializedName("id")
            var id: Int = 0,
            @SerializedName("is_active")
            var isActive: Boolean = false,
            @SerializedName("occupancy_type")
            var occupancyType: String? = null,
            @SerializedName("price")
            var price: String = "",
            @SerializedName("share_type")
            var shareType: Boolean = false
        )
    }
}
