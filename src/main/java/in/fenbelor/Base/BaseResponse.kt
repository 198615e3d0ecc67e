/*
 * Gson-mapped reply envelope; every field is nullable, so a key sent as JSON null overrides its
 * default.
 */
package `in`.fenbelor.Base

import com.google.gson.annotations.SerializedName

data class BaseResponse(
    @SerializedName("status") var status: Int? = 0,
    @SerializedName("message") var message: String? = "",
    @SerializedName("data") var data: String? = "",
    @SerializedName("type") var type: String? = "",

    )
