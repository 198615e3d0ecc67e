/*
 * Describes the JSON body returned after a listing is added. Gson maps it through the
 * @SerializedName keys, and it is Parcelable so an instance can be put in a Bundle or Intent and
 * passed between Android components. The outer class and PublishOn give every property a default,
 * so Kotlin generates a no-argument constructor that Gson uses. Keys missing from the JSON
 * therefore keep those defaults: an empty string, zero, null or an empty list. The nested
 * PropertyDetail, Attribut and Amenity classes are plain Gson shapes with no defaults and no
 * Parcelable support.
 */
package `in`.fenbelor.AppModules.AddListing.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ListListingResponse
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AddListingResponse(
    @SerializedName("message")
    var message: String = "",

    @SerializedName("propertyDetail")
    var propertyDetail: ListListingResponse.MyProperty? = null,

    @SerializedName("propertyId")
    var propertyId: String = "",

    @SerializedName("status")
    var status: Int = 0,

    @SerializedName("featuredLimit")
    var featuredLimit: Int = 0,
    @SerializedName("featuredCount")
    var featuredCount: Int = 0,

    @SerializedName("featured")
    var featured: Int = 0,

    @SerializedName("zeroBrokerage")
    var zeroBrokerage: Int = 0,

    @SerializedName("publishOn")
    var publishOn: List<PublishOn> = listOf()

) : Parcelable{

    /**
     * Every parameter is required, so building one in Kotlin means passing all of them.
     * buildingTypeId, buildingTypeName and the imagesList elements are typed Any, so Gson keeps
     * whatever JSON type arrives: a number becomes a Double, a string a String and an object a
     * LinkedTreeMap, and callers must check the type before casting. It is not Parcelable, so it
     * cannot be placed in a Bundle as it stands.
     */
    data class PropertyDetail(

        @SerializedName("activeStatus")
        var activeStatus: String,
        @SerializedName("address")
        var address: String,
        @SerializedName("amenityList")
        var amenityList: List<Amenity>,
        @SerializedName("areaUOMId")
        var areaUOMId: String,
        @SerializedName("areaUOMName")
        var areaUOMName: String,
        @SerializedName("attributList")
        var attributList: List<Attribut>,
        @SerializedName("availArea")
        var availArea: String,
        @SerializedName("brokerImagePath")
        var brokerImagePath: String,
        @SerializedName("brokerLocation")
        var brokerLocation: String,
        @SerializedName("buildingName")
        var buildingName: String,
        @SerializedName("buildingNameId")
        var buildingNameId: String,
        @SerializedName("buildingType")
        var buildingType: String,
        @SerializedName("buildingTypeId")
        var buildingTypeId: Any,
        @SerializedName("buildingTypeName")
        var buildingTypeName: Any,
        @SerializedName("cityId")
        var cityId: String,
        @SerializedName("cityName")
        var cityName: String,
        @SerializedName("countryAbbr")
        var countryAbbr: String,
        @SerializedName("countryId")
        var countryId: String,
        @SerializedName("countryName")
        var countryName: String,
        @SerializedName("cpCode")
        var cpCode: String,
        @SerializedName("createdBy")
        var createdBy: Int,
        @SerializedName("createdOn")
        var createdOn: String,
        @SerializedName("currencyId")
        var currencyId: String,
        @SerializedName("currencyName")
        var currencyName: String,
        @SerializedName("expiryDate")
        var expiryDate: String,
        @SerializedName("imagesList")
        var imagesList: List<Any>,
        @SerializedName("isExpiry")
        var isExpiry: Boolean,
        @SerializedName("latitude")
        var latitude: Double,
        @SerializedName("likes")
        var likes: Int,
        @SerializedName("listingType")
        var listingType: String,
        @SerializedName("listingTypeId")
        var listingTypeId: String,
        @SerializedName("longitude")
        var longitude: Double,
        @SerializedName("mobileNumber")
        var mobileNumber: String,
        @SerializedName("priceDurationId")
        var priceDurationId: String,
        @SerializedName("priceDurationName")
        var priceDurationName: String,
        @SerializedName("propertyId")
        var propertyId: Int,
        @SerializedName("propertyTitle")
        var propertyTitle: String,
        @SerializedName("propertyType")
        var propertyType: String,
        @SerializedName("propertyTypeId")
        var propertyTypeId: String,
        @SerializedName("publishStatus")
        var publishStatus: String,
        @SerializedName("publishedDate")
        var publishedDate: String,
        @SerializedName("readyToShare")
        var readyToShare: String,
        @SerializedName("refPropertyId")
        var refPropertyId: String,
        @SerializedName("requirementType")
        var requirementType: String,
        @SerializedName("requirementTypeId")
        var requirementTypeId: String,
        @SerializedName("shares")
        var shares: Int,
        @SerializedName("source")
        var source: String,
        @SerializedName("subLocalityName")
        var subLocalityName: String,
        @SerializedName("subLocalityNameID")
        var subLocalityNameID: String,
        @SerializedName("totalCommission")
        var totalCommission: String,
        @SerializedName("totalPrice")
        var totalPrice: String,
        @SerializedName("unitType")
        var unitType: String,
        @SerializedName("userName")
        var userName: String,
        @SerializedName("userType")
        var userType: String,
        @SerializedName("views")
        var views: Int,
        @SerializedName("wantMaxArea")
        var wantMaxArea: String,
        @SerializedName("wantMaxPrice")
        var wantMaxPrice: String,
        @SerializedName("wantMinArea")
        var wantMinArea: String,
        @SerializedName("wantMinPrice")
        var wantMinPrice: String
    ) {
        // One attribute of the property, a name and a value keyed by a numeric id; Gson fills
        // attributeValue as a String even when the JSON holds a number there.
        data class Attribut(
            @SerializedName("attributeId")
            var attributeId: Int,
            @SerializedName("attributeValue")
            var attributeValue: String,
            @SerializedName("name")
            var name: String
        )

        // One amenity read from amenityList, an integer id paired with its display name.
        data class Amenity(
            @SerializedName("amenityId")
            var amenityId: Int,
            @SerializedName("amenityName")
            var amenityName: String
        )
    }

    /**
     * One platform the listing can be published on. defaultSelect and selected are integer flags
     * rather than Booleans, so code testing them must compare against numbers. publishLimit and
     * publishCount arrive as a pair and both default to 0, so when the server sends neither, the
     * count equals the limit.
     */
    @Parcelize
    data class PublishOn (
        @SerializedName("defaultSelect")
        var defaultSelect: Int = 0,

        @SerializedName("helpText")
        var helpText: String = "",

        @SerializedName("platformName")
        var platformName: String = "",

        @SerializedName("publishId")
        var publishId: Int = 0,

        @SerializedName("selected")
        var selected: Int = 0,

        @SerializedName("tagLine")
        var tagLine: String = "",

        @SerializedName("publishLimit")
        var publishLimit:Int = 0,

        @SerializedName("publishCount")
        var publishCount:Int = 0
    ):Parcelable
}
