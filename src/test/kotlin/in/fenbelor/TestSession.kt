package `in`.fenbelor

import android.content.Context
import android.telephony.TelephonyManager
import android.widget.Button
import android.widget.EditText
import `in`.aabhasjindal.otptextview.OtpTextView
import `in`.fenbelor.AppModules.Home.view.HomeActivity
import `in`.fenbelor.AppModules.Login.view.LoginActivity
import `in`.fenbelor.AppModules.Splash.SplashActivity
import `in`.fenbelor.backend.TestBackend
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app's own way in: launcher, login screen, mobile number, the OTP the backend stand-in sent. */
object TestSession {
    fun loginScreen(): LoginActivity {
        val telephony = RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        shadowOf(telephony).setNetworkCountryIso("in")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        return Robolectric.buildActivity(LoginActivity::class.java, next).setup().get()
    }

    /** Asks for an OTP on the login screen; returns the one the stand-in "sent by SMS". */
    fun askOtp(login: LoginActivity, mobile: String): String {
        login.findViewById<EditText>(R.id.inputPhoneNumber).setText(mobile)
        login.findViewById<Button>(R.id.loginNextButton).performClick()
        waitFor("the OTP screen") { login.findViewById<Button>(R.id.loginNextButton).text == "Submit" }
        return Regex("(\\d{4}) is your OTP").find(TestBackend.lastMessage())!!.groupValues[1]
    }

    fun submitOtp(login: LoginActivity, otp: String) {
        login.findViewById<OtpTextView>(R.id.otpPinView).setOTP(otp)
        login.findViewById<Button>(R.id.loginNextButton).performClick()
    }

    /**
     * Logs in as a seeded agent (default Asha Rao, user 101) through the login screen, leaving the session stored
     * as the app stores it; returns the intent the login screen started (HomeActivity).
     */
    fun logIn(mobile: String = "9876543210"): android.content.Intent {
        val login = loginScreen()
        submitOtp(login, askOtp(login, mobile))
        var home: android.content.Intent? = null
        waitFor("Home") {
            home = shadowOf(login).nextStartedActivity
            home?.component?.className == HomeActivity::class.java.name
        }
        return home!!
    }
}
