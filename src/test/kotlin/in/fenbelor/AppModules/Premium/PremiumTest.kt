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
import android.view.View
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
    /**
     * J2-28, J2-29: an agent who may apply (Vikram Mehta, premium status "1") sees the banner on Home and the premium
     * row in the side menu; the banner opens the offer with its points; the form keeps his relationship manager's code
     * and, filled, is submitted; the applied screen shows the pending payment.
     */
    @Test
    fun theHomeBannerLeadsToTheOfferWhoseFormIsSubmitted() {
        val home = Robolectric.buildActivity(HomeActivity::class.java, TestSession.logIn("9811111111")).setup().get()
        waitFor("the premium banner and the offer's settings") {
            home.window.decorView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            home.window.decorView.layout(0, 0, 1080, 1920)
            home.findViewById<View>(R.id.bannerLinear).visibility == View.VISIBLE && !home.getSharedPreferences(home.getString(R.string.app_name), 0).getString("premiumMaster", "").isNullOrEmpty()
        }
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.unlockSM).visibility)
        home.findViewById<LinearLayout>(R.id.bannerLinear).performClick()
        val offer = open(home, PremiumActivity::class.java)
        waitFor("the offer's first point") { (offer.window.decorView as android.view.ViewGroup).texts().contains("A premium badge on your profile and listings") }
        offer.findViewById<LinearLayout>(R.id.unlockLinear).performClick()
        val form = open(offer, PremiumActivityForm::class.java)
        assertEquals("Leads from buyers in your localities first", form.findViewById<TextView>(R.id.pt2).text.toString())
        assertFalse(form.findViewById<EditText>(R.id.refCodeEditText).isEnabled)
        val locality = form.findViewById<AutoCompleteTextView>(R.id.localities)
        locality.setText("And")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        waitFor("locality suggestions") { locality.adapter.count > 0 }
        locality.onItemClickListener.onItemClick(null, null, 0, 0L)
        form.findViewById<EditText>(R.id.edtDescription).setText("4 Link Road, Andheri West")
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

    /** The form as the "unlock premium form" push opens it through Home, once Home has the cities the form lists. */
    private fun form(mobile: String): PremiumActivityForm {
        val home = Robolectric.buildActivity(HomeActivity::class.java, TestSession.logIn(mobile).putExtra(Constant.SCREEN_UNLOCK_PREMIUM_FORM, true))
            .create().start().postCreate(null).resume().get()
        waitFor("the listing master data") { !home.getSharedPreferences(home.getString(R.string.app_name), 0).getString("masterData", "").isNullOrEmpty() }
        return open(home, PremiumActivityForm::class.java)
    }

    private fun submit(form: Activity) = form.findViewById<Button>(R.id.requestSubmit).performClick()

    /**
     * Submit is tapped until the form's message shows: messages come as snackbars on the screen (the locality one as a
     * toast), one after another, and the form sends nothing while a check fails.
     */
    private fun submitUntilItSays(form: Activity, message: String) = waitFor(message) {
        submit(form)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        (form.window.decorView as android.view.ViewGroup).texts().contains(message)
    }

    /** J2-29 checks: the first failing field is named and nothing is sent. */
    @Test
    fun theFormNamesTheFirstMissingField() {
        val form = form(ROHAN)
        form.findViewById<EditText>(R.id.numberEditText).setText("12345")
        submitUntilItSays(form, "Uh oh! Invalid Number.")
        form.findViewById<EditText>(R.id.numberEditText).setText("9822222222")
        submitUntilItSays(form, "Uh oh! Length of referral code should be between 5-20 characters.")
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
