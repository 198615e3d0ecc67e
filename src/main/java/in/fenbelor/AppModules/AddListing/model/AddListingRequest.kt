/*
 * Holds the fields of a property listing request that travels as JSON, in one Parcelable data
 * class whose nested classes model the sub-objects of that JSON. Gson's SerializedName annotations
 * fix each JSON key, so a Kotlin property can be renamed without changing the wire format.
 * Parcelize generates the Parcel code that lets the object pass between Android components. Every
 * parameter has a default, so callers can build an empty request and fill its var properties step
 * by step.
 */
package `in`.fenbelor.AppModules.AddListing.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * With every parameter defaulted, Kotlin also emits a no-argument constructor, which Gson uses, so
 * keys absent from the JSON keep these defaults. Default expressions run per call, so each
 * instance gets its own attributes list, but copy() is shallow and shares that list and nested
 * objects with the original. Several keys differ from property names: app_Version feeds
 * appVersion, savePropertyPhotos feeds saveProperty and propertyDescription feeds
 * propertydescription. Nullable strings start as empty strings and unitConfigure as a new
 * UnitConfigure, not null.
 */
@Parcelize
data class AddListingRequest(


        @SerializedName("source")
        var source: String = "",
        @SerializedName("deviceType")
        var deviceType: String = "",
        @SerializedName("deviceManufacturer")
        var deviceManufacturer: String = "",
        @SerializedName("udid")
        var udid: String = "",
        @SerializedName("apiAccessCode")
        var apiAccessCode: String = "",
        @SerializedName("countryId")
        var countryId: Int = 0,
        @SerializedName("app_Version")
        var appVersion: String? = "",
        @SerializedName("buildingName")
        var buildingName: String = "",
        @SerializedName("buildingNameId")
        var buildingNameId: Int = 0,
        @SerializedName("totalPrice")
        var totalPrice: String = "",
        @SerializedName("readyToShare")
        var readyToShare: String = "",
        @SerializedName("amenityId")
        var amenityId: String = "",
        @SerializedName("cityId")
        var cityId: Int = 0,
        @SerializedName("listingType")
        var listingType: Int = 0,
        @SerializedName("availarea")
        var availarea: String = "",
        @SerializedName("propertyTypeId")
        var propertyTypeId: Int = 0,
        @SerializedName("requirementType")
        var requirementType: Int = 0,
        @SerializedName("priceDurationId")
        var priceDurationId: Int = 0,
        @SerializedName("currencyId")
        var currencyId: Int = 0,
        @SerializedName("subLocalityId")
        var subLocalityId: Int = 0,
        @SerializedName("areaUOMId")
        var areaUOMId: Int = 0,
        @SerializedName("propertyId")
        var propertyId: Int = 0,
        @SerializedName("userType")
        var userType: String = "",

        @SerializedName("buildingType")
        var buildingType: Int = 0,
        @SerializedName("wantMaxArea")
        var wantMaxArea: Int = 0,
        @SerializedName("wantMinArea")
        var wantMinArea: Int = 0,
        @SerializedName("wantMinPrice")
        var wantMinPrice: Int = 0,
        @SerializedName("wantMaxPrice")
        var wantMaxPrice: Int = 0,
        @SerializedName("latitude")
        var latitude: Double = 0.0,
        @SerializedName("longitude")
        var longitude: Double = 0.0,
        @SerializedName("sublocalityName")
        var sublocalityName: String = "",
        @SerializedName("attributes")
        var attributes: MutableList<AttributeModel> = arrayListOf(),
        @SerializedName("imageCount")
        var imageCount: Int = 0,

        @SerializedName("address")
        var address: String = "",
        @SerializedName("dealType")
        var dealType: Int = 0,
        @SerializedName("dealDate")
        var dealDate: String = "",
        @SerializedName("dealAmount")
        var dealAmount: Long = 0,
        @SerializedName("customerEmail")
        var customerEmail: String = "",
        @SerializedName("savePropertyPhotos")
        var saveProperty: SavePropertyPhotos? = null,
        @SerializedName("saveverificationdoc")
        var saveVerificationDoc: SaveVerificationDoc? = null,
        @SerializedName("type")
        var type: SavePropertyPhotos? = null,
        @SerializedName("deviceId")
        var deviceId: String? = "",
        @SerializedName("propertyDescription")
        var propertydescription: String? = "",
        @SerializedName("primaryAreaId")
        var primaryAreaId: String? = "0",
        @SerializedName("unitConfigure")
        var unitConfigure: UnitConfigure? = UnitConfigure(),
        @SerializedName("furnishingDetails")
        var furnishingDetails: List<FurnishingDetail> = emptyList(),
        @SerializedName("propertymaintenance")
        var propertymaintenance: PropertyMaintenance = PropertyMaintenance(0, 0.0, 0),
        @SerializedName("leadId")
        var leadId: Int = 0,
        @SerializedName("leadName")
        var leadName: String? = "",
        @SerializedName("leadNumber")
        var leadNumber: String? = "",
        @SerializedName("landLordDetails")
        var landLordDetails: LandLordDetails = LandLordDetails(),
        @SerializedName("marketingTitle")
        var marketingTitle: String? = "",
        @SerializedName("descKeywords")
        var descKeywords: String? = ""

) : Parcelable {

    // coverImage is an Int, so the JSON carries a number there rather than true or false.
    @Parcelize
    data class InsertedImage(
            @SerializedName("propertyImageId")
            var propertyImageId: Int = 0,
            @SerializedName("imageType")
            var imageType: Int = 0,
            @SerializedName("imagePath")
            var imagePath: String = "",
            @SerializedName("hashKey")
            var hashKey: String = "",
            @SerializedName("coverImage")
            var coverImage: Int = 0
    ) : Parcelable

    // docType has no SerializedName, so Gson reads and writes it under its field name, docType.
    @Parcelize
    data class NewDocsInfo(
            @SerializedName("documentId")
            var documentId: Int = 0,
            @SerializedName("id")
            var id: Int = 0,
            @SerializedName("docPath")
            var docPath: String? = "",
            var docType: String? = ""
    ) : Parcelable


    // The outer default is built from the same values as these defaults, so an untouched request
    // sends isIncluded 0, amount 0.0 and type 0.
    @Parcelize
    data class PropertyMaintenance(
            @SerializedName("isIncluded")
            var isIncluded: Int = 0,
            @SerializedName("amount")
            var amount: Double = 0.0,
            @SerializedName("type")
            var type: Int = 0
    ) : Parcelable

    // Because the outer default is a new instance, not null, a request that never sets a unit
    // configuration still serializes this object with id 0 and an empty URL.
    @Parcelize
    data class UnitConfigure(
            @SerializedName("unitConfigId")
            var unitConfigId: Int = 0,
            @SerializedName("unitConfigUrl")
            var unitConfigUrl: String? = ""
    ) : Parcelable

    // The outer furnishingDetails property is a read-only List defaulting to emptyList(), so
    // callers assign a whole new list rather than adding entries to it.
    @Parcelize
    data class FurnishingDetail(
            @SerializedName("counts")
            var counts: Int = 0,
            @SerializedName("furnishDetailId")
            var furnishDetailId: Int = 0,
            @SerializedName("name")
            var name: String? = ""
    ) : Parcelable

    // id is a nullable String defaulting to "0", while the contact fields are non-null and default
    // to empty strings; a JSON null can still land in them, because Gson sets fields by
    // reflection.
    @Parcelize
    data class LandLordDetails(
            @SerializedName("id")
            var id: String? = "0",
            @SerializedName("email")
            var email: String = "",
            @SerializedName("name")
            var name: String = "",
            @SerializedName("phone")
            var phone: String = ""
    ) : Parcelable
}
