/*
 * Builds a project list request as a tree of Gson-mapped objects. The outer class holds
 * coordinates, a city id, integer flags, and page, sort and type strings, and it nests a
 * MobFilterData of filter selections. Each filter selection is a small id and name pair.
 * @SerializedName fixes every JSON key, so renaming a property does not change the name sent over
 * the wire. Every constructor parameter has a default, so Kotlin generates a no-argument
 * constructor; Gson can use it and keep those defaults for keys missing from the JSON.
 */
package `in`.fenbelor.AppModules.NewProjectsModule.model

import com.google.gson.annotations.SerializedName

/**
 * lat and lng are nullable but default to 0.0, so a new request sends coordinates 0.0, 0.0 unless
 * they are set. pageno is a String, so a page number must be turned into text before it is
 * assigned.
 */
data class ProjectListRequest(
    @SerializedName("lat")
    var lat: Double? = 0.0,
    @SerializedName("lng")
    var lng: Double? = 0.0,
    @SerializedName("cityId")
    var cityId: String = "",
    @SerializedName("isExclusive")
    var isExclusive: Int = 0,
    @SerializedName("isFocus")
    var isFocus: Int = 0,
    @SerializedName("isWhitelist")
    var isWhitelist: Int = 0,
    @SerializedName("mobFilterData")
    var mobFilterData: MobFilterData = MobFilterData(),
    @SerializedName("pageno")
    var pageno: String = "",
    @SerializedName("sortKey")
    var sortKey: String = "",
    @SerializedName("type")
    var type: String = ""
) {
        /**
         * builder and subLocation are ArrayList, so callers can add to them in place; the other
         * lists are read-only List and must be replaced whole. projectMaxArea and projectMinArea
         * are written under the keys projectMaxSize and projectMinSize. Prices and areas are
         * strings that default to empty.
         */
        data class MobFilterData(
            @SerializedName("additionalRooms")
            var additionalRooms: List<AdditionalRoom> = emptyList(),
            @SerializedName("builder")
            var builder: ArrayList<Builder> = arrayListOf(),
            @SerializedName("location")
            var location: List<Location> = emptyList(),
            @SerializedName("projectAmenities")
            var projectAmenities: List<ProjectAmenity> = emptyList(),
            @SerializedName("projectStatus")
            var projectStatus: List<ProjectStatu> = emptyList(),
            @SerializedName("roadName")
            var roadName: List<RoadName> = emptyList(),
            @SerializedName("subLocation")
            var subLocation: ArrayList<SubLocation> = arrayListOf(),
            @SerializedName("unitBHKCount")
            var unitBHKCount: List<UnitBHKCount> = emptyList(),
            @SerializedName("unitType")
            var unitType: List<UnitType> = emptyList(),
            @SerializedName("projectMaxPrice")
            var projectMaxPrice: String = "",
            @SerializedName("projectMinPrice")
            var projectMinPrice: String = "",
            @SerializedName("projectMaxSize")
            var projectMaxArea: String = "",
            @SerializedName("projectMinSize")
            var projectMinArea: String = ""
        ) {
            /**
             * Each filter item type here has the same filterId and filterName fields, defaulting
             * to 0 and empty. Separate types keep each list limited to its own kind.
             */
            data class AdditionalRoom(
                @SerializedName("filterId")
                var filterId: Int = 0,
                @SerializedName("filterName")
                var filterName: String = ""
            )

            data class Builder(
                @SerializedName("filterId")
                var filterId: Int = 0,
                @SerializedName("filterName")
                var filterName: String = ""
            )

            data class Location(
                @SerializedName("filterId")
                var filterId: Int = 0,
                @SerializedName("filterName")
                var filterName: String = ""
            )

            data class ProjectAmenity(
                @SerializedName("filterId")
                var filterId: Int = 0,
                @SerializedName("filterName")
                var filterName: String = ""
            )

            data class ProjectStatu(
                @SerializedName("filterId")
                var filterId: Int = 0,
                @SerializedName("filterName")
                var filterName: String = ""
            )

            data class RoadName(
                @SerializedName("filterId")
                var filterId: Int = 0,
                @SerializedName("filterName")
                var filterName: String = ""
            )

            data class SubLocation(
                @SerializedName("filterId")
                var filterId: Int = 0,
                @SerializedName("filterName")
                var filterName: String = ""
            )

            data class UnitBHKCount(
                @SerializedName("filterId")
                var filterId: Int = 0,
                @SerializedName("filterName")
                var filterName: String = ""
            )

            /**
             * Like the other item types, each unitType entry is written as an object with exactly
             * the keys filterId and filterName.
             */
            data class UnitType(
                @SerializedName("filterId")
                var filterId: Int = 0,
                @SerializedName("filterName")
                var filterName: String = ""
            )
        }
}
