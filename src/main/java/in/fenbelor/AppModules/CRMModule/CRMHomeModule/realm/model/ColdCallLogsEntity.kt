/*
 * Describes one cold call record whose JSON keys match its property names through SerializedName,
 * for Gson.
 */
package `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.realm.model

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Every property has a default, so the class can be built with no arguments. Text fields and
 * callTime start as null. callDuration, ringDuration and totalTime are integers starting at zero,
 * and isUpdated starts as false.
 */
open class ColdCallLogsEntity(

    @SerializedName("empCode")
    var empCode: String? = null,
    @SerializedName("customerName")
    var customerName: String? = null,
    @SerializedName("countryCode")
    var countryCode: String? = null,
    @SerializedName("phoneNumber")
    var phoneNumber: String? = null,
    @SerializedName("project")
    var project:String? = null,
    @SerializedName("dispositionStatus")
    var dispositionStatus: String? = null,
    @SerializedName("comments")
    var comments: String? = null,
    @SerializedName("callDuration")
    var callDuration: Int = 0,
    @SerializedName("ringDuration")
    var ringDuration: Int = 0,
    @SerializedName("activityId")
    var activityId: Int = 0,
    @SerializedName("callTime")
    var callTime: java.util.Date? = null,
    @SerializedName("totalTime")
    var totalTime: Int = 0,
    @SerializedName("isUpdated")
    var isUpdated: Boolean = false
)
