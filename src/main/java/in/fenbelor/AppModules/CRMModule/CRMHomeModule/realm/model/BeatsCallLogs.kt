/*
 * Describes one lead call record whose JSON keys match its property names through SerializedName,
 * as read and written by Gson.
 */
package `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.realm.model

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Every property has a default, so the class can be built with no arguments. Text fields start as
 * empty strings rather than null, and both dates start at the moment of construction. Call
 * duration, ringing time and total time are held as strings.
 */
open class BeatsCallLogs(

    @SerializedName("leadId")
    var leadId: String? = "",
    @SerializedName("leadName")
    var leadName: String? = "",
    @SerializedName("empCode")
    var empCode: String? = "",
    @SerializedName("leadDate")
    var leadDate: Date? = java.util.Date(),
    @SerializedName("leadCallDuration")
    var leadCallDuration: String? = "",
    @SerializedName("leadPhonenumber")
    var leadPhonenumber: String? = "",
    @SerializedName("leadEmail")
    var leadEmail: String? = "",
    @SerializedName("leadStatus")
    var leadStatus: String? = "",
    @SerializedName("leadSegment")
    var leadSegment: String? = "",
    @SerializedName("ringingTime")
    var ringingTime: String? = "",
    @SerializedName("totalTime")
    var totalTime: String? = "",
    @SerializedName("callTime")
    var callTime: Date? = Date(),
    @SerializedName("activityId")
    var activityId: Int = 0,
    @SerializedName("isUpdated")
    var isUpdated: Boolean = false
)
