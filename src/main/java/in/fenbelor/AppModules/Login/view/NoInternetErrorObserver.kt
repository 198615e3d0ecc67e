package `in`.fenbelor.AppModules.Login.view

import android.provider.Settings
import androidx.lifecycle.Observer
import `in`.fenbelor.Base.showNoInternetDialog
import `in`.fenbelor.R
import `in`.fenbelor.Utils.DialogCallback

/**
 * Shows the no-internet dialog for a failed login call. The value names the call ("generate",
 * "verify" or "register"), and Retry repeats that call.
 */
class NoInternetErrorObserver(private val activity: LoginActivity) : Observer<String> {

    override fun onChanged(failedCall: String?) {
        if (failedCall.isNullOrEmpty()) return
        showNoInternetDialog(object : DialogCallback {
            override fun onDialogOKClicked() {
                retry(failedCall)
            }
        }, activity)
    }

    private fun retry(failedCall: String) {
        when (failedCall) {
            // The Next/Submit button sends the OTP request or the verification, whichever page is
            // showing.
            "generate", "verify" -> activity.findViewById<android.view.View>(R.id.loginNextButton).performClick()
            "register" -> activity.viewModel.callRegisterApi(
                Settings.Secure.getString(activity.contentResolver, Settings.Secure.ANDROID_ID),
                activity.appUtils.readStringFromPref("fcm")
            )
        }
    }
}
