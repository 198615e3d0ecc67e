/*
 * Gson fills this from the server's reply to a loan lead submission, a numeric status and a
 * message.
 */
package `in`.fenbelor.AppModules.AddLoanLeadModule.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AddLoanLeadResponse {
    @SerializedName("status")
    @Expose
    var status: Int? = null
    @SerializedName("appMessage")
    @Expose
    var appMessage: String? = null
}
