/*
 * Request body that carries a user's last latitude and longitude, together with an access code and
 * a user type, written by Gson under the keys named in @SerializedName.
 */
package `in`.fenbelor.AppModules.Home.model

import com.google.gson.annotations.SerializedName

data class UpdateUserLastLocationRequest(
    @SerializedName("apiAccessCode")
    var apiAccessCode: String = "",
    @SerializedName("latitude")
    var latitude: Double = 0.0,
    @SerializedName("longitude")
    var longitude: Double = 0.0,
    @SerializedName("userType")
    var userType: Int = 0
)
