/*
 * Gson model of an app update reply: a status, a message and a list of records. Each record names
 * an app version for a device type, with a title, a description, an image path and an integer
 * forceUpdate flag.
 */
package `in`.fenbelor.AppModules.Home.model

import com.google.gson.annotations.SerializedName

data class AppUpdateModel(
    @SerializedName("message")
    var message: String,
    @SerializedName("records")
    var records: List<Record>,
    @SerializedName("status")
    var status: Int
) {
    data class Record(
        @SerializedName("appVersion")
        var appVersion: String,
        @SerializedName("description")
        var description: String,
        @SerializedName("deviceType")
        var deviceType: String,
        @SerializedName("forceUpdate")
        var forceUpdate: Int,
        @SerializedName("imagePath")
        var imagePath: String,
        @SerializedName("title")
        var title: String
    )
}
