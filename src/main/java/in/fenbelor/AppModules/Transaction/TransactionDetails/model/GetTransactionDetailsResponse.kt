/*
 * Gson-mapped model of a transaction-details reply: an integer status plus one nested property
 * transaction record. Every constructor parameter has a default, so Kotlin generates a no-argument
 * constructor and fields absent from the JSON keep their defaults (empty strings, zero, a blank
 * record).
 */
package `in`.fenbelor.AppModules.Transaction.TransactionDetails.model

import com.google.gson.annotations.SerializedName

data class GetTransactionDetailsResponse(
    @SerializedName("propertyTransaction")
    var propertyTransaction: PropertyTransaction = PropertyTransaction(),
    @SerializedName("status")
    var status: Int = 0
) {
    data class PropertyTransaction(
        @SerializedName("dealAmount")
        var dealAmount: Int = 0,
        @SerializedName("dealDate")
        var dealDate: String = "",
        @SerializedName("dealFormulaText")
        var dealFormulaText: String = "",
        @SerializedName("email")
        var email: String? = "",
        @SerializedName("hashKey")
        var hashKey: String? = "",
        @SerializedName("merchantId")
        var merchantId: String? = "",
        @SerializedName("merchantKey")
        var merchantKey: String? = "",
        @SerializedName("orderId")
        var orderId: String = "",
        @SerializedName("propertyId")
        var propertyId: Int = 0,
        @SerializedName("propertytransactionId")
        var propertytransactionId: String = "",
        @SerializedName("sqyAmount")
        var sqyAmount: String? = "",
        @SerializedName("transactionDate")
        var transactionDate: String = "",
        @SerializedName("transactionStatus")
        var transactionStatus: String? = "",
        var failUrl: String? = "",
        var successUrl: String? = ""
    )
}
