package `in`.fenbelor.AppModules.Splash

import android.content.Context
import android.telephony.TelephonyManager
import android.widget.Button
import android.widget.EditText
import `in`.fenbelor.AppModules.Home.view.HomeActivity
import `in`.fenbelor.AppModules.Login.view.LoginActivity
import `in`.fenbelor.FenbelorTestRunner
import `in`.fenbelor.R
import `in`.fenbelor.backend.TestBackend
import `in`.fenbelor.waitFor
import `in`.aabhasjindal.otptextview.OtpTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(FenbelorTestRunner::class)
class AppStartTest {
    @Before
    fun device() {
        val telephony = RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        shadowOf(telephony).setNetworkCountryIso("in")
    }

    private fun loginScreen(): LoginActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        return Robolectric.buildActivity(LoginActivity::class.java, next).setup().get()
    }

    private fun askOtp(login: LoginActivity, mobile: String) {
        login.findViewById<EditText>(R.id.inputPhoneNumber).setText(mobile)
        login.findViewById<Button>(R.id.loginNextButton).performClick()
        waitFor("the OTP screen") { login.findViewById<Button>(R.id.loginNextButton).text == "Submit" }
    }

    private fun submitOtp(login: LoginActivity, otp: String) {
        login.findViewById<OtpTextView>(R.id.otpPinView).setOTP(otp)
        login.findViewById<Button>(R.id.loginNextButton).performClick()
    }

    @Test
    fun launcherOpensLoginAndTheIssuedOtpReachesHome() {
        val login = loginScreen()
        askOtp(login, "9876543210")
        val otp = Regex("(\\d{4}) is your OTP").find(TestBackend.lastMessage())!!.groupValues[1]
        submitOtp(login, otp)
        waitFor("Home") { shadowOf(login).nextStartedActivity?.component?.className == HomeActivity::class.java.name }
    }

    @Test
    fun wrongOtpIsRefused() {
        val login = loginScreen()
        askOtp(login, "9876543210")
        val otp = Regex("(\\d{4}) is your OTP").find(TestBackend.lastMessage())!!.groupValues[1]
        submitOtp(login, if (otp == "0000") "1111" else "0000")
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "Oops, Seems like you entered the wrong OTP" }
        assertFalse(login.isFinishing)
    }
}
