/*
 * Declares two callbacks for a finished call: one shows the update-activity dialog, the other
 * takes lead details with the activity ids.
 */
package `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMCallLogsModule.callLogInterface

import `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMCallLogsModule.model.MyLeadsDetailsResponse

import java.util.Date

interface BeatsCallUpdateContract {
    /**
     * The call time is a Long here, unlike the Date passed to BeatsCallLogContract.getCallDetails.
     */
    fun showUpdateActivityDialog(duration: Int, phone: String, callTime: Long, ringingTime: Int, isFromCall: Boolean)
    fun onCallUpdateActivity(myLeadsDetailsResponse: MyLeadsDetailsResponse, date: Date, leadId: String, activityId: Int, duration: Int, ringingTime: Int, phone: String)

}
