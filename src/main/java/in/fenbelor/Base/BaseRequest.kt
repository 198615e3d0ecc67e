/*
 * Gson request body carrying the API access code and user id.
 */
package `in`.fenbelor.Base

import com.google.gson.annotations.SerializedName

data class BaseRequest(
    @SerializedName("apiAccessCode") var apiAccessCode: String = "",
    @SerializedName("userId") var userId: Int = 0
)
