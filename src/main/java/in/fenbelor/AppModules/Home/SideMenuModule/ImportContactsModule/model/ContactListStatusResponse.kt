/*
 * Gson-mapped reply holding a message, an integer status and a list of Data entries, all
 * defaulting to empty or zero.
 */
package `in`.fenbelor.AppModules.Home.SideMenuModule.ImportContactsModule.model

import com.google.gson.annotations.SerializedName

data class ContactListStatusResponse(
    @SerializedName("data")
    var `data`: List<Data> = emptyList(),
    @SerializedName("message")
    var message: String = "",
    @SerializedName("status")
    var status: Int = 0
){
    /**
     * Links one contact number to a status code and a user id.
     */
    data class Data(
        @SerializedName("contactNo")
        var contactNo: String = "",
        @SerializedName("contactStatus")
        var contactStatus: Int = 0,
        @SerializedName("userId")
        var userId: Int = 0
    )
}
