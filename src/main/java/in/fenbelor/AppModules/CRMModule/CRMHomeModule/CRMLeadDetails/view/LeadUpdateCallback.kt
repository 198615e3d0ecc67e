/*
 * Handles the result of a lead update. A status of 0 shows the returned message; any other status
 * shows a success toast and raises two reset flags on the application. The details screen is
 * closed in both cases.
 */
package `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMLeadDetails.view

import `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMLeadDetails.model.LeadDetailResponse
import `in`.fenbelor.SQCDubaiApplication

internal class LeadUpdateCallback(private val parent: SaveLeadDetailsListener) : (LeadDetailResponse) -> Unit {
    override fun invoke(listener: LeadDetailResponse) {
        if (listener.status == 0) {
            parent.crmLeadDetails.appUtils.showToastLong(listener.message)
        } else {
            parent.crmLeadDetails.appUtils.showToastLong("Lead Updated Successfully")
            // The flags are raised only when the activity has an application object, and both
            // casts refer to that same instance.
            if (parent.crmLeadDetails.application != null) {
                val application = parent.crmLeadDetails.application as SQCDubaiApplication
                application.resetOnlyLead.value = true
                val interactionApplication = parent.crmLeadDetails.application as SQCDubaiApplication
                interactionApplication.resetOnlyInteraction.value = true
            }
        }
        parent.crmLeadDetails.finish()
    }
}
