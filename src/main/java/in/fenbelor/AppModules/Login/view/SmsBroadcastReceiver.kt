/*
 * Each broadcast must pass a chain of checks: action, extras, success status, message and a code
 * found in it. Any failed check ends the call silently. A code that gets through goes to the OTP
 * view, into loginData.otp and to the view model's OTP change handler.
 */
package `in`.fenbelor.AppModules.Login.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import `in`.aabhasjindal.otptextview.OtpTextView
import `in`.fenbelor.R

/**
 * Receives the SMS Retriever broadcast while the login screen is resumed and fills the OTP boxes
 * with the 4-digit code found in the message.
 */
class SmsBroadcastReceiver(private val activity: LoginActivity) : BroadcastReceiver() {

    /**
     * Matches the first run of exactly four digits standing alone: "Your code is 4821." gives
     * 4821, while "123456" matches nothing.
     */
    private val otpPattern = Regex("\\b(\\d{4})\\b")

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action != SmsRetriever.SMS_RETRIEVED_ACTION) return
        val extras = intent.extras ?: return
        val status = extras.get(SmsRetriever.EXTRA_STATUS) as? Status ?: return
        if (status.statusCode != CommonStatusCodes.SUCCESS) return
        val message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE) ?: return
        val otp = otpPattern.find(message)?.groupValues?.get(1) ?: return
        activity.findViewById<OtpTextView>(R.id.otpPinView).setOTP(otp)
        activity.viewModel.loginData.otp = otp
        // Sets the code in the view, the login data and the view model, so all three hold the same
        // value.
        activity.viewModel.onOtpTextChange(otp, 0)
    }
}
