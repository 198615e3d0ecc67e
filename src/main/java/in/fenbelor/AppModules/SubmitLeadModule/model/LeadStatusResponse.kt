/*
 * Reply of the lead-status call as Gson reads it: a status code, a message and a list of leads.
 * Each lead is a bindable object whose details-row flag notifies data binding when it is set.
 */
package `in`.fenbelor.AppModules.SubmitLeadModule.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so code that reads the reply must allow for null; the submitted-leads
 * screen, for example, checks leads with isNullOrEmpty.
 */
data class LeadStatusResponse(
    @SerializedName("status")
    var status: Int? = 0,
    @SerializedName("message")
    var message: String? = "",
    @SerializedName("leads")
    var leads: List<Lead>? = listOf()
) {
    /** A lead the agent submitted, with where it stands; makeVisible opens its details row. */
    class Lead : BaseObservable() {
        @SerializedName("leadID")
        var leadID: Int? = 0
        @SerializedName("name")
        var name: String? = ""
        @SerializedName("phoneNumber")
        var phoneNumber: String? = ""
        @SerializedName("leadStatus")
        var leadStatus: String? = ""
        @SerializedName("loanLeadCity")
        var loanLeadCity: String? = ""
        @SerializedName("activity")
        var activity: String? = ""
        @SerializedName("comments")
        var comments: String? = ""
        @SerializedName("assignedDate")
        var assignedDate: String? = ""
        @SerializedName("assignedToName")
        var assignedToName: String? = ""
        @SerializedName("interactionDate")
        var interactionDate: String? = ""
        @SerializedName("nextActivity")
        var nextActivity: String? = ""
        @SerializedName("nextInteractionDate")
        var nextInteractionDate: String? = ""

        /**
         * makeVisible has a SerializedName like the other fields, so a value in the reply sets the
         * row's starting state. Later changes go through the setter below.
         */
        @SerializedName("makeVisible")
        @get:Bindable
        var makeVisible: Boolean = false
            set(value) {
                // The field is stored before the change is notified, so a binding that reads the
                // getter on notification gets the new value and the details row opens or closes
                // without being inflated again.
                field = value
                // data-binding id of "makeVisible"
                notifyPropertyChanged(11)
            }
    }
}
