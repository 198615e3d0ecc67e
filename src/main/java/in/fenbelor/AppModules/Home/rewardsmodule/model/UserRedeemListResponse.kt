/*
 * Holds a rewards redeem-list reply decoded by Gson, where each @SerializedName ties a property to
 * its JSON key, together with its nested RedeemDetail entries. The outer class carries point
 * totals, paging counters, a status and a message, and the redeemDetail list. Both classes are
 * marked @Parcelize, so the whole reply, list included, can be written into a Parcel. Every
 * constructor parameter has a default, so Kotlin also emits a no-argument constructor for each
 * class.
 */
package `in`.fenbelor.AppModules.Home.rewardsmodule.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Parceling this class writes redeemDetail element by element, which works because RedeemDetail is
 * itself Parcelable. All properties are var, so a decoded reply can be changed in place after
 * parsing.
 */
@Parcelize
data class UserRedeemListResponse(
    @SerializedName("availablePoint")
    var availablePoint: Double = 0.0,
    @SerializedName("currentPageNo")
    var currentPageNo: Int = 0,
    @SerializedName("expiredPoint")
    var expiredPoint: Double = 0.0,
    @SerializedName("gainPoint")
    var gainPoint: Double = 0.0,
    @SerializedName("maxPageNo")
    var maxPageNo: Int = 0,
    @SerializedName("message")
    var message: String = "",
    @SerializedName("redeemDetail")
    var redeemDetail: List<RedeemDetail> = emptyList(),
    @SerializedName("redeemPoint")
    var redeemPoint: Double = 0.0,
    @SerializedName("status")
    var status: Int = 0,
    @SerializedName("totalNo")
    var totalNo: Int = 0
): Parcelable
{
    // One redeem entry. The property mobileNumber is read from the JSON key clientMobileNumber, so
    // renaming the property leaves decoding unchanged. claimTitle, clientName and leadCreationDate
    // are the only nullable fields, and leadCreationDate alone defaults to null rather than an
    // empty string.
    @Parcelize
    data class RedeemDetail(
        @SerializedName("claimTitle")
        var claimTitle: String? = "",
        @SerializedName("city")
        var city: String = "",
        @SerializedName("clientMobileNumber")
        var mobileNumber: String = "",
        @SerializedName("leadStatus")
        var leadStatus: String = "",
        @SerializedName("country")
        var country: String = "",
        @SerializedName("budget")
        var budget: String = "",
        @SerializedName("clientName")
        var clientName: String? = "",
        @SerializedName("currencyName")
        var currencyName: String = "",
        @SerializedName("imageName")
        var imageName: String = "",
        @SerializedName("listingType")
        var listingType: String = "",
        @SerializedName("point")
        var point: Double = 0.0,
        @SerializedName("propertyId")
        var propertyId: Int = 0,
        @SerializedName("propertyTitle")
        var propertyTitle: String = "",
        @SerializedName("propertyType")
        var propertyType: String = "",
        @SerializedName("redeemType")
        var redeemType: String = "",
        @SerializedName("refId")
        var refId: String = "",
        @SerializedName("refType")
        var refType: String = "",
        @SerializedName("requirementType")
        var requirementType: String = "",
        @SerializedName("totalPrice")
        var totalPrice: Double = 0.0,
        @SerializedName("wantMaxPrice")
        var wantMaxPrice: Double = 0.0,
        @SerializedName("wantMinPrice")
        var wantMinPrice: Double = 0.0,
        @SerializedName("leadCreationDate")
        var leadCreationDate: String? = null,

        ):Parcelable
}
