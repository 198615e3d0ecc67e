/*
 * Declares what the my-leads list screen provides. This covers progress and swipe-refresh
 * indicators, adding lead rows under a page limit, and per-lead call, message, WhatsApp and
 * activity-update actions.
 */
package `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMCallLogsModule.callLogInterface

import `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMCallLogsModule.model.MyLeadsDetailsResponse
import `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMLeadModule.model.CRMLeadResponse

interface BeatsMyLeadsFragContract {

    fun setVisibleProgress()
    fun setHideProgress()
    fun addDataToTheRecyclerView(data: CRMLeadResponse.Data)
    fun setMaxPages(maxPages: Int)
    fun setHideSwipeRefreshVisible()
    fun onItemClick(leadId: Int?, leadData: CRMLeadResponse.Data, position: Int)
    fun onCalling(leadId: Int)
    fun sendMessage(mobileNo: String)
    fun onWhatsAppClick(phoneNumber: String)
    /**
     * Takes the lead id as a String along with the row position, while onCalling takes the id as
     * an Int.
     */
    fun callUpdateActivity(leadId: String, position: Int, myLeadsDetailsResponse: MyLeadsDetailsResponse)
    fun onMakeCall(mMyLeadsResponse: CRMLeadResponse.Data, position: Int)
    fun registerReceiver()
    fun moveToNextActivity()
    /**
     * Pairs the lead id with its position in the list.
     */
    fun fetchUpdateActivity(leadId: String, position: Int)
}
