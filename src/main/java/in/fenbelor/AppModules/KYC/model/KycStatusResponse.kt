/*
 * Gson-mapped KYC status reply: a top-level status string plus a nested result with the stored KYC
 * details, review state and remarks. Both classes extend BaseObservable so they can be bound in
 * layouts.
 */
package `in`.fenbelor.AppModules.KYC.model

import androidx.databinding.BaseObservable

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor Gson can use: absent keys
 * keep the defaults, while explicit JSON nulls still yield null.
 */
class KycStatusResponse(
    @SerializedName("status")
    var status: String? = "",

    @SerializedName("result")
    val result: KYCStatusResult? = null
) : BaseObservable(){

    /**
     * Unlike the outer status string, status and accountVarifyStatus here are Ints, defaulting to
     * 0.
     */
    class KYCStatusResult(
        @SerializedName("residenceProof")
        val residenceProof: String? = "",

        @SerializedName("residenceAddress")
        val residenceAddress: String? = "",

        @SerializedName("cancelledCheque")
        var cancelledCheque: String? = "",

        @SerializedName("businessProof")
        var businessProof: String? = "",

        @SerializedName("panCardNo")
        var panCardNo: String? = "",

        @SerializedName("status")
        var status: Int? = 0,

        @SerializedName("remarks")
        var remarks: String? = "",


        @SerializedName("panCard")
        var panCard: String? = "",

        @SerializedName("bankName")
        var bankName: String? = "",

        @SerializedName("accountHolder")
        var accountHolder: String? = "",

        @SerializedName("accountNo")
        var accountNo: String? = "",

        @SerializedName("ifscCode")
        var ifscCode: String? = "",

        @SerializedName("accountVarifyStatus")
        var accountVarifyStatus: Int? = 0,

        @SerializedName("acRejectedRemarks")
        var acRejectedRemarks: String?="",




    ) : BaseObservable()
}
