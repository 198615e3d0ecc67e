/*
 * Gson request body with a nullable access code, property id and boolean action, defaulting to
 * empty, zero and false.
 */
package `in`.fenbelor.AppModules.Home.ShortlistedPropFragModule.model

import com.google.gson.annotations.SerializedName

data class ShortlistPropertyRequest(
        @SerializedName("apiAccessCode")
        var apiAccessCode: String? = "",
        @SerializedName("propertyId")
        var propertyId: Int? = 0,
        @SerializedName("userAction")
        var userAction: Boolean? = false
)
