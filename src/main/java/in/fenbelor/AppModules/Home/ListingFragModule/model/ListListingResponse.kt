/*
 * Models the reply of the paged listing calls for Gson. The outer object carries the status,
 * message, counts and page bounds, the page's rows as MyProperty, and an exclusive banner.
 * MyProperty and each type nested in it are @Parcelize classes, so the Kotlin plugin writes their
 * Parcel code from the primary constructor, in constructor order. Any type a property holds must
 * be parcelable too, which includes AddListingRequest's UnitConfigure, PropertyMaintenance and
 * NewDocsInfo. The outer class and ExclusiveBanner are not Parcelable. Being data classes, equals
 * and copy() cover every constructor property, including the screen flags isHedaer and selected.
 */
package `in`.fenbelor.AppModules.Home.ListingFragModule.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import `in`.fenbelor.AppModules.AddListing.model.AddListingRequest
import kotlinx.android.parcel.Parcelize

/**
 * One page of listings (all listings, my listings, shortlisted, collaboration, transactions).
 * Every field has a default, so Gson builds it through the no-argument constructor and keys missing
 * from the reply keep these values.
 */
data class ListListingResponse(

    @SerializedName("message")
    var message: String? = "",

    @SerializedName("status")
    var status: Int = 0,

    @SerializedName("totalCount")
    var totalCount: Int = 0,

    @SerializedName("maxPageNo")
    var maxPageNo: Int = 0,

    @SerializedName("myPropertyList")
    var myPropertyList: MutableList<MyProperty>? = arrayListOf(),

    @SerializedName("exclusiveBanner")
    var exclusiveBanner: ExclusiveBanner? = ExclusiveBanner()
) {

    /** The banner above the exclusive listings; id 0 means there is none to show. */
    data class ExclusiveBanner(
        @SerializedName("id")
        var id: Int = 0,
        @SerializedName("title")
        var title: String? = "",
        @SerializedName("description")
        var description: String? = ""
    )

    /**
     * One listing. It travels between screens as a Parcelable extra ("listingDetails") and as the
     * body of the verification call, so every nested type is @Parcelize too. The keys follow the
     * listing detail reply (AddListingResponse.PropertyDetail).
     */
    @Parcelize
    data class MyProperty(
        @SerializedName("propertyId")
        var propertyId: Int = 0,
        @SerializedName("propertyTitle")
        var propertyTitle: String? = "",
        @SerializedName("propertyDesc")
        var propertyDesc: String? = "",
        @SerializedName("address")
        var address: String? = "",
        @SerializedName("createdBy")
        var createdBy: Int? = 0,
        @SerializedName("userName")
        var userName: String? = "",
        @SerializedName("userType")
        var userType: String? = "",
        @SerializedName("mobileNumber")
        var mobileNumber: String? = "",
        @SerializedName("mobileNo")
        var mobileNo: String? = "",
        @SerializedName("brokerImagePath")
        var brokerImagePath: String? = "",
        @SerializedName("brokerLocation")
        var brokerLocation: String? = "",
        @SerializedName("source")
        var source: String? = "",
        @SerializedName("listingType")
        var listingType: String? = "",
        @SerializedName("listingTypeId")
        var listingTypeId: Int? = 0,
        @SerializedName("requirementType")
        var requirementType: String? = "",
        @SerializedName("requirementTypeId")
        var requirementTypeId: Int? = 0,
        @SerializedName("buildingType")
        var buildingType: String? = "",
        @SerializedName("buildingTypeName")
        var buildingTypeName: String? = "",
        @SerializedName("buildingName")
        var buildingName: String? = "",
        @SerializedName("buildingNameId")
        var buildingNameId: String? = "",
        @SerializedName("propertyType")
        var propertyType: String? = "",
        @SerializedName("propertyTypeId")
        var propertyTypeId: Int? = 0,
        @SerializedName("countryId")
        var countryId: Int? = 0,
        @SerializedName("countryName")
        var countryName: String? = "",
        @SerializedName("cityId")
        var cityId: Int? = 0,
        @SerializedName("cityName")
        var cityName: String? = "",
        @SerializedName("locality")
        var locality: String? = "",
        @SerializedName("subLocalityName")
        var subLocalityName: String? = "",
        @SerializedName("subLocalityNameID")
        var subLocalityNameID: String? = "",
        @SerializedName("primaryAreaId")
        var primaryAreaId: String? = "0",
        @SerializedName("latitude")
        var latitude: Double? = 0.0,
        @SerializedName("longitude")
        var longitude: Double? = 0.0,
        @SerializedName("currencyId")
        var currencyId: Int? = 0,
        @SerializedName("currencyName")
        var currencyName: String? = "",
        @SerializedName("totalPrice")
        var totalPrice: String? = "",
        @SerializedName("wantMinPrice")
        var wantMinPrice: String? = "",
        @SerializedName("wantMaxPrice")
        var wantMaxPrice: String? = "",
        @SerializedName("priceDurationId")
        var priceDurationId: Int? = 0,
        @SerializedName("priceDurationName")
        var priceDurationName: String? = "",
        @SerializedName("availArea")
        var availArea: String? = "",
        @SerializedName("wantMinArea")
        var wantMinArea: String? = "",
        @SerializedName("wantMaxArea")
        var wantMaxArea: String? = "",
        @SerializedName("areaUOMId")
        var areaUOMId: Int? = 0,
        @SerializedName("areaUOMName")
        var areaUOMName: String? = "",
        @SerializedName("readyToShare")
        var readyToShare: String? = "",
        @SerializedName("publishStatus")
        var publishStatus: String? = "",
        @SerializedName("publishedDate")
        var publishedDate: String? = "",
        @SerializedName("remarks")
        var remarks: String? = "",
        @SerializedName("propCloseStatus")
        var propCloseStatus: String? = "",
        @SerializedName("views")
        var views: Int? = 0,
        @SerializedName("leadCount")
        var leadCount: Int? = 0,
        @SerializedName("noOfShortList")
        var noOfShortList: Int? = 0,
        @SerializedName("imageCount")
        var imageCount: Int? = 0,
        @SerializedName("imageName")
        var imageName: String? = "",
        /** 1 = exclusive listing (the badge shows for any value other than 0). */
        @SerializedName("exclusive")
        var exclusive: Int? = 0,
        /** 1 = verified listing (the badge shows for any value other than 0). */
        @SerializedName("verified")
        var isVerified: Int? = 0,
        @SerializedName("featured")
        var featured: Int? = 0,
        @SerializedName("premium")
        var premium: Boolean? = false,
        @SerializedName("zeroBrokerage")
        var zeroBrokerage: Int? = 0,
        @SerializedName("shortlisted")
        var shortlisted: Boolean? = false,
        @SerializedName("isReported")
        var isReported: Boolean? = false,
        @SerializedName("threeSixtyUserId")
        var threeSixtyUserId: String? = "",
        @SerializedName("unitConfigure")
        var unitConfigure: AddListingRequest.UnitConfigure? = null,
        @SerializedName("propertymaintenance")
        var propertymaintenance: AddListingRequest.PropertyMaintenance = AddListingRequest.PropertyMaintenance(),
        @SerializedName("amenityList")
        var amenityList: MutableList<Amenity?>? = arrayListOf(),
        @SerializedName("attributList")
        var attributList: MutableList<Attribut?>? = arrayListOf(),
        @SerializedName("imagesList")
        var imagesList: MutableList<Images>? = arrayListOf(),
        @SerializedName("furnishingDetails")
        var furnishingDetails: List<FurnishingDetail> = arrayListOf(),
        @SerializedName("docList")
        var docList: MutableList<AddListingRequest.NewDocsInfo>? = arrayListOf(),
        @SerializedName("realtorList")
        var realtorList: MutableList<Realtor?>? = arrayListOf(),
        @SerializedName("similarPropertyList")
        var similarPropertyList: MutableList<SimilarProperty?>? = arrayListOf(),
        @SerializedName("publishRedirectList")
        var publishRedirectList: MutableList<RedirectList?>? = arrayListOf(),
        @SerializedName("propertyTransaction")
        var propertyTransaction: PropertyTransaction? = null,
        /** Set on the list's first row by the transactions screen: that row shows the header. */
        var isHedaer: Boolean = false,
        /** Selection state of the row in a list; never sent. */
        var selected: Boolean = false
    ) : Parcelable {

        // One amenity from amenityList. A key missing from an item keeps 0 or "", but a key sent
        // as JSON null becomes null, because the fields are nullable and Gson sets non-primitive
        // fields by reflection. amenityList is typed MutableList<Amenity?>, so a null entry in the
        // JSON array stays in the list as null and readers meet it as such. Parcelling follows the
        // constructor, so a new field only needs adding there.
        @Parcelize
        data class Amenity(
            @SerializedName("amenityId")
            var amenityId: Int? = 0,
            @SerializedName("amenityName")
            var amenityName: String? = "",
            @SerializedName("imgPath")
            var imgPath: String? = ""
        ) : Parcelable

        // One attribute from attributList: a name with its value. attributeValue is a String
        // whatever the attribute, and Gson's String reading accepts JSON numbers, so a value sent
        // as 3 arrives as "3". visible is an Int flag kept as sent, 0 when absent. As with
        // Amenity, the list is typed with Attribut?, so null array entries are kept.
        @Parcelize
        data class Attribut(
            @SerializedName("attributeId")
            var attributeId: Int? = 0,
            @SerializedName("attributeValue")
            var attributeValue: String? = "",
            @SerializedName("name")
            var name: String? = "",
            @SerializedName("visible")
            var visible: Int? = 0
        ) : Parcelable

        /** position is the index in the carousel, set by the screen that shows the images. */
        @Parcelize
        data class Images(
            @SerializedName("imageId")
            var imageId: Int? = 0,
            @SerializedName("imageName")
            var imageName: String? = "",
            @SerializedName("imageType")
            var imageType: Int? = 0,
            @SerializedName("hashKey")
            var hashKey: String? = "",
            @SerializedName("isCoverPhoto")
            var isCoverPhoto: Int = 0,
            @SerializedName("isFloorPlanImage")
            var isFloorPlanImage: Boolean = false,
            @SerializedName("position")
            var position: Int? = 0
        ) : Parcelable

        // One furnishing item with its count. counts and furnishDetailId are primitive Int, so
        // Gson leaves them at 0 both when the key is missing and when it is sent as null, since it
        // skips null for primitive fields; the name and path are nullable Strings. Unlike the
        // other lists of MyProperty, furnishingDetails is a non-null read-only List of non-null
        // items, so it cannot be added to in place.
        @Parcelize
        data class FurnishingDetail(
            @SerializedName("counts")
            var counts: Int = 0,
            @SerializedName("furnishDetailId")
            var furnishDetailId: Int = 0,
            @SerializedName("furnishDetailName")
            var furnishDetailName: String? = "",
            @SerializedName("furnishDetailPath")
            var furnishDetailPath: String? = ""
        ) : Parcelable

        /** A realtor active in the listing's area. */
        @Parcelize
        data class Realtor(
            @SerializedName("userId")
            var userId: Int? = 0,
            @SerializedName("userName")
            var userName: String? = "",
            @SerializedName("profilePicture")
            var profilePicture: String? = "",
            @SerializedName("location")
            var location: String? = ""
        ) : Parcelable

        // A trimmed record of another listing from similarPropertyList, keyed by propertyId like
        // MyProperty. The five fields after propertyId are nullable Strings, while
        // requirementType, currencyName, the three price fields and priceDurationName are non-null
        // Strings that Kotlin code reads without null checks; a missing key leaves "".
        @Parcelize
        data class SimilarProperty(
            @SerializedName("propertyId")
            var propertyId: Int = 0,
            @SerializedName("propertyTitle")
            var propertyTitle: String? = "",
            @SerializedName("imageName")
            var imageName: String? = "",
            @SerializedName("cityName")
            var cityName: String? = "",
            @SerializedName("countryName")
            var countryName: String? = "",
            @SerializedName("source")
            var source: String? = "",
            @SerializedName("requirementType")
            var requirementType: String = "",
            @SerializedName("currencyName")
            var currencyName: String = "",
            @SerializedName("totalPrice")
            var totalPrice: String = "",
            @SerializedName("wantMinPrice")
            var wantMinPrice: String = "",
            @SerializedName("wantMaxPrice")
            var wantMaxPrice: String = "",
            @SerializedName("priceDurationName")
            var priceDurationName: String = ""
        ) : Parcelable

        /** A platform the listing is published on, with the link to the listing there. */
        @Parcelize
        data class RedirectList(
            @SerializedName("publishId")
            var publishId: Int? = 0,
            @SerializedName("platformName")
            var platformName: String? = "",
            @SerializedName("redirectUrl")
            var redirectUrl: String? = ""
        ) : Parcelable

        /** The payment record of a closed deal (keys as in GetTransactionDetailsResponse). */
        @Parcelize
        data class PropertyTransaction(
            @SerializedName("propertytransactionId")
            var propertyTransactionId: String? = "",
            @SerializedName("orderId")
            var orderId: String? = "",
            @SerializedName("dealAmount")
            var dealAmount: Int? = 0,
            @SerializedName("dealFormulaText")
            var dealFormulaText: String? = "",
            @SerializedName("sqyAmount")
            var sqyAmount: String? = "",
            @SerializedName("email")
            var email: String? = "",
            @SerializedName("transactionDate")
            var transactionDate: String? = "",
            @SerializedName("transactionStatus")
            var transactionStatus: String? = "",
            @SerializedName("dealDate")
            var dealDate: String? = "",
            @SerializedName("leadName")
            var leadName: String? = "",
            @SerializedName("leadNumber")
            var leadNumber: String? = ""
        ) : Parcelable
    }
}
