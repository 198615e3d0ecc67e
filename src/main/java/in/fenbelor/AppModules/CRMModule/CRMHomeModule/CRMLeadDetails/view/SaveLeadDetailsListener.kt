/*
 * On click, validates the lead details screen and logs an update event. It then copies the lead,
 * status and activity ids plus the chosen follow-up date and time into an update request. The
 * request is sent with a LeadUpdateCallback that reaches the same screen through this listener.
 */
package `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMLeadDetails.view

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMLeadDetails.model.UpdateLeadDetails
import `in`.fenbelor.AppModules.MoeEngageModules.trackEvent
import `in`.fenbelor.R

internal class SaveLeadDetailsListener(val crmLeadDetails: CRMLeadDetails) : View.OnClickListener {

    override fun onClick(view: View?) {
        if (crmLeadDetails.validate()) {
            trackEvent(crmLeadDetails as AppCompatActivity, "MYLEAD_ACTIVITY_UPDATE")
            val details = UpdateLeadDetails()
            details.apiAccessCode = crmLeadDetails.appUtils.readUserData().apiAccessCode
            // The lead id text is trimmed and parsed, so non-numeric text throws
            // NumberFormatException.
            details.leadId = crmLeadDetails.leadId?.trim()!!.toInt()
            details.leadStatusId = crmLeadDetails.mLeadId
            details.currentActivityId = crmLeadDetails.mActivityId
            details.nextActivityId = crmLeadDetails.mNextActivityId
            val dateView = crmLeadDetails.findViewById<TextView>(R.id.dateEditText)
            // The date text is trimmed and followed by one space, then the time text is appended
            // unchanged, giving "<date> 14:30".
            var date = dateView.text.toString().trim() + " "
            val timeView = crmLeadDetails.findViewById<TextView>(R.id.edittime)
            date += timeView.text.toString()
            details.nextInteractionDate = date
            crmLeadDetails.model.updateLeadDetailAPI(details, LeadUpdateCallback(this))
        }
    }

}
