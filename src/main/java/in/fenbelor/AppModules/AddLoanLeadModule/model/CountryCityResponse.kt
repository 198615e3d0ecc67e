/*
 * Models a nested JSON reply that Gson fills field by field. An error flag and a message wrap a
 * list of countries, each country holds its states, and each state holds its cities. Every field
 * is nullable, so a missing key leaves null rather than failing the parse.
 */
package `in`.fenbelor.AppModules.AddLoanLeadModule.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CountryCityResponse {
    @SerializedName("ERROR")
    @Expose
    var error: Boolean? = null
    @SerializedName("RESPONSE_MSG")
    @Expose
    var responsemsg: String? = null
    @SerializedName("RESPONSE_DATA")
    @Expose
    var responsedata: List<ResponseData>? = null

    class ResponseData {

        @SerializedName("id")
        @Expose
        var id: Int? = null
        @SerializedName("name")
        @Expose
        var name: String? = null
        @SerializedName("country_code")
        @Expose
        var countryCode: String? = null
        @SerializedName("mobile_regex")
        @Expose
        var mobileRegex: String? = null
        /**
         * Second level of the tree; each States entry carries its own list of City objects.
         */
        @SerializedName("states")
        @Expose
        var states: List<States>? = null

    }
    class States {

        @SerializedName("id")
        @Expose
        var id: Int? = null
        @SerializedName("name")
        @Expose
        var name: String? = null
        @SerializedName("parent_id")
        @Expose
        var parent_id: Int? = null
        @SerializedName("cities")
        @Expose
        var cities: List<City>? = null
    }
    class City {

        @SerializedName("id")
        @Expose
        var id: Int? = null
        @SerializedName("name")
        @Expose
        var name: String? = null
        @SerializedName("parent_id")
        @Expose
        var parentId: Int? = null
        @SerializedName("priority_order")
        @Expose
        var priorityOrder: Int? = null
        @SerializedName("sub_locations")
        @Expose
        var subLocations: List<Any>? = null

    }
}
