/*
 * Gson maps the nearby-search JSON onto these nested classes, from each place down to its
 * coordinates. Every property has a default, so a field missing from the JSON keeps that default.
 */
package `in`.fenbelor.AppModules.NewProjectsModule.NewProjectLocation.model

import com.google.gson.annotations.SerializedName

/**
 * Places around a point, as the nearby-search call answers them.
 */
data class NearByPlacesResponse(
    @SerializedName("status")
    var status: String = "",
    @SerializedName("results")
    var results: List<Result> = emptyList()
) {
    /**
     * One place; its coordinates sit at geometry.location.
     */
    data class Result(
        @SerializedName("place_id")
        var placeId: String = "",
        @SerializedName("name")
        var name: String = "",
        @SerializedName("vicinity")
        var vicinity: String = "",
        @SerializedName("types")
        var types: List<String> = emptyList(),
        @SerializedName("geometry")
        var geometry: Geometry = Geometry()
    )

    data class Geometry(
        @SerializedName("location")
        var location: Location = Location()
    )

    /**
     * Coordinates missing from the answer stay 0.0, 0.0.
     */
    data class Location(
        @SerializedName("lat")
        var lat: Double = 0.0,
        @SerializedName("lng")
        var lng: Double = 0.0
    )
}
