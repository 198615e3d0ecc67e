/*
 * Holds a paged lead-list reply, with Gson filling it from JSON and Parcelize letting it pass
 * between Android components. The outer object carries the status, message and page count, and its
 * data list holds one nested record per lead.
 */
package `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMLeadModule.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor. When
 * Gson uses it, a missing key keeps its default; an absent maxNumberofPage, for example, reads as
 * 0.
 */
@Parcelize
data class CRMLeadResponse(
    @SerializedName("data")
    var data: List<Data> = ArrayList(),
    @SerializedName("message")
    var message: String = "",
    @SerializedName("status")
    var status: Int = 0,
    @SerializedName("maxNumberofPage")
    var maxNumberofPage: Int = 0
) : Parcelable {
    /**
     * Only clientName and premium are nullable. The selected field has no SerializedName, so Gson
     * matches it by its own field name.
     */
    @Parcelize
    data class Data(
        @SerializedName("city")
        var city: String = "",
        @SerializedName("clientName")
        var clientName: String? = null,
        @SerializedName("country")
        var country: String = "",
        @SerializedName("leadCreationDate")
        var leadCreationDate: String = "",

        @SerializedName("leadID")
        var leadID: Int = 0,
        @SerializedName("leadStatus")
        var leadStatus: String = "",
        @SerializedName("listingId")
        var listingId: String = "",
        @SerializedName("mobileNumber")
        var mobileNumber: String = "",
        @SerializedName("propertyTitle")
        var propertyTitle: String = "",
        @SerializedName("nextInteractionDate")
        var nextInteractionDate: String = "",
        @SerializedName("nextActivity")
        var nextActivity: String = "",
        @SerializedName("isPlanned")
        var isPlanned: Boolean = false,
        @SerializedName("premium")
        var premium: Int? = 2,
        var selected: Boolean = false
    ) : Parcelable
}
