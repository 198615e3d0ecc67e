package `in`.fenbelor.AppModules.Home.ListingFragModule.model

import com.google.gson.annotations.SerializedName
import `in`.fenbelor.AppModules.AddListing.model.AttributeModel

/**
 * Request body serialized by Gson, so the JSON keys come from the annotations, not the property
 * names: shortBy is sent as "sortBy" and buildingId as "buildingNameId", so renaming these
 * properties leaves the wire format unchanged. projectNames has no annotation, so it goes out
 * under its own field name; projectIds is transient, kept only to restore the filter sheet, and
 * never sent. Every other default is 0, "", false or an empty list, never null, so
 * with Gson's default settings an unset filter is still sent as that value rather than left out.
 */
data class ListListingRequest(@SerializedName("apiAccessCode")
                     var apiAccessCode: String? = "",
                              @SerializedName("attributes")
                     var attributes: ArrayList<AttributeModel>? = ArrayList(),
                              @SerializedName("cityId")
                     var cityId: Int? = 0,
                              @SerializedName("cityName")
                     var cityName: String? = "",
                              @SerializedName("countryId")
                     var countryId: Int? = 0,
                              @SerializedName("latitude")
                     var latitude: Double? = 0.0,
                              @SerializedName("listingType")
                     var listingType: String? = "",
                              @SerializedName("longitude")
                     var longitude: Double? = 0.0,
                              @SerializedName("pageNo")
                     var pageNo: Int? = 0,
                              @SerializedName("propertyTypeId")
                     var propertyTypeId: String? = "",
                              @SerializedName("requirementType")
                     var requirementType: String = "",
                              @SerializedName("source")
                     var source: String? = "",
                              @SerializedName("wantMaxArea")
                     var wantMaxArea: Int? = 0,
                              @SerializedName("wantMaxPrice")
                     var wantMaxPrice: Int? = 0,
                              @SerializedName("wantMinArea")
                     var wantMinArea: Int? = 0,
                              @SerializedName("wantMinPrice")
                     var wantMinPrice: Int? = 0,
                              @SerializedName("sortBy")
                     var shortBy: Int? = 0,
                              @SerializedName("subLocalityIds")
                     var subLocalityIds: String? = "",
                              @SerializedName("subLocalityName")
                     var subLocalityName: String? = "",
                              @SerializedName("buildingType")
                     var buildingType: Int? = 0,
                              @SerializedName("createdBy")
                     var createdBy: Int? = 0,
                              @SerializedName("saveLog")
                     var saveLog: Boolean? = false,
                              @SerializedName("buildingNameId")
                     var buildingId: Int? = 0,
                              var projectNames: ArrayList<String> = ArrayList(),
                              @SerializedName("buildingName") var buildingName: String? = "",
                              @Transient var projectIds: String? = "",
                              @SerializedName("exclusive") var exclusive: Int? = 0
)
