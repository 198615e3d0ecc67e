/*
 * Opens the CRM home directly on its interactions tab, using the extras a notification would
 * carry, after Crm.home has stored the settings that make that tab appear. The single test walks
 * the upcoming, missed and overall views in turn, checking either the list's names or the empty
 * placeholder. It ends by tapping a row to confirm that the details screen starts and loads its
 * lead.
 */
package `in`.fenbelor.AppModules.CRMModule

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMLeadDetails.view.CRMLeadDetails
import `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.view.CRMHomeActivity
import `in`.fenbelor.FenbelorTestRunner
import `in`.fenbelor.R
import `in`.fenbelor.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** CR-4 upcoming / missed / overall interactions: the CRM's second tab, as the "my interactions" notification opens it. */
@RunWith(FenbelorTestRunner::class)
class InteractionFragmentTest {
    @Test
    fun upcomingInteractionsListMyLeadsAndMissedOnesAreEmpty() {
        Crm.home()                                    // the dashboard stores the premium settings that add the tab
        val intent = Intent(RuntimeEnvironment.getApplication(), CRMHomeActivity::class.java)
            .putExtra("openInteraction", true).putExtra("screenName", "0")
        val screen = Robolectric.buildActivity(CRMHomeActivity::class.java, intent).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.upcomingRecyclerView)
        waitFor("the upcoming interactions") { Crm.texts(list, R.id.crmLeadName).contains("Karan Malhotra") }
        // This is checked right after the wait, against the same bound rows: only the logged-in
        // agent's leads may appear.
        assertEquals(false, Crm.texts(list, R.id.crmLeadName).contains("Dev Patel"))

        screen.findViewById<View>(R.id.tv_missed).performClick()
        // This account has no missed interactions, so the empty placeholder becoming visible is
        // the signal, not a row count.
        waitFor("the missed interactions") { screen.findViewById<View>(R.id.emptyLead).visibility == View.VISIBLE }

        screen.findViewById<View>(R.id.tv_overall).performClick()      // today's date on the calendar
        waitFor("today's interactions") { Crm.texts(list, R.id.crmLeadName).contains("Karan Malhotra") }
        Crm.rows(list).first { it.findViewById<TextView>(R.id.crmLeadName).text == "Karan Malhotra" }
            .findViewById<View>(R.id.leadTileLayout).performClick()
        // Crm.started passes over any other activity the screen started before the details.
        val details = Crm.started(screen, CRMLeadDetails::class.java)
        waitFor("the lead") { details.findViewById<TextView>(R.id.leadDetailStatus).text.isNotEmpty() }
    }
}
