/*
 * Holds a Gson-mapped reply that pairs a value-added item's feature list with its field
 * definitions. Every property is nullable and mutable, and each one has a default. A JSON key that
 * is absent leaves that default in place: null for the strings and lists, and 0 for the numbers.
 */
package `in`.fenbelor.AppModules.vasmodule.model

import com.google.gson.annotations.SerializedName

data class GetValueAddedFeaturesAndFieldsResponse(

    @SerializedName("message")
    var message: String? = null,

    @SerializedName("status")
    var status: Int? = 0,

    @SerializedName("valueAddedFeatures")
    var valueAddedFeatures: ArrayList<ValueAddedFeature>? = null,

    @SerializedName("valueAddedField")
    var valueAddedField: ArrayList<ValueAddedField>? = null
) {
    /**
     * One feature entry, with background and icon kept as raw strings.
     */
    data class ValueAddedFeature(

        @SerializedName("background")
        var background: String? = null,

        @SerializedName("features")
        var features: String? = null,

        @SerializedName("featuresId")
        var featuresId: Int? = 0,

        @SerializedName("icon")
        var icon: String? = null
    )

    /**
     * This entry's JSON key "valueaddedId" has a lowercase a, unlike the request's "valueAddedId".
     * The active and isMandatory flags arrive as Ints, not Booleans.
     */
    data class ValueAddedField(

        @SerializedName("active")
        var active: Int? = 0,

        @SerializedName("fieldDataType")
        var fieldDataType: String? = null,

        @SerializedName("fieldName")
        var fieldName: String? = null,

        @SerializedName("id")
        var id: Int? = 0,

        @SerializedName("isMandatory")
        var isMandatory: Int? = 0,

        @SerializedName("leadType")
        var leadType: String? = null,

        @SerializedName("selectionType")
        var selectionType: String? = null,

        @SerializedName("valueaddedId")
        var valueaddedId: Int? = 0
    )
}
