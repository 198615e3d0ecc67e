/*
 * Exercises the CRM home's leads list under Robolectric. leads() logs in through Crm.home and
 * builds CRMHomeActivity from a plain intent, names() reads the bound name column, and row() picks
 * a bound row by its name. Tests drive the status chips, the search box, the filter bottom sheet
 * with its date pickers, and each row's call, SMS and WhatsApp buttons. They then inspect the
 * started intents, the adapter's list or the empty placeholder. Two tests keep the
 * ActivityController so they can cycle the screen from pause to resume, as a return from another
 * app, and then await the coin response or the follow-up screen.
 */
package `in`.fenbelor.AppModules.CRMModule

import android.Manifest
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import java.time.Duration
import org.robolectric.Robolectric
import android.view.inputmethod.EditorInfo
import android.widget.AutoCompleteTextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMLeadModule.view.LeadFragment
import `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMLeadDetails.view.CRMLeadDetails
import `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.view.CRMHomeActivity
import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.adapters.CRMLeadAdapter
import `in`.fenbelor.R
import `in`.fenbelor.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import `in`.fenbelor.FenbelorTestRunner

/** CR-1 my leads (list, status chips, name search), CR-2 calling a lead from its row, and opening a lead. */
@RunWith(FenbelorTestRunner::class)
class LeadFragmentTest {
    private fun leads(): CRMHomeActivity {
        Crm.home()
        return Crm.launch(CRMHomeActivity::class.java)   // as DashboardFragment's leads card starts it
    }

    /**
     * Each call re-measures and lays out the list, so the names reflect the adapter's current
     * data.
     */
    private fun names(screen: CRMHomeActivity) = Crm.texts(screen.findViewById(R.id.myleadsRecView), R.id.crmLeadName)

    /**
     * `first` throws NoSuchElementException when no bound row shows the name, so callers wait for
     * the name beforehand.
     */
    private fun row(screen: CRMHomeActivity, name: String): View =
        Crm.rows(screen.findViewById(R.id.myleadsRecView)).first { it.findViewById<android.widget.TextView>(R.id.crmLeadName).text == name }

    @Test
    fun myLeadsFilterByStatusChipAndByName() {
        val screen = leads()
        waitFor("my leads") { names(screen).containsAll(listOf("Karan Malhotra", "Priya Nair", "Ali Hassan")) }
        assertFalse(names(screen).contains("Dev Patel"))   // another agent's lead

        val chips = screen.findViewById<RecyclerView>(R.id.leadFilterContainer)
        // rows() lays out the chip list on every call, so index 0 is always the first bound chip.
        Crm.rows(chips)[0].performClick()                  // "New"
        waitFor("the New leads") { names(screen).contains("Karan Malhotra") && !names(screen).contains("Priya Nair") }

        Crm.rows(chips)[0].performClick()                  // tapped again: all statuses
        waitFor("all my leads") { names(screen).containsAll(listOf("Karan Malhotra", "Priya Nair")) }
        val search = screen.findViewById<AutoCompleteTextView>(R.id.searchEditText)
        search.setText("Priya")
        // The search is triggered the way a keyboard's search key triggers it, by sending
        // IME_ACTION_SEARCH to the field.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The list is compared for equality, so exactly one row may remain.
        waitFor("the search result") { names(screen) == listOf("Priya Nair") }
    }

