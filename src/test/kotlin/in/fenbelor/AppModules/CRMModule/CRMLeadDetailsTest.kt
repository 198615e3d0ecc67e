/*
 * Drives the lead details and edit-lead screens under Robolectric the way a user reaches them.
 * `details` logs in through Crm.home, builds the leads list, waits for the named row, taps it and
 * builds the details activity that tap started. `edit` goes one step further, through the edit
 * icon, and builds the activity started for a result. Tests press save repeatedly and read the
 * latest toast or on-screen message after each tap, to check that validation runs in a fixed order
 * before a save finishes the screen. Persistence is checked either by reopening the lead through
 * the list or by asking the backend directly with storedLead.
 */
package `in`.fenbelor.AppModules.CRMModule

import android.content.Intent
import android.os.Looper
import java.time.Duration
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMEditLeadModule.view.CRMEditLeadActivity
import `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMLeadDetails.view.CRMLeadDetails
import `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.view.CRMHomeActivity
import `in`.fenbelor.FenbelorTestRunner
import `in`.fenbelor.R
import `in`.fenbelor.Utils.Constant
import `in`.fenbelor.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.json.JSONObject
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL

/** CR-5 a lead's details and logging the next activity, CR-3 texting the lead, CR-6 editing its contact and budget. */
@RunWith(FenbelorTestRunner::class)
class CRMLeadDetailsTest {
    /** Opens [name] from my leads (CR-1 list) the way the user does: a tap on its row. */
    private fun details(name: String, logIn: Boolean = true): CRMLeadDetails {
        // With logIn = false, Crm.home is skipped, so the caller must already have called it in
        // the same test, as the second opening in loggingTheNextActivityUpdatesTheLead does.
        if (logIn) Crm.home()
        val leads = Crm.launch(CRMHomeActivity::class.java)
        val rv = leads.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.myleadsRecView)
        // Rows are bound only after the list's data arrives. The name is awaited first, because
        // `first` on the next line throws NoSuchElementException when no bound row shows it.
        waitFor("my leads") { Crm.texts(rv, R.id.crmLeadName).contains(name) }
        Crm.rows(rv).first { it.findViewById<TextView>(R.id.crmLeadName).text == name }.findViewById<View>(R.id.leadTileLayout).performClick()
        // Crm.started polls the list's started intents and passes over any that are not for the
        // details class.
        val details = Crm.started(leads, CRMLeadDetails::class.java)
        // The status label stays empty until the lead's details have loaded, so non-empty text is
        // the signal that the screen is ready.
        waitFor("the lead") { details.findViewById<TextView>(R.id.leadDetailStatus).text.isNotEmpty() }
        return details
    }

    /** Opens [name]'s edit screen (CR-6) from its details the way the user does; returns the details, the intent and the edit screen. */
    private fun edit(name: String): Triple<CRMLeadDetails, Intent, CRMEditLeadActivity> {
        val screen = details(name)
        screen.findViewById<View>(R.id.imageEdit).performClick()
        // The edit screen is started for a result, so its intent comes from
        // nextStartedActivityForResult. The same intent is returned so that a test can later hand
        // the result back with receiveResult against it.
        val started = shadowOf(screen).nextStartedActivityForResult.intent
        val edit = Robolectric.buildActivity(CRMEditLeadActivity::class.java, started).setup().get()
        // Only once the name field shows the lead's name do the fields hold its stored values, so
        // nothing is typed before then.
        waitFor("the lead's contact details") { edit.findViewById<EditText>(R.id.custmerName).text.toString() == name }
        return Triple(screen, started, edit)
    }

    /** Lead [id] as the backend keeps it (asked with the session's access code, as the details screen asks). */
    private fun storedLead(id: String, accessCode: String): JSONObject {
        // Posts straight to the lead-details endpoint with the api_key header, bypassing every
        // screen, so the check reads what was stored rather than what a view shows.
        val call = (URL(Constant.getLeadDetails()).openConnection() as HttpURLConnection).apply {
            requestMethod = "POST"
            doOutput = true
            setRequestProperty("api_key", Constant.API_KEY)
            setRequestProperty("Content-Type", "application/json")
        }
        // The lead id goes out as a JSON number. toInt throws NumberFormatException if the intent
        // extra is not numeric.
        call.outputStream.writer().use { it.write(JSONObject().put("apiAccessCode", accessCode).put("leadId", id.toInt()).toString()) }
        // A non-success response makes inputStream throw, and a body without data.leadDetail makes
        // getJSONObject throw JSONException; either way the test fails there.
        return JSONObject(call.inputStream.reader().readText()).getJSONObject("data").getJSONObject("leadDetail")
    }

    private fun save(screen: CRMLeadDetails) = screen.findViewById<View>(R.id.saveLeadDetails).performClick()

    @Test
    fun loggingTheNextActivityUpdatesTheLead() {
        val screen = details("Ali Hassan")
        // Each save below supplies exactly one more choice, so the sequence of toasts proves the
        // checks run as current activity, then lead status, then date and time, then next
        // activity.
        save(screen)
        assertEquals("Please Select Current Activity", ShadowToast.getTextOfLatestToast())
        Crm.tick(screen.findViewById(R.id.linearActivityContainer), "Meeting")
        save(screen)
        assertEquals("Please Select Lead Status", ShadowToast.getTextOfLatestToast())
        Crm.tick(screen.findViewById(R.id.lead_update_status), "Cold")
        save(screen)
        assertEquals("Please Select Date Time", ShadowToast.getTextOfLatestToast())
        Crm.pickNextInteraction(screen)
        save(screen)
        assertEquals("Please Select Next Activity", ShadowToast.getTextOfLatestToast())
        Crm.tick(screen.findViewById(R.id.lead_update_next_activity), "Site Visit")
        save(screen)
        // The update goes over the network, so the finish is awaited before the success toast is
        // read.
        waitFor("the update") { screen.isFinishing }
        assertEquals("Lead Updated Successfully", ShadowToast.getTextOfLatestToast())

        // Reopens the lead without logging in again. The status and the activity history must now
        // show the values just logged.
        val again = details("Ali Hassan", logIn = false)
        assertEquals("Cold", again.findViewById<TextView>(R.id.leadDetailStatus).text)
        assertNotNull(Crm.withText(again.findViewById(R.id.linearContainerHistory), "Meeting"))
    }

    @Test
    fun smsAndWhatsAppGoToTheLeadsPlainNumber() {
        val screen = details("Karan Malhotra")
        val bottom = screen.findViewById<View>(R.id.crm_bottom)
        bottom.findViewById<View>(R.id.ll_SMS).performClick()
        val sms = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, sms.action)
        // Both the SMS target and the WhatsApp phone parameter carry the lead's number without a
        // country code.
        assertEquals("smsto:9900011111", sms.data.toString())
        assertTrue(sms.getStringExtra("sms_body")!!.startsWith("Hi Karan Malhotra, "))
        bottom.findViewById<View>(R.id.ll_whatsapp).performClick()
        val whatsApp = shadowOf(screen).nextStartedActivity
        // The actual URL is passed as the assertion message so that a failure shows it. The
        // greeting's spaces appear as '+', as form encoding writes them.
        assertTrue(whatsApp.data.toString(), whatsApp.data.toString().startsWith("https://api.whatsapp.com/send?phone=9900011111&text=Hi+Karan+Malhotra"))
    }

    @Test
    fun editingTheLeadsBudgetIsSavedAndChecked() {
        val (screen, started, edit) = edit("Priya Nair")
        val budget = edit.findViewById<EditText>(R.id.edt_budget)
        // The add-email control is tapped before anything is typed into the alternate email field,
        // as a user would do.
        edit.findViewById<View>(R.id.emailaddtext).performClick()
        edit.findViewById<EditText>(R.id.Altemailadd).setText("priya@")
        edit.findViewById<View>(R.id.btnSave).performClick()
        // The message is a view in the window, not a toast, so it is found by its exact text under
        // the decor view, including the double space and the trailing space.
        waitFor("the email check") { Crm.withText(edit.window.decorView, "Please enter  valid Email address ") != null }
        // idleFor runs only main-looper tasks due within 3 s of simulated time; it does not
        // advance the wall clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))      // the message's time on screen
        edit.findViewById<EditText>(R.id.Altemailadd).setText("priya.nair@example.com")
        // With the email now valid, clearing the budget shows that the budget check comes after
        // the email check.
        budget.setText("")
        edit.findViewById<View>(R.id.btnSave).performClick()
        waitFor("the budget check") { Crm.withText(edit.window.decorView, "Please enter valid Budget!!") != null }
        budget.setText("2 Cr - 5 Cr")
        edit.findViewById<View>(R.id.btnSave).performClick()
        waitFor("the save") { edit.isFinishing }
        assertEquals("Lead Edited Successfully!!", ShadowToast.getTextOfLatestToast())
        val result = shadowOf(edit).resultIntent
        // Hands the edit screen's result code and intent back to the details screen against the
        // original request intent, as onActivityResult would receive them.
        shadowOf(screen).receiveResult(started, shadowOf(edit).resultCode, result)

        screen.findViewById<View>(R.id.imageEdit).performClick()
        // The edit screen is reopened from a fresh intent built by the details screen, so the
        // budget it shows proves the details side now holds the saved value.
        val reopened = Robolectric.buildActivity(CRMEditLeadActivity::class.java, shadowOf(screen).nextStartedActivityForResult.intent).setup().get()
        waitFor("the saved budget") { reopened.findViewById<EditText>(R.id.edt_budget).text.toString() == "2 Cr - 5 Cr" }
    }

    @Test
    fun editingTheLeadsAlternateMobileKeepsItsCountryCode() {
        val (_, started, edit) = edit("Karan Malhotra")
        edit.findViewById<View>(R.id.txtAddNumber).performClick()
        edit.findViewById<EditText>(R.id.alternateMobile).setText("551234567")
        // The country code is chosen apart from the digits, and the stored lead must keep the two
        // in separate fields.
        edit.findViewById<Spinner>(R.id.regCountryAlternateSpinner).setSelection(1)      // +971
        edit.findViewById<View>(R.id.btnSave).performClick()
        waitFor("the save") { edit.isFinishing }
        // The lead id comes from the intent the details screen built, and the access code from the
        // edit screen's stored user data. Either `!!` fails the test if the value is missing.
        val lead = storedLead(started.getStringExtra("leadId")!!, edit.appUtils.readUserData().apiAccessCode!!)
        assertEquals("551234567", lead.getString("alternatePhoneNumber"))
        assertEquals("+971", lead.getString("alternateCountryCode"))
    }
}
