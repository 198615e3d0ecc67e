/*
 * Models a JSON response that lists import sources with id and selected flag, plus status, message
 * and a heading with yes/no content text.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.ImportListings.model

import com.google.gson.annotations.SerializedName

/**
 * Defaults on every parameter give Kotlin a no-argument constructor, so Gson leaves keys absent
 * from the JSON at these values.
 */
data class UpdateImportFromResponse(
    @SerializedName("data")
    var `data`: List<Data> = listOf(),
    @SerializedName("message")
    var message: String = "",
    @SerializedName("status")
    var status: Int = 0,
    @SerializedName("datacontent")
    var datacontent: Datacontent = Datacontent()
) {
    data class Data(
        @SerializedName("importFrom")
        var importFrom: String = "",
        @SerializedName("importFromId")
        var importFromId: Int = 0,
        @SerializedName("selected")
        var selected: Int = 0
    )

    data class Datacontent(
        @SerializedName("contentNo")
        var contentNo: String = "",
        @SerializedName("contentYes")
        var contentYes: String = "",
        @SerializedName("heading")
        var heading: String = "",
        @SerializedName("selected")
        var selected: Int = 0
    )
}
