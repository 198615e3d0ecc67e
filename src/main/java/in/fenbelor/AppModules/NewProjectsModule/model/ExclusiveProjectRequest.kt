/*
 * Gson-mapped request body holding a latitude/longitude pair and three integer flags; each field
 * is nullable but starts at 0 unless set.
 */
package `in`.fenbelor.AppModules.NewProjectsModule.model

import com.google.gson.annotations.SerializedName

data class ExclusiveProjectRequest(
    @SerializedName("lat")
    var lat: Double? = 0.0,
    @SerializedName("lng")
    var lng: Double? = 0.0,
    @SerializedName("isExclusive")
    var isExclusive: Int? = 0,
    @SerializedName("isWhitelist")
    var isWhitelist:Int? = 0,
    @SerializedName("isFocus")
    var isFocus: Int? = 0
)
