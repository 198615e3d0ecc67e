/*
 * Models a Gson-parsed reply of status code, message and localities, each locality holding only an
 * id and a name.
 */
package `in`.fenbelor.AppModules.Home.AgentListModule.model

import com.google.gson.annotations.SerializedName

data class AgentListingLocationResponse(
    @SerializedName("localityList")
    var localityList: List<LocalityList>,
    @SerializedName("message")
    var message: String,
    @SerializedName("status")
    var status: Int
) {
    data class LocalityList(
        @SerializedName("localityId")
        var localityId: Int,
        @SerializedName("localityName")
        var localityName: String
    )
}
