package `in`.fenbelor.AppModules.Premium

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import `in`.fenbelor.AppModules.Premium.view.PremiumActivity
import `in`.fenbelor.AppModules.Premium.view.PremiumActivityForm
import `in`.fenbelor.AppModules.Premium.view.PremiumAppliedActivity
import `in`.fenbelor.AppModules.Home.view.HomeActivity
import `in`.fenbelor.FenbelorTestRunner
import `in`.fenbelor.TestSession
import `in`.fenbelor.Utils.Constant
import org.robolectric.Robolectric
import `in`.fenbelor.R
import `in`.fenbelor.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import android.os.Looper
import java.io.File
import java.time.Duration

@RunWith(FenbelorTestRunner::class)
class PremiumTest {
    private fun offer(mobile: String = "9876543210"): PremiumActivity {
        val home = loggedInHome(mobile)
        home.findViewById<LinearLayout>(R.id.bannerLinear).performClick()
        return open(home, PremiumActivity::class.java)
    }

    /** J2-28: the Home banner opens the offer; "unlock" on its page opens the form. */
    @Test
    fun bannerShowsTheOfferAndUnlockOpensTheForm() {
        val offer = offer()
        waitFor("the offer page") { offer.findViewById<LinearLayout>(R.id.unlockLinear) != null }
        offer.findViewById<LinearLayout>(R.id.unlockLinear).performClick()
        startedFor(offer, PremiumActivityForm::class.java)
    }

    private fun homeFromUnlockPush(mobile: String) =
        Robolectric.buildActivity(HomeActivity::class.java, TestSession.logIn(mobile).putExtra(Constant.SCREEN_UNLOCK_PREMIUM, true)).create().get()

    /** J2-28: the "unlock premium" push opens the offer for an agent who is not a member. */
    @Test
    fun unlockPushOpensTheOffer() {
        startedFor(homeFromUnlockPush("9876543210"), PremiumActivity::class.java)
    }

    /** J2-28 rule: a premium member (status "3" from the backend) is not offered premium again. */
    @Test
    fun unlockPushOpensNothingForAMember() {
        val home = homeFromUnlockPush("9833333333")
        val started = generateSequence { shadowOf(home).nextStartedActivity }.map { it.component?.className ?: "" }.toList()
        assertFalse(started.any { it.contains(".Premium.") })
    }

    private fun form(mobile: String): PremiumActivityForm {
        val offer = offer(mobile)
        waitFor("the offer page") { offer.findViewById<LinearLayout>(R.id.unlockLinear) != null }
        offer.findViewById<LinearLayout>(R.id.unlockLinear).performClick()
        return open(offer, PremiumActivityForm::class.java)
    }

    private fun submit(form: Activity) = form.findViewById<Button>(R.id.requestSubmit).performClick()

    /** The form's messages come as snackbars on the screen (the locality one as a toast). */
    private fun says(form: Activity, message: String) = waitFor(message) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        (form.window.decorView as android.view.ViewGroup).texts().contains(message)
    }

    /** J2-29: the filled form with a locality and an office picture reaches the backend; the status screen follows. */
    @Test
    fun aFilledFormIsSubmittedAndTheAppliedScreenShowsThePendingPayment() {
        val form = form(ROHAN)
        form.findViewById<EditText>(R.id.refCodeEditText).setText("REF2024")
        val locality = form.findViewById<AutoCompleteTextView>(R.id.localities)
        locality.setText("Whi")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        waitFor("locality suggestions") { locality.adapter.count > 0 }
        locality.onItemClickListener.onItemClick(null, null, 0, 0L)
        form.findViewById<EditText>(R.id.edtDescription).setText("12 Brigade Road, second floor")
        shadowOf(RuntimeEnvironment.getApplication() as Application).grantPermissions(*permissions)
        form.findViewById<LinearLayout>(R.id.cardViewImagePicker).performClick()
        val picker = shadowOf(form).nextStartedActivityForResult
        val photo = File(form.cacheDir, "office.jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        shadowOf(form).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        form.findViewById<CheckBox>(R.id.termsConditionConsent).isChecked = true
        submit(form)
        val applied = open(form, PremiumAppliedActivity::class.java)
        waitFor("the payment details") { (applied.window.decorView as android.view.ViewGroup).texts().any { it.contains("4999 - Pending") } }
        assertTrue(form.isFinishing)
    }

    /** J2-29 checks: the first failing field is named and nothing is sent. */
    @Test
    fun theFormNamesTheFirstMissingField() {
        val form = form(ROHAN)
        form.findViewById<EditText>(R.id.numberEditText).setText("12345")
        submit(form)
        says(form, "Uh oh! Invalid Number.")
        form.findViewById<EditText>(R.id.numberEditText).setText("9822222222")
        submit(form)
        says(form, "Uh oh! Length of referral code should be between 5-20 characters.")
        form.findViewById<EditText>(R.id.refCodeEditText).setText("REF2024")
        submit(form)
        assertEquals("Please enter locality name", ShadowToast.getTextOfLatestToast())
        assertFalse(form.isFinishing)
    }

    /** Rohan Das (Bengaluru) has no relationship manager, so he types his referral code. */
    private val ROHAN = "9822222222"

    private val permissions = arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
        android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA)
}

fun android.view.ViewGroup.texts(): List<String> = (0 until childCount).flatMap {
    when (val v = getChildAt(it)) {
        is android.view.ViewGroup -> v.texts()
        is TextView -> listOf(v.text.toString())
        else -> emptyList()
    }
}
