/*
 * Gson model of a city list reply: a status code and message, plus city entries whose fields map
 * to the JSON keys named in SerializedName.
 */
package `in`.fenbelor.AppModules.AddLeadModule.model

import com.google.gson.annotations.SerializedName

data class LeadCityResponse(
    @SerializedName("cityDetail")
    var cityDetail: List<CityDetail>,
    @SerializedName("message")
    var message: String,
    @SerializedName("status")
    var status: Int
) {
    /**
     * One city; only locationId lacks a default, so code building an entry must supply it.
     */
    data class CityDetail(
        @SerializedName("cityName")
        var cityName: String,
        @SerializedName("codeId")
        var codeId: Int = 0,
        @SerializedName("locationId")
        var locationId: Int,
        @SerializedName("refId")
        var refId: Int =0
    )
}
