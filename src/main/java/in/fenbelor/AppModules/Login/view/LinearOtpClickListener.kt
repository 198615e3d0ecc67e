package `in`.fenbelor.AppModules.Login.view

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import `in`.fenbelor.R

/**
 * A tap anywhere on the OTP row puts the focus into the OTP boxes and opens the keyboard.
 */
class LinearOtpClickListener(private val activity: LoginActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        val otpView = activity.findViewById<View>(R.id.otpPinView)
        otpView.requestFocus()
        val focused = activity.currentFocus ?: otpView
        val inputMethodManager =
            activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(focused, InputMethodManager.SHOW_IMPLICIT)
    }
}
