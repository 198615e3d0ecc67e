/*
 * Holds one commission reply as Gson fills it from JSON, using the @SerializedName strings as the
 * JSON keys. The top level carries two parallel groups, mcf and tcf. Each group has flat balance,
 * total, payable and paid figures, a nested summary split into four same-shaped buckets of amounts
 * and deal counts, and a list of per-record details. Every constructor parameter has a default, so
 * Kotlin emits a no-argument constructor; keys missing from the JSON keep those defaults, while an
 * explicit JSON null leaves the property null. Nothing here computes or checks values, and callers
 * read the properties directly.
 */
package `in`.fenbelor.AppModules.MyCommission.model

import com.google.gson.annotations.SerializedName

/**
 * mcfCommissionPayable and mcfPaidCommission are typed Any?, unlike their Double? tcf
 * counterparts. Gson's Object adapter turns a JSON number into Double, a string into String, an
 * object into LinkedTreeMap and an array into ArrayList, so read these two with an is-check rather
 * than a cast. The default Any() is none of those types. The top-level status is an Int, while
 * both detail classes carry status as a String.
 */
data class MyCommissionResponse(
    @SerializedName("apiAccessCode")
    var apiAccessCode: String? = "",
    @SerializedName("countryCode")
    var countryCode: String? = "",
    @SerializedName("mcfBalanceCommission")
    var mcfBalanceCommission: Double? = 0.0,
    @SerializedName("mcfBrokerWiseDetail")
    var mcfBrokerWiseDetail: List<McfBrokerWiseDetail?>? = listOf(),
    @SerializedName("mcfCommission")
    var mcfCommission: McfCommission? = McfCommission(),
    @SerializedName("mcfCommissionPayable")
    var mcfCommissionPayable: Any? = Any(),
    @SerializedName("mcfPaidCommission")
    var mcfPaidCommission: Any? = Any(),
    @SerializedName("mcfTotalCommission")
    var mcfTotalCommission: Double? = 0.0,
    @SerializedName("phone")
    var phone: String? = "",
    @SerializedName("status")
    var status: Int? = 0,
    @SerializedName("tcfBalanceCommission")
    var tcfBalanceCommission: Double? = 0.0,
    @SerializedName("tcfBrokerWiseDetail")
    var tcfBrokerWiseDetail: List<TcfBrokerWiseDetail?>? = listOf(),
    @SerializedName("tcfCommission")
    var tcfCommission: TcfCommission? = TcfCommission(),
    @SerializedName("tcfCommissionPayable")
    var tcfCommissionPayable: Double? = 0.0,
    @SerializedName("tcfPaidCommission")
    var tcfPaidCommission: Double? = 0.0,
    @SerializedName("tcfTotalCommission")
    var tcfTotalCommission: Double? = 0.0
) {
    /**
     * Groups the mcf summary into four buckets plus a currency string. The four nested classes are
     * distinct types from the same-named ones inside TcfCommission, so a bucket from one side
     * cannot be assigned to the other. Code that imports both must qualify them, for example
     * McfCommission.BalanceCommission.
     */
    data class McfCommission(
        @SerializedName("balanceCommission")
        var balanceCommission: BalanceCommission? = BalanceCommission(),
        @SerializedName("currency")
        var currency: String? = "",
        @SerializedName("paidCommission")
        var paidCommission: PaidCommission? = PaidCommission(),
        @SerializedName("payableCommission")
        var payableCommission: PayableCommission? = PayableCommission(),
        @SerializedName("totalCommission")
        var totalCommission: TotalCommission? = TotalCommission()
    ) {
        /**
         * Each amount pairs with a count by prefix: active with activeDealCnt, passive with
         * passiveDealCnt and total with totalDealCnt. Amounts are binary Double, so adding 0.1 and
         * 0.2 gives 0.30000000000000004; round before showing sums to users.
         */
        data class BalanceCommission(
            @SerializedName("active")
            var active: Double? = 0.0,
            @SerializedName("activeDealCnt")
            var activeDealCnt: Int? = 0,
            @SerializedName("passive")
            var passive: Double? = 0.0,
            @SerializedName("passiveDealCnt")
            var passiveDealCnt: Int? = 0,
            @SerializedName("total")
            var total: Double? = 0.0,
            @SerializedName("totalDealCnt")
            var totalDealCnt: Int? = 0
        )

        /**
         * Uses the same six keys and types as BalanceCommission, so the same JSON shape fills
         * either. Only the property of McfCommission it sits in tells them apart.
         */
        data class PaidCommission(
            @SerializedName("active")
            var active: Double? = 0.0,
            @SerializedName("activeDealCnt")
            var activeDealCnt: Int? = 0,
            @SerializedName("passive")
            var passive: Double? = 0.0,
            @SerializedName("passiveDealCnt")
            var passiveDealCnt: Int? = 0,
            @SerializedName("total")
            var total: Double? = 0.0,
            @SerializedName("totalDealCnt")
            var totalDealCnt: Int? = 0
        )

        /**
         * Data-class equals and hashCode use all six properties. Because they are var, changing
         * one after the object goes into a HashSet or HashMap key changes its hash and can make it
         * unfindable.
         */
        data class PayableCommission(
            @SerializedName("active")
            var active: Double? = 0.0,
            @SerializedName("activeDealCnt")
            var activeDealCnt: Int? = 0,
            @SerializedName("passive")
            var passive: Double? = 0.0,
            @SerializedName("passiveDealCnt")
            var passiveDealCnt: Int? = 0,
            @SerializedName("total")
            var total: Double? = 0.0,
            @SerializedName("totalDealCnt")
            var totalDealCnt: Int? = 0
        )

        /**
         * Has the same shape as the other mcf buckets. Its amounts are taken as sent and are not
         * derived here from the paid, payable or balance buckets.
         */
        data class TotalCommission(
            @SerializedName("active")
            var active: Double? = 0.0,
            @SerializedName("activeDealCnt")
            var activeDealCnt: Int? = 0,
            @SerializedName("passive")
            var passive: Double? = 0.0,
            @SerializedName("passiveDealCnt")
            var passiveDealCnt: Int? = 0,
            @SerializedName("total")
            var total: Double? = 0.0,
            @SerializedName("totalDealCnt")
            var totalDealCnt: Int? = 0
        )
    }

    /**
     * Mirrors McfCommission key for key and is filled the same way. The mcf and tcf sides differ
     * in this file only in their detail lists and in the types of the top-level payable and paid
     * fields.
     */
    data class TcfCommission(
        @SerializedName("balanceCommission")
        var balanceCommission: BalanceCommission? = BalanceCommission(),
        @SerializedName("currency")
        var currency: String? = "",
        @SerializedName("paidCommission")
        var paidCommission: PaidCommission? = PaidCommission(),
        @SerializedName("payableCommission")
        var payableCommission: PayableCommission? = PayableCommission(),
        @SerializedName("totalCommission")
        var totalCommission: TotalCommission? = TotalCommission()
    ) {
        /**
         * Has the same six properties as the mcf BalanceCommission but is a separate nested type.
         */
        data class BalanceCommission(
            @SerializedName("active")
            var active: Double? = 0.0,
            @SerializedName("activeDealCnt")
            var activeDealCnt: Int? = 0,
            @SerializedName("passive")
            var passive: Double? = 0.0,
            @SerializedName("passiveDealCnt")
            var passiveDealCnt: Int? = 0,
            @SerializedName("total")
            var total: Double? = 0.0,
            @SerializedName("totalDealCnt")
            var totalDealCnt: Int? = 0
        )

        /**
         * Holds tcf paid amounts with their deal counts, each defaulting to zero when its key is
         * absent.
         */
        data class PaidCommission(
            @SerializedName("active")
            var active: Double? = 0.0,
            @SerializedName("activeDealCnt")
            var activeDealCnt: Int? = 0,
            @SerializedName("passive")
            var passive: Double? = 0.0,
            @SerializedName("passiveDealCnt")
            var passiveDealCnt: Int? = 0,
            @SerializedName("total")
            var total: Double? = 0.0,
            @SerializedName("totalDealCnt")
            var totalDealCnt: Int? = 0
        )

        /**
         * Holds tcf payable amounts. It is separate from the top-level tcfCommissionPayable
         * Double, and nothing here links the two values.
         */
        data class PayableCommission(
            @SerializedName("active")
            var active: Double? = 0.0,
            @SerializedName("activeDealCnt")
            var activeDealCnt: Int? = 0,
            @SerializedName("passive")
            var passive: Double? = 0.0,
            @SerializedName("passiveDealCnt")
            var passiveDealCnt: Int? = 0,
            @SerializedName("total")
            var total: Double? = 0.0,
            @SerializedName("totalDealCnt")
            var totalDealCnt: Int? = 0
        )

        /**
         * Is the last tcf bucket. Like the others, an explicit JSON null for any key makes that
         * property null despite the zero default.
         */
        data class TotalCommission(
            @SerializedName("active")
            var active: Double? = 0.0,
            @SerializedName("activeDealCnt")
            var activeDealCnt: Int? = 0,
            @SerializedName("passive")
            var passive: Double? = 0.0,
            @SerializedName("passiveDealCnt")
            var passiveDealCnt: Int? = 0,
            @SerializedName("total")
            var total: Double? = 0.0,
            @SerializedName("totalDealCnt")
            var totalDealCnt: Int? = 0
        )
    }

    /**
     * Fills each element of mcfBrokerWiseDetail. The list is typed List<McfBrokerWiseDetail?>?, so
     * a null inside the JSON array arrives as a null element; use filterNotNull before iterating.
     * mcfSubmissionDate stays a raw string with no parsing, and the Int commissionType is not
     * interpreted here.
     */
    data class McfBrokerWiseDetail(
        @SerializedName("bankLogo")
        var bankLogo: String? = "",
        @SerializedName("bankName")
        var bankName: String? = "",
        @SerializedName("clientMobNo")
        var clientMobNo: String? = "",
        @SerializedName("clientName")
        var clientName: String? = "",
        @SerializedName("commissionPaid")
        var commissionPaid: Double? = 0.0,
        @SerializedName("commissionPayable")
        var commissionPayable: Double? = 0.0,
        @SerializedName("commissionType")
        var commissionType: Int? = 0,
        @SerializedName("currency")
        var currency: String? = "",
        @SerializedName("mcfId")
        var mcfId: Int? = 0,
        @SerializedName("mcfRefrenceId")
        var mcfRefrenceId: String? = "",
        @SerializedName("mcfSubmissionDate")
        var mcfSubmissionDate: String? = "",
        @SerializedName("other")
        var other: String? = "",
        @SerializedName("status")
        var status: String? = "",
        @SerializedName("totalCommission")
        var totalCommission: Double? = 0.0
    )

    /**
     * Fills each element of tcfBrokerWiseDetail. It has no bank fields, but adds productName,
     * dealClosureDate, grAmt, getTCFCollectionAmt and payableCommissionAmt next to
     * commissionPayable. Since the property name getTCFCollectionAmt starts with get, its JVM
     * getter is getGetTCFCollectionAmt(), which Java callers must use.
     */
    data class TcfBrokerWiseDetail(
        @SerializedName("clientMobNo")
        var clientMobNo: String? = "",
        @SerializedName("clientName")
        var clientName: String? = "",
        @SerializedName("commissionPaid")
        var commissionPaid: Double? = 0.0,
        @SerializedName("commissionPayable")
        var commissionPayable: Double? = 0.0,
        @SerializedName("commissionType")
        var commissionType: Int? = 0,
        @SerializedName("currency")
        var currency: String? = "",
        @SerializedName("dealClosureDate")
        var dealClosureDate: String? = "",
        @SerializedName("getTCFCollectionAmt")
        var getTCFCollectionAmt: Double? = 0.0,
        @SerializedName("grAmt")
        var grAmt: Double? = 0.0,
        @SerializedName("payableCommissionAmt")
        var payableCommissionAmt: Double? = 0.0,
        @SerializedName("productName")
        var productName: String? = "",
        @SerializedName("status")
        var status: String? = "",
        @SerializedName("tcfId")
        var tcfId: Int? = 0,
        @SerializedName("tcfRefrenceId")
        var tcfRefrenceId: String? = "",
        @SerializedName("totalCommission")
        var totalCommission: Double? = 0.0
    )
}
