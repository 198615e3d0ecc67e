/*
 * Gson serializes these fields under their @SerializedName keys, and unset values default to empty
 * strings or zero.
 */
package `in`.fenbelor.AppModules.Transaction.TransactionDetails.model

import com.google.gson.annotations.SerializedName

data class GetTransactionDetailsRequest (

    @SerializedName("customeremail")
    var customeremail: String = "",

    @SerializedName("propertyId")
    var propertyId: Int = 0,

    @SerializedName("propertytransactionId")
    var propertytransactionId: String = ""
)
