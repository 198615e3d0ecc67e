/*
 * Maps a paged interaction-list reply onto nested Kotlin classes through Gson: a top-level status
 * and message, a data block holding page counters, and a list of per-lead entries. Every property
 * is nullable with a null default, so any key missing from the JSON stays null.
 */
package `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMInteractionModule.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin emits a no-argument constructor that Gson
 * can call before setting the private fields by reflection.
 */
data class CRMInteractionResponse(
    @SerializedName("status")
    @Expose
    private var status: Int? = null,
    @SerializedName("message")
    @Expose
    private var message: String? = null,
    @SerializedName("data")
    @Expose
    private var data: Data? = null
) {
    /**
     * The page counters are carried alongside the entries for the page they describe.
     */
    data class Data(
        @SerializedName("maxNumberOfPages")
        @Expose
        private var maxNumberOfPages: Int? = null,
        @SerializedName("currentPage")
        @Expose
        private var currentPage: Int? = null,
        @SerializedName("interactionDetails")
        @Expose
        private var interactionDetails: List<InteractionDetail>? = null
    ) {
        /**
         * Dates and isPlanned arrive as plain strings and are not parsed here, so readers get the
         * raw server text.
         */
        data class InteractionDetail(
            @SerializedName("leadID")
            @Expose
            private var leadID: Int? = null,
            @SerializedName("leadStatus")
            @Expose
            private var leadStatus: String? = null,
            @SerializedName("phoneNumber")
            @Expose
            private var phoneNumber: String? = null,
            @SerializedName("firstName")
            @Expose
            private var firstName: String? = null,
            @SerializedName("nextInteractionDate")
            @Expose
            private var nextInteractionDate: String? = null,
            @SerializedName("nextActivity")
            @Expose
            private var nextActivity: String? = null,
            @SerializedName("date")
            @Expose
            private var date: String? = null,
            @SerializedName("isPlanned")
            @Expose
            private var isPlanned: String? = null,
            @SerializedName("project")
            @Expose
            private var project: String? = null
        )
    }
}
