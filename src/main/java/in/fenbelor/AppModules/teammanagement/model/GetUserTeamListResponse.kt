/*
 * Models the server reply that lists a user's team. Gson fills the outer response, its nested
 * members and their role pairs by the annotated JSON keys. Each member extends BaseObservable so a
 * data-binding layout can watch its selection flag.
 */
package `in`.fenbelor.AppModules.teammanagement.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.google.gson.annotations.SerializedName
import `in`.fenbelor.BR

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor, and
 * absent JSON keys keep these defaults.
 */
data class GetUserTeamListResponse(
    @SerializedName("message")
    var message: String = "",
    @SerializedName("status")
    var status: Int = 0,
    @SerializedName("loginUserTId")
    var loginUserTId: Int = 0,
    @SerializedName("userTeam")
    var userTeam: List<UserTeam> = listOf()
) {

    /**
     * position and select carry no annotation, so Gson matches them by their field names.
     */
    data class UserTeam(
        @SerializedName("accessIds")
        var accessIds: String = "",
        @SerializedName("accessRole")
        var accessRole: List<AccessRole> = listOf(),
        @SerializedName("countryCode")
        var countryCode: String = "",
        @SerializedName("emailId")
        var emailId: String = "",
        @SerializedName("isPrimary")
        var isPrimary: Int = 0,
        @SerializedName("mobileNo")
        var mobileNo: String = "",
        @SerializedName("regStatus")
        var regStatus: Int = 0,
        @SerializedName("userRegStatus")
        var userRegStatus: Int = 0,
        @SerializedName("userName")
        var userName: String = "",
        @SerializedName("userTId")
        var userTId: Int = 0,
        @SerializedName("userProfilePic")
        var userProfilePic: String? = "",
        @SerializedName("userId")
        var userId: Int = 0,
        var position: Int = 0,
        var select: Boolean = false
    ):BaseObservable() {
        /**
         * Declared in the body, so it is copied from select once at construction, is ignored by
         * equals, hashCode and copy, and never follows later writes to select.
         */
        @Bindable
        var selected: Boolean = select
            set(value) {
                // Skipping equal values keeps bound views from refreshing when nothing changed.
                if (field != value) {
                    field = value
                    notifyPropertyChanged(BR.selected)
                }

            }


        data class AccessRole(
            @SerializedName("accessId")
            var accessId: Int = 0,
            @SerializedName("roleId")
            var roleId: Int = 0
        )

    }
}
