/*
 * Gson model of the booking answer. Every field has a default, so a key missing from the JSON
 * keeps 0, "" or an empty Data.
 */
package `in`.fenbelor.AppModules.COLiving.home.model

import com.google.gson.annotations.SerializedName

/**
 * Answer to scheduleSiteVisit: success is 1 when the visit is booked; data is the booked visit.
 */
data class SiteVisitResponse(
    @SerializedName("status")
    var status: Int = 0,
    @SerializedName("success")
    var success: Int = 0,
    @SerializedName("message")
    var message: String = "",
    @SerializedName("data")
    var data: Data = Data()
) {
    /**
     * Echoes the booking fields that SiteVisitSubmitListener sends, plus the new visit's id and a
     * couponCode. The whole response goes to showThankYouPopup.
     */
    data class Data(
        @SerializedName("id")
        var id: Int = 0,
        @SerializedName("inventory_id")
        var inventoryId: Int = 0,
        @SerializedName("name")
        var name: String = "",
        @SerializedName("phone")
        var phone: String = "",
        @SerializedName("schedule")
        var schedule: String = "",
        @SerializedName("country_code")
        var countryCode: String = "",
        @SerializedName("channel")
        var channel: String = "",
        @SerializedName("couponCode")
        var couponCode: String = ""
    )
}
