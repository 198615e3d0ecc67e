/*
 * Holds the JSON reply for one co-living property's details, which Gson reads through the
 * @SerializedName keys into a single Data object under "data". Every constructor parameter has a
 * default, so Kotlin also emits a no-argument constructor. Any key missing from the reply leaves
 * its field at the empty string, zero, false or empty list. Only the two amenity classes implement
 * Parcelable, so only they can go into an Intent or Bundle as they stand.
 */
package `in`.fenbelor.AppModules.COLiving.CoLivingDetails.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * A reply without the "data" key yields an empty Data rather than null.
 */
data class OyoDetailsResponse(
    @SerializedName("data")
    var data: Data = Data()
) {
    /**
     * The JSON keys are snake_case and the properties camelCase, so parsing depends on the
     * SerializedName strings, not on the Kotlin names. propertyImage is typed Any?, so Gson fills
     * it with whatever generic shape the JSON holds, such as a string, map or list. vacant is the
     * one nullable number and starts at 0.
     */
    data class Data (
        @SerializedName("address")
        var address: String = "",
        @SerializedName("amenity")
        var amenity: List<Amenity> = emptyList(),
        @SerializedName("city")
        var city: String = "",
        @SerializedName("city_id")
        var cityId: Int = 0,
        @SerializedName("co_working_id")
        var coWorkingId: Int = 0,
        @SerializedName("code")
        var code: String = "",
        @SerializedName("coordinate")
        var coordinate: List<Double> = emptyList(),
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
        var inventoryImagesCatogory: List<InventoryImagesCatogory> = emptyList(),
        @SerializedName("inventory_price")
        var inventoryPrice: List<InventoryPrice> = emptyList(),
        @SerializedName("occupancy")
        var occupancy: String = "",
        @SerializedName("pincode")
        var pincode: Int = 0,
        @SerializedName("property_desc")
        var propertyDesc: String = "",
        @SerializedName("property_image")
        var propertyImage: Any? = null,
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
        var vacant: Int?=0
    ) {
        // @Parcelize generates the parcel code from the constructor properties, so any property
        // added here must itself be parcelable.
        @Parcelize
        data class Amenity(
            @SerializedName("amenities")
            var amenities: List<Amenities> = emptyList(),
            @SerializedName("amenity_category")
            var amenityCategory: String = ""
        ) : Parcelable {
            /**
             * image stays null when the JSON omits it.
             */
            @Parcelize
            data class Amenities(
                @SerializedName("image")
                var image: String? = null,
                @SerializedName("name")
                var name: String = ""
            ) : Parcelable
        }

        // price is kept as text, so any arithmetic on it needs parsing first.
        data class InventoryPrice(
            @SerializedName("id")
            var id: Int = 0,
            @SerializedName("is_active")
            var isActive: Boolean = false,
            @SerializedName("occupancy_type")
            var occupancyType: String = "",
            @SerializedName("price")
            var price: String = "",
            @SerializedName("share_type")
            var shareType: Boolean = false
        )

        // images stays empty when its key is absent.
        data class InventoryImagesCatogory(
            @SerializedName("id")
            var id: Int = 0,
            @SerializedName("images")
            var images: List<Image> = emptyList(),
            @SerializedName("name")
            var name: String = ""
        ) {
            /**
             * imgPath holds the path text exactly as sent, while imgCatId and inventoryId carry
             * ids as plain numbers.
             */
            data class Image(
                @SerializedName("created_at")
                var createdAt: String = "",
                @SerializedName("created_by_id")
                var createdById: Int = 0,
                @SerializedName("id")
                var id: Int = 0,
                @SerializedName("img_cat_id")
                var imgCatId: Int = 0,
                @SerializedName("img_path")
                var imgPath: String = "",
                @SerializedName("inventory_id")
                var inventoryId: Int = 0,
                @SerializedName("is_active")
                var isActive: Boolean = false,
                @SerializedName("updated_at")
                var updatedAt: String = "",
                @SerializedName("updated_by_id")
                var updatedById: Int = 0,
                @SerializedName("name")
                var name: String = ""
            )
        }
    }
}
