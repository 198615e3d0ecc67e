/*
 * Models the value-added services response as Gson reads it: a message, a numeric status and a
 * list of service entries carrying display colours, an icon, text and ids. Every field is a
 * nullable var defaulting to null, so keys absent from the JSON stay null and readers must
 * null-check them.
 */
package `in`.fenbelor.AppModules.vasmodule.model

import com.google.gson.annotations.SerializedName

data class GetValueAddedServicesResponse(

    @SerializedName("message")
    var message: String? = null,

    @SerializedName("status")
    var status: Int? = null,

    @SerializedName("valueAddedServices")
    var valueAddedServices: List<ValueAddedService>? = null
) {


    /**
     * One service entry; colours and the icon are kept as raw strings, with no parsing or checking
     * here.
     */
    data class ValueAddedService(

        @SerializedName("background")
        var background: String? = null,

        @SerializedName("border")
        var border: String? = null,

        @SerializedName("buttonBackground")
        var buttonBackground: String? = null,

        @SerializedName("description")
        var description: String? = null,

        @SerializedName("icon")
        var icon: String? = null,

        @SerializedName("leadCount")
        var leadCount: Int? = null,

        @SerializedName("segmentId")
        var segmentId: Int? = null,

        @SerializedName("serviceName")
        var serviceName: String? = null,

        @SerializedName("textColor")
        var textColor: String? = null,

        @SerializedName("valueAddedId")
        var valueAddedId: Int? = null

    )
}
