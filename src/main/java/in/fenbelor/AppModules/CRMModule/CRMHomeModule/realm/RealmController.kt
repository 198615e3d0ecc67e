/*
 * Keeps one process-wide RealmController, created lazily by either with overload from an
 * Application. Every caller that goes through with gets that same object. getInstance only reads
 * the shared field and never creates it, so a with call must run first.
 */
package `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.realm

import android.app.Activity
import android.app.Application
import `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.realm.model.BeatsCallLogs
import java.util.Date

class RealmController {


    constructor(application: Application) {
    }


    companion object {

        private var instance: RealmController? = null

        @JvmStatic
        fun getInstance(): RealmController? {
            // Returns null until one of the with overloads has run.
            return instance
        }

        @JvmStatic
        fun with(activity: Activity): RealmController {
            // Only the first call builds the instance. Later calls return it and ignore the
            // argument passed.
            if (instance == null) {
                instance = RealmController(activity.application)
            }
            return instance!!
        }


        @JvmStatic
        fun with(application: Application): RealmController {
            if (instance == null) {
                instance = RealmController(application)
            }
            return instance!!
        }
    }


    fun saveLeadData(beatsCallLogs: BeatsCallLogs) {
    }

    fun updateActivityId(leadId: String, activityId: Int, timeStamp: Date) {
    }


    fun updateLeadCallDurationTime(leadId: String, duration: Int, ringingTime: Int, timeStamp: Date) {
    }

    fun updateValues(leadId: String, activityId: Int, durationTime: Int, ringingTime: Int, timeStamp: Date) {
    }
}
