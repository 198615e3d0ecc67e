/*
 * Gson response model with a nullable document path, a message and an integer status, keyed by
 * SerializedName.
 */
package `in`.fenbelor.AppModules.listingVerification

import com.google.gson.annotations.SerializedName

data class UploadVerificationDocRespModel(
    @SerializedName("docPath")
    var docPath: String? = "",

    @SerializedName("message")
    var message: String = "",

    @SerializedName("status")
    var status: Int = 0,


    )
