/*
 * Runs one PayUmoney checkout for a transaction that arrives as JSON. onCreate parses the
 * "listingDetails" extra into a GetTransactionDetailsResponse and copies its propertyTransaction
 * values, plus the stored user's name and phone, into the fields. It then calls startPay, which
 * builds the PayUmoney payment parameters and launches the SDK flow. The SDK reports back through
 * onActivityResult, which either returns the status and property id to the caller or finishes
 * without setting a result.
 */
package `in`.fenbelor.AppModules.PaymetGateway.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.payumoney.core.PayUmoneyConfig
import com.payumoney.core.PayUmoneySdkInitializer
import com.payumoney.core.entity.TransactionResponse
import com.payumoney.sdkui.ui.utils.PayUmoneyFlowManager
import dagger.android.AndroidInjection
import `in`.fenbelor.AppModules.Transaction.TransactionDetails.model.GetTransactionDetailsResponse
import `in`.fenbelor.R
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.Utils.Constant
import javax.inject.Inject

class StartPayment : AppCompatActivity() {

    @Inject
    lateinit var appUtils: AppUtils
    var mHash: String? = ""
    var TAG: String = "PayemntGateway"
    var txnid: String? = ""
    var amount: String? = ""
    var phone: String? = ""
    var name: String? = "SQYCON"
    var firstname: String? = ""
    var email: String? = ""
    var sUrl: String? = ""
    var fUrl: String? = ""
    var merchantId = ""
    var merchant_salt = ""
    var merchantkey = ""
    var data: GetTransactionDetailsResponse? = null
    var mode:String =""

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_start_payment)


        val bundle = intent

        // The "listingDetails" extra must be present, because the non-null assertion on the next
        // log call throws if it is missing.
        val value = bundle.getStringExtra("listingDetails")

        val isFromPayment = bundle.getBooleanExtra("isFromPayment",false)
        // A caller that passes isFromPayment=true gets "SQCPRM" as the product name instead of the
        // default "SQYCON".
        if (isFromPayment){
            name="SQCPRM"
        }

        Log.d(TAG, value!!)
        val response = Gson().fromJson<GetTransactionDetailsResponse>(value,GetTransactionDetailsResponse::class.java)

        // If parsing yields null, data stays null, the block below is skipped, and the payment
        // fields keep their empty-string defaults.
        if (response != null) {
            data = response
        }
        // The stored user data must contain both userName and mobileNo, because either one being
        // null throws here.
        firstname =  appUtils.readUserData().userData?.userName!!
        phone =  appUtils.readUserData().userData?.mobileNo !!

        if (data != null){
            // Any missing propertyTransaction value becomes an empty string, except successUrl,
            // which is asserted non-null.
            merchantkey = data?.propertyTransaction?.merchantKey ?:""
            merchantId = data?.propertyTransaction?.merchantId ?: ""
            txnid = data?.propertyTransaction?.orderId ?: ""
            amount = data?.propertyTransaction?.sqyAmount ?: ""
            email = data?.propertyTransaction?.email ?: ""
            mHash = data?.propertyTransaction?.hashKey?:""
            fUrl = data?.propertyTransaction?.failUrl?: ""
            sUrl = data?.propertyTransaction?.successUrl!!
            // An empty successUrl falls back to Constant.PAYU_MONEY_URL, while an empty failUrl is
            // passed on unchanged.
            if (sUrl!!.isEmpty()){
                sUrl = Constant.PAYU_MONEY_URL
            }
        }
        startPay()
    }

    private fun startPay() {


        val payUmoneyConfig = PayUmoneyConfig.getInstance()
        //use this method to set your custom text on done button
        payUmoneyConfig.setDoneButtonText("Done")

        val builder = PayUmoneySdkInitializer.PaymentParam.Builder()

        builder.setAmount(amount)
                .setTxnId(txnid)
                .setPhone(phone)
                .setProductName(name)
                .setFirstName(firstname)
                .setEmail(email)
                .setsUrl(sUrl)
                .setfUrl(fUrl)

                .setKey(merchantkey)
                .setMerchantId(merchantId)


        try{
            builder.setIsDebug(false)
            val mPaymentParams = builder.build()
            // The merchant hash is not computed here; it is taken as-is from
            // propertyTransaction.hashKey.
            mPaymentParams.setMerchantHash(mHash)

            // Failures while building or starting the flow are logged and finish without a result.
            PayUmoneyFlowManager.startPayUMoneyFlow(mPaymentParams, this, R.style.PayuMoneyCustomTheme, false)

        }catch (e:Exception){

            Log.e(TAG, " error s "+e.toString())
            finish()
        }

    }



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code, a cancelled result, or a missing data intent finishes the
        // activity without calling setResult.
        if (requestCode == PayUmoneyFlowManager.REQUEST_CODE_PAYMENT && resultCode == Activity.RESULT_OK && data != null) {
            val transactionResponse = data.getParcelableExtra(PayUmoneyFlowManager.INTENT_EXTRA_TRANSACTION_RESPONSE) as TransactionResponse?

            if (transactionResponse?.payuResponse != null) {
                // A response without payuResponse also ends with finish, so the caller only
                // receives RESULT_OK when PayUmoney returned a payu response.
                navigateToPreviousActivity(transactionResponse.transactionStatus.toString())
            } else {
                finish()
            }

        } else {
            finish()
        }
    }

    private fun navigateToPreviousActivity(status:String) {
        // The launching intent is reused, so the caller gets back its own extras, such as
        // listingDetails, along with status and propertyId.
        val intent = intent
        intent.putExtra("status",status)
        // A missing propertyId is sent as the literal string "null", because toString is called on
        // a nullable value.
        intent.putExtra("propertyId",data?.propertyTransaction?.propertyId.toString())
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

}
