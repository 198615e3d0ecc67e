/*
 * Holds the status, message and nested data that Gson reads from a call-details update reply;
 * every field is nullable but starts non-null.
 */
package `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMCallLogsModule.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CallDetailsUpdateResponseDTO {

    @SerializedName("status")
    var status: Int? = 0
    @SerializedName("message")
    var message: String? = ""
    @SerializedName("data")
    var data: Data? = Data()

    inner class Data {

        @Expose
        @SerializedName("message")
        var message: String? = ""
        // The JSON key callActivityId maps onto callActivityID through SerializedName.
        @Expose
        @SerializedName("callActivityId")
        var callActivityID: Int? = 0

    }

}
