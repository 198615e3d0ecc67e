/*
 * Holds a parsed filter-options response. Gson fills the top-level object from eleven upper-case
 * JSON keys, each naming an array, and turns each array element into one of the nested entry
 * classes. Every nested class has the same seven fields: six are read from the annotated JSON
 * keys, and selected is a mutable integer kept alongside them. Because every field is a var with a
 * default, callers can build instances with no arguments and change them after parsing.
 */
package `in`.fenbelor.AppModules.NewProjectsModule.model

import com.google.gson.annotations.SerializedName

/**
 * Each list defaults to an empty list, so a key missing from the response leaves an empty list
 * rather than nothing, provided the no-argument constructor Kotlin generates for all-default
 * parameters is the one used. Each SerializedName value must match its server key exactly, or that
 * list silently stays at its default.
 */
data class NewProjectFilterResponse(
    @SerializedName("BUILDER")
    var builder: List<BUILDER> = listOf(),
    @SerializedName("LOCATION")
    var location: List<LOCATION> = listOf(),
    @SerializedName("PRICE")
    var price: List<PRICE> = listOf(),
    @SerializedName("PROJECT_AMENITIES")
    var projectAmenities: List<PROJECTAMENITIES> = listOf(),
    @SerializedName("PROJECT_STATUS")
    var projectStatus: List<PROJECTSTATUS> = listOf(),
    @SerializedName("ROAD")
    var road: List<ROAD> = listOf(),
    @SerializedName("SIZE")
    var size: List<SIZE> = listOf(),
    @SerializedName("SUB_LOCATION")
    var subLocation: List<SUBLOCATION> = listOf(),
    @SerializedName("UNIT_ADDITIONAL_ROOMS")
    var unitAdditionalRooms: List<UNITADDITIONALROOMS> = listOf(),
    @SerializedName("UNIT_BHK")
    var unitBhk: List<UNITBHK> = listOf(),
    @SerializedName("UNIT_TYPE")
    var unitType: List<UNITTYPE> = listOf()
) {
    /**
     * Each entry stores filterParentId and filterParentName next to its own filterId and
     * filterName, so it records both itself and the parent it belongs to. The selected field has
     * no SerializedName, so Gson matches it only to a JSON key literally named selected and
     * otherwise leaves it at 0.
     */
    data class BUILDER(
        @SerializedName("cityId")
        var cityId: Int = 0,
        @SerializedName("filterCount")
        var filterCount: Int = 0,
        @SerializedName("filterId")
        var filterId: Int = 0,
        @SerializedName("filterName")
        var filterName: String = "",
        @SerializedName("filterParentId")
        var filterParentId: Int = 0,
        @SerializedName("filterParentName")
        var filterParentName: String = "",
        var selected: Int =0
    )

    /**
     * Data-class equality and hashCode include selected. For example, two LOCATION entries with
     * filterId 5 and the same names compare unequal when one has selected 1 and the other 0, which
     * affects indexOf, contains and set membership.
     */
    data class LOCATION(
        @SerializedName("cityId")
        var cityId: Int = 0,
        @SerializedName("filterCount")
        var filterCount: Int = 0,
        @SerializedName("filterId")
        var filterId: Int = 0,
        @SerializedName("filterName")
        var filterName: String = "",
        @SerializedName("filterParentId")
        var filterParentId: Int = 0,
        @SerializedName("filterParentName")
        var filterParentName: String = "",
        var selected: Int =0

    )

    /**
     * Unlike every other entry class, PRICE declares filterParentName as a nullable String?, so
     * code reading it must handle null even though its default is an empty string.
     */
    data class PRICE(
        @SerializedName("cityId")
        var cityId: Int = 0,
        @SerializedName("filterCount")
        var filterCount: Int = 0,
        @SerializedName("filterId")
        var filterId: Int = 0,
        @SerializedName("filterName")
        var filterName: String = "",
        @SerializedName("filterParentId")
        var filterParentId: Int = 0,
        @SerializedName("filterParentName")
        var filterParentName: String? = "",
        var selected: Int =0

    )

    /**
     * This class has the same fields as BUILDER, but it is a distinct type, so a PROJECTAMENITIES
     * entry cannot go into another category's list even when every value matches.
     */
    data class PROJECTAMENITIES(
        @SerializedName("cityId")
        var cityId: Int = 0,
        @SerializedName("filterCount")
        var filterCount: Int = 0,
        @SerializedName("filterId")
        var filterId: Int = 0,
        @SerializedName("filterName")
        var filterName: String = "",
        @SerializedName("filterParentId")
        var filterParentId: Int = 0,
        @SerializedName("filterParentName")
        var filterParentName: String = "",
        var selected: Int =0

    )

    /**
     * Calling copy(selected = 1) returns a new entry with the other six values unchanged, while
     * the original instance in projectStatus keeps its old selected value.
     */
    data class PROJECTSTATUS(
        @SerializedName("cityId")
        var cityId: Int = 0,
        @SerializedName("filterCount")
        var filterCount: Int = 0,
        @SerializedName("filterId")
        var filterId: Int = 0,
        @SerializedName("filterName")
        var filterName: String = "",
        @SerializedName("filterParentId")
        var filterParentId: Int = 0,
        @SerializedName("filterParentName")
        var filterParentName: String = "",
        var selected: Int =0

    )

    /**
     * Numeric fields missing from an element stay 0, so a filterCount of 0 cannot tell a zero
     * count apart from an absent key.
     */
    data class ROAD(
        @SerializedName("cityId")
        var cityId: Int = 0,
        @SerializedName("filterCount")
        var filterCount: Int = 0,
        @SerializedName("filterId")
        var filterId: Int = 0,
        @SerializedName("filterName")
        var filterName: String = "",
        @SerializedName("filterParentId")
        var filterParentId: Int = 0,
        @SerializedName("filterParentName")
        var filterParentName: String = "",
        var selected: Int =0

    )

    /**
     * The fields are vars, so an entry changed in place is seen by every holder of the same list
     * reference.
     */
    data class SIZE(
        @SerializedName("cityId")
        var cityId: Int = 0,
        @SerializedName("filterCount")
        var filterCount: Int = 0,
        @SerializedName("filterId")
        var filterId: Int = 0,
        @SerializedName("filterName")
        var filterName: String = "",
        @SerializedName("filterParentId")
        var filterParentId: Int = 0,
        @SerializedName("filterParentName")
        var filterParentName: String = "",
        var selected: Int =0

    )

    /**
     * Each entry's filterParentId field holds the id of its parent, alongside its parent's name in
     * filterParentName.
     */
    data class SUBLOCATION(
        @SerializedName("cityId")
        var cityId: Int = 0,
        @SerializedName("filterCount")
        var filterCount: Int = 0,
        @SerializedName("filterId")
        var filterId: Int = 0,
        @SerializedName("filterName")
        var filterName: String = "",
        @SerializedName("filterParentId")
        var filterParentId: Int = 0,
        @SerializedName("filterParentName")
        var filterParentName: String = "",
        var selected: Int =0

    )

    /**
     * This type has the same seven-field layout as the other entry types, read from the
     * UNIT_ADDITIONAL_ROOMS array.
     */
    data class UNITADDITIONALROOMS(
        @SerializedName("cityId")
        var cityId: Int = 0,
        @SerializedName("filterCount")
        var filterCount: Int = 0,
        @SerializedName("filterId")
        var filterId: Int = 0,
        @SerializedName("filterName")
        var filterName: String = "",
        @SerializedName("filterParentId")
        var filterParentId: Int = 0,
        @SerializedName("filterParentName")
        var filterParentName: String = "",
        var selected: Int =0

    )

    /**
     * UNITBHK entries are read from the UNIT_BHK array and follow the same equality and default
     * rules as BUILDER.
     */
    data class UNITBHK(
        @SerializedName("cityId")
        var cityId: Int = 0,
        @SerializedName("filterCount")
        var filterCount: Int = 0,
        @SerializedName("filterId")
        var filterId: Int = 0,
        @SerializedName("filterName")
        var filterName: String = "",
        @SerializedName("filterParentId")
        var filterParentId: Int = 0,
        @SerializedName("filterParentName")
        var filterParentName: String = "",
        var selected: Int =0

    )

    /**
     * UNITTYPE is the last of the eleven entry types and is read from the UNIT_TYPE array.
     */
    data class UNITTYPE(
        @SerializedName("cityId")
        var cityId: Int = 0,
        @SerializedName("filterCount")
        var filterCount: Int = 0,
        @SerializedName("filterId")
        var filterId: Int = 0,
        @SerializedName("filterName")
        var filterName: String = "",
        @SerializedName("filterParentId")
        var filterParentId: Int = 0,
        @SerializedName("filterParentName")
        var filterParentName: String = "",
        var selected: Int =0

    )
}
