/*
 * Defines a Gson-serialized request body for adding a team member: contact details, user fields
 * and a list of access roles, each property mapped to its JSON key.
 */
package `in`.fenbelor.AppModules.teammanagement.model

import com.google.gson.annotations.SerializedName

data class AddTeamMemberRequest(
    @SerializedName("accessRole")
    var accessRole: ArrayList<AccessRole> = ArrayList(),
    @SerializedName("apiAccessCode")
    var apiAccessCode: String = "",
    @SerializedName("countryCode")
    var countryCode: String = "",
    @SerializedName("emailId")
    var emailId: String = "",
    @SerializedName("mobileNo")
    var mobileNo: String = "",
    @SerializedName("userName")
    var userName: String = "",
    @SerializedName("userTId")
    var userTId: Int = 0
) {
    /**
     * A role built without arguments gets accessId 1 and roleId 1.
     */
    data class AccessRole(
        @SerializedName("accessId")
        var accessId: Int = 1,
        @SerializedName("roleId")
        var roleId: Int = 1
    )
}
