/*
 * Models the JSON reply to a lead-list request for Gson. A top-level status and appMessage wrap a
 * Data object, and the data array inside it becomes myLeads, a list of MyLead rows. The paging
 * values in Data, such as currentPage, lastPage and the next and previous URLs, place this page
 * within the full result set. A key missing from the JSON leaves the field at its initial value,
 * while an explicit JSON null sets a nullable field to null.
 */
package `in`.fenbelor.AppModules.SubmitLeadModule.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LoanLeadResponse {

    @Expose
    @SerializedName("status")
    var status:Int? = 0

    @Expose
    @SerializedName("data")
    var data: Data? = null

    @Expose
    @SerializedName("appMessage")
    var appMessage:String? = ""

    class Data {

        @Expose
        @SerializedName("total")
        var total:Int? = 0

        @Expose
        @SerializedName("per_page")
        var perPage:String? = ""

        @Expose
        @SerializedName("current_page")
        var currentPage:Int? = 0

        @Expose
        @SerializedName("last_page")
        var lastPage:Int? = 0

        @Expose
        @SerializedName("next_page_url")
        var nextPageUrl:String? = ""

        @Expose
        @SerializedName("prev_page_url")
        var prevPageUrl:String? = ""

        @Expose
        @SerializedName("from")
        var from:Int? = 0

        @Expose
        @SerializedName("to")
        var to:Int? = 0

        /**
         * This inner key data is separate from the outer one and holds the lead rows. Both the
         * list and each element are nullable, so callers must check both levels.
         */
        @Expose
        @SerializedName("data")
        var myLeads: List<MyLead?>? =
            null
    }

    class MyLead {

        @Expose
        @SerializedName("hlq_id")
        var hlqId:Int? = 0

        @Expose
        @SerializedName("lead_id")
        var leadId:Int? = 0

        @Expose
        @SerializedName("lead_type_id")
        var leadTypeId:Int? = 0

        @Expose
        @SerializedName("loan_type_id")
        var loanTypeId:Int? = 0

        @Expose
        @SerializedName("parent_status_id")
        var parentStatusId:Int? = 0

        @Expose
        @SerializedName("status_id")
        var statusId:Int? = 0

        @Expose
        @SerializedName("client_id")
        var clientId:Int? = 0

        @Expose
        @SerializedName("name")
        var name:String? = ""

        @Expose
        @SerializedName("mobile")
        var mobile:String? = ""

        @Expose
        @SerializedName("email")
        var email:String? = ""

        @Expose
        @SerializedName("loan_type_name")
        var loanTypeName:String? = ""

        @Expose
        @SerializedName("status_name")
        var statusName:String? = ""

        @Expose
        @SerializedName("parent_status_name")
        var parentStatusName:String? = ""

        @Expose
        @SerializedName("remark")
        var remark:String? = ""

        @Expose
        @SerializedName("created_dt")
        var createdDt:String? = ""

        @Expose
        @SerializedName("EmployeeID")
        var employeeID:Int = 0

        @Expose
        @SerializedName("EmployeeName")
        var employeeName:String? = ""

        @Expose
        @SerializedName("ContactNo")
        var contactNo:String? = ""

        @Expose
        @SerializedName("EmployeeCode")
        var employeeCode:String? = ""

        @Expose
        @SerializedName("EmailIDOfficial")
        var emailIDOfficial:String? = ""


    }
}