    /** Picks [daysAhead] from today with the sheet's date picker opened from [field]. */
    private fun pick(screen: CRMHomeActivity, field: Int, daysAhead: Int) {
        screen.findViewById<View>(field).performClick()
        // Calendar.add rolls over month and year: from the last day of a month, daysAhead 1 gives
        // the 1st of the next month.
        val day = java.util.Calendar.getInstance().apply { add(java.util.Calendar.DAY_OF_MONTH, daysAhead) }
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // Calendar.MONTH and DatePickerDialog.updateDate are both zero-based, so the month passes
        // through unchanged.
        picker.updateDate(day.get(java.util.Calendar.YEAR), day.get(java.util.Calendar.MONTH), day.get(java.util.Calendar.DAY_OF_MONTH))
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs the main-looper work that the positive button's listener posts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun pickedDatesFilterTheLeads() {
        val screen = leads()
        waitFor("my leads") { names(screen).contains("Karan Malhotra") }
        screen.findViewById<View>(R.id.ll_filter).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))     // the sheet slides up
        pick(screen, R.id.startDateEditText, 1)
        // The range runs from tomorrow to the day after, and no lead is expected in it, so the
        // empty placeholder must show.
        pick(screen, R.id.endDateEditText, 2)
        screen.findViewById<View>(R.id.applyLeadFilter).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The state is read after a second of simulated time, so the hide animation has settled.
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, BottomSheetBehavior.from(screen.findViewById<View>(R.id.crmLeadFilterBottomSheet)).state)
        waitFor("no leads on those days") { screen.findViewById<View>(R.id.emptyLeadContainer).visibility == View.VISIBLE }
    }

    @Test
    fun filterSheetAppliesTheStatusChosenWithAChip() {
        val screen = leads()
        waitFor("my leads") { names(screen).containsAll(listOf("Karan Malhotra", "Priya Nair")) }
        Crm.rows(screen.findViewById(R.id.leadFilterContainer))[0].performClick()     // "New"
        waitFor("the New leads") { names(screen).contains("Karan Malhotra") && !names(screen).contains("Priya Nair") }
        screen.findViewById<View>(R.id.ll_filter).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))     // the sheet slides up
        // The sheet is applied without any change, so the "New" status chosen with the chip must
        // carry through.
        screen.findViewById<View>(R.id.applyLeadFilter).performClick()
        val refresh = screen.findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.myLeadsSwipeRefresh)
        val shown = (screen.findViewById<RecyclerView>(R.id.myleadsRecView).adapter as CRMLeadAdapter).crmLeadList
        // Waits both for the refresh to stop and for rows to be present, so a half-finished reload
        // is not read.
        waitFor("the filtered leads") { !refresh.isRefreshing && shown.isNotEmpty() }
        // Only the two names under check are kept, so other leads with that status don't affect
        // the result; only the "New" one may remain.
        assertEquals(listOf("Karan Malhotra"), shown.map { it.clientName }.filter { it == "Karan Malhotra" || it == "Priya Nair" })
    }

    @Test
    fun rowTextsTheLeadAndRedeemsTheWhatsAppInteraction() {
        Crm.home()
        // The controller is kept, not just the activity, so that the lifecycle can be driven
        // later.
        val leads = Robolectric.buildActivity(CRMHomeActivity::class.java, Intent(RuntimeEnvironment.getApplication(), CRMHomeActivity::class.java)).setup()
        val screen = leads.get()
        waitFor("my leads") { names(screen).contains("Karan Malhotra") }
        val karan = row(screen, "Karan Malhotra")
        assertTrue(karan.findViewById<android.widget.TextView>(R.id.date).text.isNotEmpty())   // the day the lead came in
        karan.findViewById<View>(R.id.ll_SMS).performClick()
        assertEquals("smsto:9900011111", shadowOf(screen).nextStartedActivity.data.toString())
        karan.findViewById<View>(R.id.ll_whatsapp).performClick()
        // dataString!! fails the test if the started intent carries no data.
        assertTrue(shadowOf(screen).nextStartedActivity.dataString!!.startsWith("https://api.whatsapp.com/send?phone=9900011111&"))
        // The paused and resumed screen is then expected to redeem the interaction, which sets
        // redeemResponse once the request answers.
        leads.pause().stop().restart().start().resume()     // back from WhatsApp
        val fragment = screen.supportFragmentManager.fragments.filterIsInstance<LeadFragment>().first()
        waitFor("the interaction's coins") { fragment.sharedViewModel.redeemResponse.value != null }
    }

    @Test
    fun callButtonDialsTheLeadsPlainNumber() {
        // The permission is granted before the screen is built, and the tap must then start
        // ACTION_CALL itself.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE)
        val screen = leads()
        waitFor("my leads") { names(screen).contains("Karan Malhotra") }
        row(screen, "Karan Malhotra").findViewById<View>(R.id.callBtn).performClick()
        val call = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals("tel:9900011111", call.data.toString())
    }

    @Test
    fun tappingALeadOpensItsDetails() {
        val screen = leads()
        waitFor("my leads") { names(screen).contains("Priya Nair") }
        row(screen, "Priya Nair").findViewById<View>(R.id.leadTileLayout).performClick()
        val details = Crm.started(screen, CRMLeadDetails::class.java)
        // Waits for this lead's stored status rather than any text, so the right lead must have
        // loaded.
        waitFor("the lead details") { details.findViewById<android.widget.TextView>(R.id.leadDetailStatus).text == "Hot" }
        assertTrue(details.findViewById<android.widget.TextView>(R.id.leadId).text.isNotEmpty())
    }

    @Test
    fun afterTheCallAPremiumMemberLogsItOnTheLead() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE)
        Crm.home("9833333333")                              // Meera Iyer, a premium member
        val leads = Robolectric.buildActivity(CRMHomeActivity::class.java, Intent(RuntimeEnvironment.getApplication(), CRMHomeActivity::class.java)).setup()
        val screen = leads.get()
        waitFor("my leads") { names(screen).contains("Farhan Sheikh") }
        row(screen, "Farhan Sheikh").findViewById<View>(R.id.callBtn).performClick()
        assertEquals("tel:9900044444", shadowOf(screen).nextStartedActivity.data.toString())
        // Lets the dialer launch settle in simulated time before the lifecycle is cycled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        leads.pause().stop().restart().start().resume()     // back from the dialer, the call over
        // After the return, three simulated seconds give delayed work time to start the follow-up
        // screen, which must be the next started activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val followUp = shadowOf(screen).nextStartedActivity
        assertEquals(CRMLeadDetails::class.java.name, followUp.component!!.className)
        assertTrue(followUp.getBooleanExtra("viaCall", false))
        // Built from the follow-up intent itself, so the screen sees viaCall.
        val details = Robolectric.buildActivity(CRMLeadDetails::class.java, followUp).setup().get()
        waitFor("the lead") { details.findViewById<android.widget.TextView>(R.id.crmLeadName).text == "Farhan Sheikh" }
        // All four required choices are made before the single save, so validation passes on the
        // first tap.
        Crm.tick(details.findViewById(R.id.linearActivityContainer), "Call")
        Crm.tick(details.findViewById(R.id.lead_update_status), "Warm")
        Crm.tick(details.findViewById(R.id.lead_update_next_activity), "Meeting")
        Crm.pickNextInteraction(details)
        details.findViewById<View>(R.id.saveLeadDetails).performClick()
        waitFor("the logged call") { details.isFinishing }
        assertEquals("Lead Updated Successfully", ShadowToast.getTextOfLatestToast())
    }
}
