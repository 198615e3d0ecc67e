/*
 * Gson model for the loan type list: a status and message around entries, each pairing an id and
 * name with a numeric loan type.
 */
package `in`.fenbelor.AppModules.AddLoanLeadModule.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LoanTypeResponse {
    @SerializedName("status")
    @Expose
    var status : Int? = 0
    @SerializedName("appMessage")
    @Expose
    var appMessage : String? = ""
    @SerializedName("data")
    @Expose
    var data : ArrayList<LoanType>? = null
    class LoanType{
        @SerializedName("capitalId")
        @Expose
        var capitalId : Int? = 0
        @SerializedName("capitalName")
        @Expose
        var capitalName : String? = ""
        @SerializedName("loanType")
        @Expose
        var loanType : Int? = 0
    }
}
