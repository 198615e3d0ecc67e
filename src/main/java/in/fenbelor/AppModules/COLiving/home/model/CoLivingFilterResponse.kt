package `in`.fenbelor.AppModules.COLiving.home.model

import com.google.gson.annotations.SerializedName

/**
 * Filters of the co-living list: the cities with homes and the localities of the asked city.
 */
data class CoLivingFilterResponse(
    @SerializedName("status")
    var status: Int = 0,
    @SerializedName("message")
    var message: String = "",
    @SerializedName("city")
    var city: List<City> = emptyList(),
    @SerializedName("location")
    var location: List<Location> = emptyList(),
    @SerializedName("gender")
    var gender: List<Location> = emptyList(),
    @SerializedName("occupancy")
    var occupancy: List<Location> = emptyList()
) {
    data class City(
        @SerializedName("name")
        var name: String = ""
    )

    data class Location(
        @SerializedName("value")
        var value: String = ""
    )
}
