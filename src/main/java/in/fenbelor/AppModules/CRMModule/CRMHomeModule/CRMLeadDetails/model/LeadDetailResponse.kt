/*
 * Models a lead-detail reply that Gson builds from JSON, matching each field to its SerializedName
 * key. The root holds a status code, a message and a Data block. Data groups the lead's own record
 * with lists of activities, past interactions, statuses and next activities. Every class is
 * Parcelable, so a parsed reply can travel whole in a Bundle or Intent.
 */
package `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMLeadDetails.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMLeadModule.model.CRMLeadResponse
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the parcel code from the constructor properties, so every property type must
 * be parcelable; that is why each nested class is Parcelable too.
 */
@Parcelize
data class LeadDetailResponse(

    @SerializedName("data")
    var data: Data,

    @SerializedName("message")
    var message: String,

    @SerializedName("status")
    var status: Int
): Parcelable {
    /**
     * leadDetail reuses the lead list's Data type, so that class must stay Parcelable for this one
     * to compile.
     */
    @Parcelize
    data class Data(

        @SerializedName("activityList")
        var activityList: List<Activity>,

        @SerializedName("leadActivityList")
        var leadActivityList: List<LeadActivity>,

        @SerializedName("leadDetail")
        var leadDetail: CRMLeadResponse.Data,

        @SerializedName("leadStatusList")
        var leadStatusList: List<LeadStatus>,

        @SerializedName("nextActivityList")
        var nextActivityList: List<NextActivity>
    ): Parcelable {
        @Parcelize
        data class Activity(
            @SerializedName("activityID")
            var activityID: Int,

            @SerializedName("activityName")
            var activityName: String
        ): Parcelable

        /**
         * Both dates are kept as the raw strings sent by the server and are not parsed here.
         */
        @Parcelize
        data class LeadActivity(
            @SerializedName("activityDesc")
            var activityDesc: String,

            @SerializedName("comments")
            var comments: String,

            @SerializedName("interactionDate")
            var interactionDate: String,

            @SerializedName("leadStatus")
            var leadStatus: String,

            @SerializedName("nextActivity")
            var nextActivity: String,

            @SerializedName("nextInteractionDate")
            var nextInteractionDate: String
        ): Parcelable

        @Parcelize
        data class LeadStatus(
            @SerializedName("statusId")
            var statusId: Int,

            @SerializedName("statusName")
            var statusName: String
        ): Parcelable

        /**
         * Has the same two keys as Activity but is a separate type.
         */
        @Parcelize
        data class NextActivity(
            @SerializedName("activityID")
            var activityID: Int,

            @SerializedName("activityName")
            var activityName: String
        ): Parcelable
    }
}
