/*
 * Gson request body asking for project names by location, with a device id, an access code that
 * may be null, and a source label.
 */
package `in`.fenbelor.AppModules.AddLeadModule.model

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so an empty instance can be built and filled later.
 */
data class ProjectNameRequest(
    @SerializedName("udid")
    var udid : String = "",

    @SerializedName("locationId")
    var locationId : Int = 0,

        @SerializedName("apiAccessCode")
    var apiAccessCode : String? = "",

    @SerializedName("fromSource")
    var fromSource : String = "",
)
