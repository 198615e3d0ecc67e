/*
 * Maps a country-code reply through Gson, with one nested CountryCode per list entry beside a
 * status and message.
 */
package `in`.fenbelor.AppModules.AddLeadModule.model

import com.google.gson.annotations.SerializedName

data class CountryCodeResponse(
    @SerializedName("countryCode")
    var countryCode: List<CountryCode>,
    @SerializedName("message")
    var message: String,
    @SerializedName("status")
    var status: Int
) {
    /**
     * Each entry pairs a location's name, ids and code string with a flag image string.
     */
    data class CountryCode(
        @SerializedName("codeId")
        var codeId: Int,
        @SerializedName("flagImage")
        var flagImage: String,
        @SerializedName("locationCode")
        var locationCode: String,
        @SerializedName("locationId")
        var locationId: Int,
        @SerializedName("locationName")
        var locationName: String
    )
}
