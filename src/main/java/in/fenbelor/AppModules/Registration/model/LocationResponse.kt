package `in`.fenbelor.AppModules.Registration.model

import com.google.gson.annotations.SerializedName

/**
 * Locations matching a typed search text; each entry is a served-locality candidate.
 */
data class LocationResponse(
    @SerializedName("status")
    var status: Int? = 0,
    @SerializedName("message")
    var message: String? = "",
    @SerializedName("datum")
    var datum: List<Data>? = listOf()
) {
    data class Data(
        @SerializedName("refId")
        var refId: Int? = 0,
        @SerializedName("refName")
        var refName: String? = ""
    )
}
