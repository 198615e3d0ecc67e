/*
 * Holds the personal, work-location, licence and address details of a user profile edit as one
 * Gson-mapped object. Each property's @SerializedName gives its JSON key, so renaming a Kotlin
 * property leaves the wire format unchanged. Some properties carry a different key on the wire:
 * officeAddress goes out as "additionalAddress", buildingName as "streetAddress", and whatsapp as
 * "whatsApp".
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.EditProfile

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and a Gson
 * read that lacks a key keeps that default. A property the caller never sets still carries a
 * value: an empty string, 0, 0.0 or false. For example, unset workLatitude and workLongitude are
 * sent as coordinates 0.0, 0.0. whatsapp and completionPer are non-nullable, so they can never
 * hold null.
 */
data class EditUserPersonalDetailRequest(
    @SerializedName("apiAccessCode")
    var apiAccessCode: String? = "",

    @SerializedName("bio")
    var bio: String? = "",

    @SerializedName("countryName")
    var countryName: String? = "",

    @SerializedName("emailId")
    var emailId: String? = "",

    @SerializedName("languages")
    var languages: String? = "",

    @SerializedName("localities")
    var localities: String? = "",

    @SerializedName("locality")
    var locality: String? = "",


    @SerializedName("workLatitude")
    var workLatitude: Double? = 0.0,

    @SerializedName("workLocationAddress")
    var workLocationAddress: String? = "",

    @SerializedName("workLongitude")
    var workLongitude: Double? = 0.0,

    @SerializedName("userName")
    var userName: String? = "",

    @SerializedName("headLine")
    var headLine: String? = "",

    @SerializedName("reraNumber")
    var reraNumber: String? = "",

    @SerializedName("hobbies")
    var hobbies: String? = "",

    @SerializedName("yearofExperince")
    var yearofExperince: String? = "",

    @SerializedName("noOfEmployee")
    var noOfEmployee: String? = "",

    @SerializedName("nativeCountryId")
    var nativeCountryId: Int? = 0,

    @SerializedName("nativeStateId")
    var nativeStateId: Int? = 0,

    @SerializedName("nativeCityId")
    var nativeCityId: Int? = 0,

    @SerializedName("specialization")
    var specialization: String? = "",

    @SerializedName("additionalAddress")
    var officeAddress: String? = "",

    @SerializedName("agencyName")
    var agencyName: String? = "",

    @SerializedName("cityId")
    var cityId: Int? = 0,

    @SerializedName("whatsApp")
    var whatsapp: Boolean = false,

    @SerializedName("completionPer")
    var completionPer: Double = 0.0,


    @SerializedName("reraExpiryDate")
    var reraExpiryDate: String? = "",

    @SerializedName("reraFiles")
    var reraFiles: String? = "",

    @SerializedName("tradeLicenseExpiryDate")
    var tradeLicenseExpiryDate: String? = "",

    @SerializedName("tradeLicenseFiles")
    var tradeLicenseFiles: String? = "",

    @SerializedName("tradeLicenseNumber")
    var tradeLicenseNumber: String? = "",

    @SerializedName("vatFiles")
    var vatFiles: String? = "",

    @SerializedName("vatNumber")
    var vatNumber: String? = "",



    @SerializedName("shopNumber")
    var shopNumber: String? = "",

    @SerializedName("streetAddress")
    var buildingName: String? = "",

    @SerializedName("additionalLocality")
    var additionalLocality: String? = "",

    @SerializedName("pincode")
    var pincode: String? = "",
)
