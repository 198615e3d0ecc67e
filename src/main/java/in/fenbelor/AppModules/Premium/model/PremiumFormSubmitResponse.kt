/*
 * Gson maps a reply to a premium form submission onto these classes: a message, a numeric status
 * and a nested transaction record. Each JSON key comes from its SerializedName annotation rather
 * than from the property name. Every constructor parameter has a default, so a missing key leaves
 * an empty string, zero or an empty transaction.
 */
package `in`.fenbelor.AppModules.Premium.model

import com.google.gson.annotations.SerializedName

data class PremiumFormSubmitResponse(
    @SerializedName("message")
    var message: String = "",
    @SerializedName("premiumTransaction")
    var premiumTransaction: PremiumTransaction = PremiumTransaction(),
    @SerializedName("status")
    var status: Int = 0
) {
    /**
     * Gson fills these fields only from JSON keys spelled exactly as the annotations give them,
     * including sucessUrl and sqyAmount.
     */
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
        var sqyAmount: Int = 0,
        @SerializedName("sucessUrl")
        var sucessUrl: String = "",
        @SerializedName("transactionDate")
        var transactionDate: String = "",
        @SerializedName("transactionStatus")
        var transactionStatus: String = ""
    )
}
