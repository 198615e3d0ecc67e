/*
 * Gson request body pairing an access code with a list of contact numbers, empty by default.
 */
package `in`.fenbelor.AppModules.Home.SideMenuModule.ImportContactsModule.model

import com.google.gson.annotations.SerializedName

data class ContactListStatusRequest(
    @SerializedName("apiAccessCode")
    var apiAccessCode: String = "",
    @SerializedName("contactNo")
    var contactNo: List<String> = arrayListOf()
)
