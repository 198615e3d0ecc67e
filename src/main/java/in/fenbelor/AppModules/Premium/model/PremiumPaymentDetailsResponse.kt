/*
 * Gson maps a premium payment details reply onto these classes: a message, a numeric status and a
 * list of transactions. Each transaction holds order, merchant, hash, amount, date, status and
 * redirect URL fields.
 */
package `in`.fenbelor.AppModules.Premium.model

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin generates a no-argument constructor. Gson
 * can then leave keys missing from the JSON at "", an empty list or 0.
 */
data class PremiumPaymentDetailsResponse(
    @SerializedName("message")
    var message: String = "",
    @SerializedName("premiumTransaction")
    var premiumTransaction: List<PremiumTransaction> = listOf(),
    @SerializedName("status")
    var status: Int = 0
) {
    data class PremiumTransaction(
        @SerializedName("email")
        var email: String = "",
        @SerializedName("failUrl")
        var failUrl: String = "",
        @SerializedName("hashKey")
        var hashKey: String = "",
        @SerializedName("merchantId")
        var merchantId: String = "",
        @SerializedName("merchantKey")
        var merchantKey: String = "",
        @SerializedName("orderId")
        var orderId: String = "",
        @SerializedName("sqyAmount")
        var sqyAmount: String? = "",
        @SerializedName("sucessUrl")
        var sucessUrl: String = "",
        @SerializedName("transactionDate")
        var transactionDate: String = "",
        @SerializedName("transactionStatus")
        var transactionStatus: String = ""
    )
}
