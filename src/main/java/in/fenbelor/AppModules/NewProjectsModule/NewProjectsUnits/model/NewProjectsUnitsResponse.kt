/*
 * Holds a units-list reply deserialized by Gson: a message, an integer status and a list of units,
 * each property filled from the JSON key named in its annotation.
 */
package `in`.fenbelor.AppModules.NewProjectsModule.NewProjectsUnits.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin gives this class a no-argument constructor and keys
 * absent from the JSON keep these defaults; inside this class the name Unit means the nested type.
 */
data class NewProjectsUnitsResponse(
    @SerializedName("message")
    var message: String = "",
    @SerializedName("status")
    var status: Int = 0,
    @SerializedName("unitList")
    var unitList: List<Unit> = emptyList()
)  {

    /*unit Details*/
    data class Unit(
        @SerializedName("bhk")
        var bhk: String = "",
        @SerializedName("price")
        var price: String = "",
        @SerializedName("projectId")
        var projectId: Int = 0,
        @SerializedName("specifications")
        var specifications: String? = "",
        @SerializedName("specs")
        var specs: String = "",
        @SerializedName("unitId")
        var unitId: Int = 0,
        @SerializedName("unitImagePath")
        var unitImagePath: String = "",
        @SerializedName("unitSize")
        var unitSize: Int = 0,
        @SerializedName("unitType")
        var unitType: String = ""
    )

}
