package `in`.fenbelor.AppModules.CRMModule

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import java.time.Duration
import org.robolectric.Robolectric
import android.view.inputmethod.EditorInfo
import android.widget.AutoCompleteTextView
import androidx.recyclerview.widget.RecyclerView
import `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMLeadDetails.view.CRMLeadDetails
import `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.view.CRMHomeActivity
import `in`.fenbelor.R
import `in`.fenbelor.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import `in`.fenbelor.FenbelorTestRunner

/** CR-1 my leads (list, status chips, name search), CR-2 calling a lead from its row, and opening a lead. */
@RunWith(FenbelorTestRunner::class)
class LeadFragmentTest {
    private fun leads(): CRMHomeActivity {
        Crm.home()
        return Crm.launch(CRMHomeActivity::class.java)   // as DashboardFragment's leads card starts it
    }

    private fun names(screen: CRMHomeActivity) = Crm.texts(screen.findViewById(R.id.myleadsRecView), R.id.crmLeadName)

    private fun row(screen: CRMHomeActivity, name: String): View =
        Crm.rows(screen.findViewById(R.id.myleadsRecView)).first { it.findViewById<android.widget.TextView>(R.id.crmLeadName).text == name }

    @Test
    fun myLeadsFilterByStatusChipAndByName() {
        val screen = leads()
        waitFor("my leads") { names(screen).containsAll(listOf("Karan Malhotra", "Priya Nair", "Ali Hassan")) }
        assertFalse(names(screen).contains("Dev Patel"))   // another agent's lead

        val chips = screen.findViewById<RecyclerView>(R.id.leadFilterContainer)
        Crm.rows(chips)[0].performClick()                  // "New"
        waitFor("the New leads") { names(screen).contains("Karan Malhotra") && !names(screen).contains("Priya Nair") }

        Crm.rows(chips)[0].performClick()                  // tapped again: all statuses
        waitFor("all my leads") { names(screen).containsAll(listOf("Karan Malhotra", "Priya Nair")) }
        val search = screen.findViewById<AutoCompleteTextView>(R.id.searchEditText)
        search.setText("Priya")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor("the search result") { names(screen) == listOf("Priya Nair") }
    }

    @Test
    fun callButtonDialsTheLeadsPlainNumber() {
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
        waitFor("the lead details") { details.findViewById<android.widget.TextView>(R.id.leadDetailStatus).text == "Hot" }
        assertTrue(details.findViewById<android.widget.TextView>(R.id.leadId).text.isNotEmpty())
    }

    @Test
    fun afterTheCallAPremiumMemberIsTakenToTheLeadToLogIt() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE)
        Crm.home("9833333333")                              // Meera Iyer, a premium member
        val leads = Robolectric.buildActivity(CRMHomeActivity::class.java, Intent(RuntimeEnvironment.getApplication(), CRMHomeActivity::class.java)).setup()
        val screen = leads.get()
        waitFor("my leads") { names(screen).contains("Farhan Sheikh") }
        row(screen, "Farhan Sheikh").findViewById<View>(R.id.callBtn).performClick()
        assertEquals("tel:9900044444", shadowOf(screen).nextStartedActivity.data.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        leads.pause().stop().restart().start().resume()     // back from the dialer, the call over
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val followUp = shadowOf(screen).nextStartedActivity
        assertEquals(CRMLeadDetails::class.java.name, followUp.component!!.className)
        assertTrue(followUp.getBooleanExtra("viaCall", false))
        val details = Robolectric.buildActivity(CRMLeadDetails::class.java, followUp).setup().get()
        waitFor("the lead") { details.findViewById<android.widget.TextView>(R.id.crmLeadName).text == "Farhan Sheikh" }
    }
}
