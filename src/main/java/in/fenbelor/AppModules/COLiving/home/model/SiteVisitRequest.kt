/*
 * Holds a site-visit booking's contact, inventory id and schedule for Gson, keyed by each field's
 * annotation.
 */
package `in`.fenbelor.AppModules.COLiving.home.model

import com.google.gson.annotations.SerializedName

/**
 * Unset values go out as "" or 0, not omitted.
 */
data class SiteVisitRequest(
    @field:SerializedName("channel")
    var channel: String = "",

    @field:SerializedName("country_code")
    var countryCode: String = "",

    @field:SerializedName("inventory_id")
    var inventoryId: Int = 0,

    @field:SerializedName("name")
    var name: String = "",

    @field:SerializedName("phone")
    var phone: String = "",

    @field:SerializedName("schedule")
    var schedule: String = ""
)
