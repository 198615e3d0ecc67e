/*
 * Models a Gson-parsed reply of status code, message and locality list, where each locality
 * carries an id, a name and a separate spLocationId.
 */
package `in`.fenbelor.AppModules.Home.AgentListModule.model

import com.google.gson.annotations.SerializedName

data class AgentListingCityResponse(
    @SerializedName("localityList")
    var localityList: List<LocalityList> = ArrayList(),
    @SerializedName("message")
    var message: String,
    @SerializedName("status")
    var status: Int
) {
    /**
     * Unlike the locality type in the location response, this one adds spLocationId.
     */
    data class LocalityList(
        @SerializedName("localityId")
        var localityId: Int,
        @SerializedName("localityName")
        var localityName: String,
        @SerializedName("spLocationId")
        var spLocationId: Int
    )
}
