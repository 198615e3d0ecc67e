/*
 * Gson maps the snake_case keys of the place-details JSON onto these nested classes.
 * LocationPicker reads the result's geometry, address components, formatted address and name.
 */
package `in`.fenbelor.AppModules.LocationPicker.adapters

import com.google.gson.annotations.SerializedName

/**
 * Answer of the place-details web call (getPlaceDetailsByPlaceId): the status and the place's
 * name, address, address parts and geometry. Every field has a default, so absent keys keep it.
 */
data class GooglePlaceDetailResponse(
    @SerializedName("result")
    val result: Result? = Result(),
    @SerializedName("status")
    val status: String? = ""
) {
    /**
     * A JSON null for result makes LocationPicker ignore the whole answer.
     */
    data class Result(
        @SerializedName("address_components")
        val addressComponents: List<AddressComponent?>? = listOf(),
        @SerializedName("formatted_address")
        val formattedAddress: String? = "",
        @SerializedName("geometry")
        val geometry: Geometry? = Geometry(),
        @SerializedName("name")
        val name: String? = "",
        @SerializedName("place_id")
        val placeId: String? = "",
        @SerializedName("vicinity")
        val vicinity: String? = ""
    ) {
        /**
         * types lists the categories of a component. LocationPicker takes locality or sublocality
         * components for the locality, and a country component for the country.
         */
        data class AddressComponent(
            @SerializedName("long_name")
            val longName: String? = "",
            @SerializedName("short_name")
            val shortName: String? = "",
            @SerializedName("types")
            val types: List<String?>? = listOf()
        )

        data class Geometry(
            @SerializedName("location")
            val location: Location? = Location()
        ) {
            /**
             * Coordinates are in degrees and read as 0.0 when missing.
             */
            data class Location(
                @SerializedName("lat")
                val lat: Double? = 0.0,
                @SerializedName("lng")
                val lng: Double? = 0.0
            )
        }
    }
}
