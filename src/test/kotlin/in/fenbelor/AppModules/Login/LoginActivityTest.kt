package `in`.fenbelor.AppModules.Login

import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import android.widget.EditText
import `in`.fenbelor.FenbelorTestRunner
import `in`.fenbelor.R
import `in`.fenbelor.TestSession
import `in`.fenbelor.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J2-01: what the login screen refuses before anything reaches the backend. */
@RunWith(FenbelorTestRunner::class)
class LoginActivityTest {
    @Test
    fun phoneNumberIsCheckedBeforeAnOtpIsAsked() {
        val login = TestSession.loginScreen()
        val next = login.findViewById<Button>(R.id.loginNextButton)
        next.performClick()
        assertEquals("Please enter your mobile number", snackbarText(login))
        login.findViewById<EditText>(R.id.inputPhoneNumber).setText("98765")
        next.performClick()
        assertEquals("Mobile number should be of 10 digits", snackbarText(login))
        assertEquals("Next", next.text)
    }

    @Test
    fun pickedDialCodeIsUsedAndTheBackendsRefusalIsShown() {
        val login = TestSession.loginScreen()
        login.findViewById<View>(R.id.loginCountryCodeSpinner).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = login.supportFragmentManager.findFragmentByTag("CountryCodeBottomSheet") as DialogFragment
        val rows = sheet.dialog!!.findViewById<RecyclerView>(R.id.teamMemberListRv)
        rows.measure(0, 0); rows.layout(0, 0, 1080, 1920)
        val uae = (0 until rows.adapter!!.itemCount).map { rows.findViewHolderForAdapterPosition(it)!!.itemView }
            .first { it.findViewById<TextView>(R.id.countryName).text == "United Arab Emirates (+971)" }
        uae.performClick()
        assertEquals("+971", login.findViewById<TextView>(R.id.loginCountryCodeSpinner).text.toString())
        login.findViewById<EditText>(R.id.inputPhoneNumber).setText("12345")
        login.findViewById<Button>(R.id.loginNextButton).performClick()
        waitFor("the refusal") { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text == "Please enter a valid mobile number" }
        assertEquals("Next", login.findViewById<Button>(R.id.loginNextButton).text)
    }

    @Test
    fun shortReferralCodeStopsTheOtpCheck() {
        val login = TestSession.loginScreen()
        login.findViewById<EditText>(R.id.regInputRefCodeOne).setText("AB12")
        val otp = TestSession.askOtp(login, "9876543210")
        TestSession.submitOtp(login, otp)
        waitFor("the refusal") {
            snackbarText(login) == "Oops! Referral code is too short, please enter a proper Referral code."
        }
        assertEquals("Submit", login.findViewById<Button>(R.id.loginNextButton).text)
    }
}
