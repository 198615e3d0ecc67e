/*
 * Maps the JSON body of a lead-details reply onto a tree of Gson-annotated classes. The top level
 * carries a numeric status, a message and one data object. That data object groups the lead
 * record, preference details, the choices for updating an activity, the interaction history and
 * basic contact info. Every nested class is an inner class, so each instance keeps a reference to
 * its enclosing instance and must be created through it, as in data.LeadDetails(). @Expose only
 * takes effect when the Gson instance is built with excludeFieldsWithoutExposeAnnotation;
 * otherwise Gson maps every field regardless.
 */
package `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMCallLogsModule.model

import androidx.databinding.BaseObservable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Extending BaseObservable lets data binding observe the response, but none of the setters here
 * raise a change notification, so reassigning a field does not by itself refresh bound views.
 */
class MyLeadsDetailsResponse : BaseObservable() {
    @Expose
    @SerializedName("status")
    var status: Int? = 0

    @Expose
    @SerializedName("message")
    var message: String? = ""

    @Expose
    @SerializedName("data")
    var data: Data? = Data()

    inner class Data {
        @Expose
        @SerializedName("leadDetails")
        var leadDetails: LeadDetails? = LeadDetails()

        @Expose
        @SerializedName("details")
        var details: Details? = Details()

        @Expose
        @SerializedName("updateActivity")
        var updateActivity: UpdateActivity? = UpdateActivity()

        @Expose
        @SerializedName("clientInteraction")
        var clientInteraction: List<ClientInteraction>? = ArrayList()

        @Expose
        @SerializedName("basicInfo")
        var basicInfo: BasicInfo? = BasicInfo()

        inner class LeadDetails : BaseObservable(), Serializable {
            // The field: use-site target puts both annotations on the backing field. Kotlin also
            // places the unprefixed annotations on the other properties there, because these Java
            // annotations cannot target a Kotlin property.
            @field:Expose
            @field:SerializedName("leadId")
            var leadId: Int? = 0

            @Expose
            @SerializedName("leadName")
            var leadName: String? = ""

            @Expose
            @SerializedName("leadDate")
            var leadDate: String? = ""

            @Expose
            @SerializedName("projectId")
            var projectId: Int? = 0

            @Expose
            @SerializedName("project")
            var project: String? = ""

            @Expose
            @SerializedName("source")
            var source: String? = ""

            @Expose
            @SerializedName("leadPhoneNum")
            var leadPhoneNum: String? = ""

            @Expose
            @SerializedName("countryCode")
            var countryCode: Int? = 0

            @Expose
            @SerializedName("leadAssignedTo")
            var leadAssignedTo: String? = ""

            @Expose
            @SerializedName("leadSharedWith")
            var leadSharedWith: String? = ""

            @Expose
            @SerializedName("leadEmailId")
            var leadEmailId: String? = ""

            @Expose
            @SerializedName("leadStatus")
            var leadStatus: String? = ""

            @Expose
            @SerializedName("cpCode")
            var cpCode: String? = ""

            // The Kotlin name differs from the JSON key, and only the serialized name decides the
            // mapping, so renaming the property does not change which key fills it.
            @Expose
            @SerializedName("cpDisplayName")
            var isCpDisplayName: String? = ""

            @Expose
            @SerializedName("cpMobileNo")
            var cpMobileNo: String? = ""

            @Expose
            @SerializedName("isShareable")
            var isShareable: Boolean? = false

            @Expose
            @SerializedName("assignedTo")
            var assignedTo: Int? = 0

            @Expose
            @SerializedName("sharedWith")
            var sharedWith: Int? = 0

            @Expose
            @SerializedName("agencyName")
            var agencyName: String? = ""

            @Expose
            @SerializedName("locality")
            var locality: String? = ""

            // Declared without a nullable type, so it compiles to a primitive boolean. Gson skips
            // a JSON null for a primitive field and leaves its current value in place.
            @Expose
            @SerializedName("updateEnabled")
            var isUpdateEnabled = false

            @Expose
            @SerializedName("segmentId")
            var segmentId = 0

            @Expose
            @SerializedName("isEligibleTestimonial")
            var isEligibleTestimonial = false

            @Expose
            @SerializedName("customerTestimonialCnt")
            var customerTestimonialCnt = 0

            @Expose
            @SerializedName("requestTestimonialCnt")
            var requestTestimonialCnt = 0

            // Unlike the other strings this starts as null, so readers must expect null even on an
            // object built in code.
            @Expose
            @SerializedName("leadHash")
            var leadHash: String? = null

            // A non-null Int, so like the other primitives a JSON null cannot clear it.
            @Expose
            @SerializedName("cpId")
            var cpId: Int = 0

        }

        inner class Details {
            @Expose
            @SerializedName("budget")
            var budget: String? = ""

            /**
             * Entries can be put in order with sorted(), which goes through BudgetList.compareTo
             * and orders them by label text.
             */
            @Expose
            @SerializedName("budgetList")
            var budgetList: List<BudgetList>? = ArrayList()

            @Expose
            @SerializedName("developer")
            var developer: String? = ""

            @Expose
            @SerializedName("project")
            var project: String? = ""

            @Expose
            @SerializedName("city")
            var city: String? = ""

            @Expose
            @SerializedName("segment")
            var segment: String? = ""

            inner class BudgetList : Comparable<BudgetList> {
                @Expose
                @SerializedName("ddlValue")
                var ddlValue: Int? = 0

                @Expose
                @SerializedName("ddlText")
                var ddlText: String? = ""
                /**
                 * Orders by ddlText with String.compareTo, which compares UTF-16 character codes
                 * one by one, so ddlValue plays no part. For example, "10 Lakh" sorts before "5
                 * Lakh" because '1' (49) is below '5' (53). Both labels are forced non-null, so a
                 * null ddlText on either side throws NullPointerException during a sort.
                 */
                override fun compareTo(o: BudgetList): Int {
                    val currentValue = this.ddlText!!
                    val cmpValue = o.ddlText!!
                    return currentValue.compareTo(cmpValue)
                }
            }
        }

        inner class UpdateActivity {
            @Expose
            @SerializedName("status")
            var status: String? = ""

            /**
             * The Reason entries can be sorted by refName through Reason.compareTo.
             */
            @Expose
            @SerializedName("reason")
            var reason: List<Reason>? = ArrayList()

            @Expose
            @SerializedName("statusList")
            var statusList: List<StatusList>? = ArrayList()

            @Expose
            @SerializedName("activityList")
            var activityList: List<ActivityList>? = ArrayList()

            @Expose
            @SerializedName("activity")
            var activity: String? = ""

            @Expose
            @SerializedName("leadSharedWith")
            var leadSharedWith: String? = ""

            @Expose
            @SerializedName("leadAssignedTo")
            var leadAssignedTo: String? = ""

            @Expose
            @SerializedName("isShareable")
            var isShareable: Boolean? = false

            /**
             * Filled from the JSON key activityProjects; the List suffix exists only on the Kotlin
             * side.
             */
            @Expose
            @SerializedName("activityProjects")
            var activityProjectsList: List<ActivityProjects>? = ArrayList()

            @Expose
            @SerializedName("nextActivityList")
            var nextActivityList: List<NextActivityList>? = ArrayList()

            @Expose
            @SerializedName("junkReason")
            var junkReason: List<JunkReason>? = ArrayList()

            /**
             * Nullable here, unlike LeadDetails.segmentId, which is a primitive defaulting to 0,
             * so the two can differ when the JSON holds null.
             */
            @Expose
            @SerializedName("segmentId")
            var segmentId: Int? = 0

            inner class StatusList {
                @Expose
                @SerializedName("statusId")
                var statusId: String? = ""

                @Expose
                @SerializedName("statusName")
                var statusName: String? = ""

            }

            inner class NextActivityList {
                @Expose
                @SerializedName("activityId")
                var activityId: String? = ""

                @Expose
                @SerializedName("activityName")
                var activityName: String? = ""

                @Expose
                @SerializedName("maxProjects")
                var maxProjects: Int? = 0

                @Expose
                @SerializedName("projectsRequired")
                var projectsRequired: Boolean? = false
            }

            inner class ActivityProjects {
                @Expose
                @SerializedName("productId")
                var productId: String? = ""

                @Expose
                @SerializedName("displayName")
                var displayName: String? = ""

                @Expose
                @SerializedName("otherStr")
                var otherStr: String? = ""
            }

            inner class ActivityList {

                /**
                 * Non-null here, while NextActivityList.projectsRequired is a nullable Boolean, so
                 * code that reads both must handle null only on the latter.
                 */
                @Expose
                @SerializedName("projectsRequired")
                var isProjectsRequired: Boolean = false

                @Expose
                @SerializedName("activityName")
                var activityName: String? = ""

                @Expose
                @SerializedName("activityId")
                var activityId: String? = ""

                @Expose
                @SerializedName("maxProjects")
                var maxProjects: Int? = 0
            }

            inner class Reason : Comparable<Reason> {
                @Expose
                @SerializedName("refID")
                var refID: Int? = 0
                @Expose
                @SerializedName("refName")
                var refName: String? = ""

                @Expose
                @SerializedName("refType")
                var refType: String? = ""

                @Expose
                @SerializedName("refParentId")
                var refParentId: Int? = 0

                /**
                 * Orders reasons by refName, case-sensitively, so "Wrong number" sorts before
                 * "already bought" because uppercase letters have lower codes. refID, refType and
                 * refParentId are ignored, so two reasons with the same name compare as 0. A null
                 * refName on either side throws NullPointerException.
                 */
                override fun compareTo(o: Reason): Int {
                    val currentValue = this.refName!!
                    val cmpValue = o.refName!!
                    return currentValue.compareTo(cmpValue)

                }
            }

            inner class JunkReason : Comparable<JunkReason> {
                @Expose
                @SerializedName("refID")
                var refID: Int? = 0
                @Expose
                @SerializedName("refName")
                var refName: String? = ""

                @Expose
                @SerializedName("refType")
                var refType: String? = ""

                @Expose
                @SerializedName("refParentId")
                var refParentId: Int? = 0

                /**
                 * Follows the same rule as Reason.compareTo, applied to JunkReason.refName.
                 */
                override fun compareTo(o: JunkReason): Int {
                    val currentValue = this.refName!!
                    val cmpValue = o.refName!!
                    return currentValue.compareTo(cmpValue)

                }
            }
        }

        // Both dates stay as the raw strings from the JSON; no parsing or format check happens
        // here.
        inner class ClientInteraction {
            @Expose
            @SerializedName("interactionDate")
            var interactionDate: String? = ""

            @Expose
            @SerializedName("nextInteractionDate")
            var nextInteractionDate: String? = ""

            @Expose
            @SerializedName("comments")
            var comments: String? = ""

            @Expose
            @SerializedName("statusDesc")
            var statusDesc: String? = ""

            @Expose
            @SerializedName("nextActivity")
            var nextActivity: String? = ""

            @Expose
            @SerializedName("lastActivity")
            var lastActivity: String? = ""

            @Expose
            @SerializedName("updatedBy")
            var updatedBy: String? = ""

            @Expose
            @SerializedName("activityId")
            var activityId: Int? = 0

            @Expose
            @SerializedName("feedbackStatus")
            var isFeedbackStatus = false

            @Expose
            @SerializedName("activityUpdateAllowed")
            var isActivityUpdateAllowed = false

            @Expose
            @SerializedName("products")
            var products: List<Product>? = ArrayList()

            /**
             * Carries the same three keys as ActivityProjects but is a separate type, so moving
             * values between the two means copying them field by field.
             */
            inner class Product : Serializable {
                @Expose
                @SerializedName("productId")
                var productId: String? = ""

                @Expose
                @SerializedName("displayName")
                var displayName: String? = ""

                @Expose
                @SerializedName("otherStr")
                var otherStr: String? = ""
            }
        }

        inner class BasicInfo {
            @Expose
            @SerializedName("title")
            var title: String? = ""

            @Expose
            @SerializedName("leadName")
            var leadName: String? = ""

            @Expose
            @SerializedName("midName")
            var midName: String? = ""

            @Expose
            @SerializedName("lastName")
            var lastName: String? = ""

            /**
             * Typed as Any, so Gson picks the runtime type from the JSON token: a string becomes
             * String, a number becomes Double (12345 reads as 12345.0), an object becomes a map
             * and an array becomes a list. The same holds for address, zipCode, website and
             * salutationValue.
             */
            @Expose
            @SerializedName("industry")
            var industry: Any? = null

            @Expose
            @SerializedName("companyName")
            var companyName: String? = ""

            @Expose
            @SerializedName("address")
            var address: Any? = null

            @Expose
            @SerializedName("zipCode")
            var zipCode: Any? = null

            @Expose
            @SerializedName("website")
            var website: Any? = null

            /**
             * Filled from cityId, so it holds the numeric id, while cityName holds the text; state
             * and country below follow the same pattern with stateId and countryId.
             */
            @Expose
            @SerializedName("cityId")
            var city = 0

            @Expose
            @SerializedName("cityName")
            var cityName: String? = ""

            @Expose
            @SerializedName("stateId")
            var state = 0

            @Expose
            @SerializedName("countryId")
            var country = 0

            /**
             * Typed as a String even though the key reads like a list, whereas salutationValue is
             * untyped, so each must be read according to its declared type.
             */
            @Expose
            @SerializedName("salutationList")
            var salutationList: String? = ""

            @Expose
            @SerializedName("salutationValue")
            var salutationValue: Any? = null
        }
    }
}
