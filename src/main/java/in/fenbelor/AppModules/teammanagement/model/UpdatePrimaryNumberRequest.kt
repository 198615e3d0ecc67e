/*
 * Gson request body with an access code, an integer primary flag, one user id and a string of user
 * ids.
 */
package `in`.fenbelor.AppModules.teammanagement.model

import com.google.gson.annotations.SerializedName

data class UpdatePrimaryNumberRequest(
    @SerializedName("apiAccessCode") var apiAccessCode: String = "",
    @SerializedName("isPrimary") var isPrimary: Int  =0,
    @SerializedName("userTId") var userTId: Int = 0,
    @SerializedName("userTIds") var userTIds: String?="",
)
