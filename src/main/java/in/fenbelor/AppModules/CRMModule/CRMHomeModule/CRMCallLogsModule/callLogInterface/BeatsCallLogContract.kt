/*
 * Declares call-log actions: opening a WhatsApp chat, saving a lead's call record, and taking a
 * finished call's details.
 */
package `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMCallLogsModule.callLogInterface

import android.content.Context

import `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.realm.model.BeatsCallLogs

import java.util.Date

interface BeatsCallLogContract {
    fun openWhatsAppChat(phNo: String)
    fun saveLeadDetails(context: Context, beatsCallLogs: BeatsCallLogs, isFromOutGoing: Boolean)
    /**
     * callTime arrives here as a Date, while BeatsCallUpdateContract receives it as a Long.
     */
    fun getCallDetails(duration: Int, phone: String, ringingTime: Int, callTime: Date, leadId: String)
}
