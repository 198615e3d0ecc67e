/*
 * Exercises the submitted-leads screen and the add-lead screens it opens. submittedLeads builds
 * the list screen and keeps its controller in leads. After an add screen closes, a test drives the
 * list from pause back to resume to make it load again, then looks for the new entry. The add
 * forms are checked in the order they refuse: each click is followed by the toast it should raise,
 * and select idles the main looper so that a spinner choice reaches the form before the next
 * click. The last test uses another number, one with no leads, and checks the empty state.
 */
package `in`.fenbelor.AppModules.SubmitLeadModule

import android.content.DialogInterface
import android.content.Intent
import org.robolectric.RuntimeEnvironment
import android.os.Looper
import android.view.View
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import `in`.fenbelor.AppModules.AddLeadModule.view.AddLoanLeadActivity
import `in`.fenbelor.AppModules.AddLeadModule.view.AddPropertyLeadActivity
import `in`.fenbelor.AppModules.CRMModule.Crm
import `in`.fenbelor.AppModules.SubmitLeadModule.view.SubmitLeadActivity
import `in`.fenbelor.FenbelorTestRunner
import `in`.fenbelor.R
import `in`.fenbelor.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/** J2-32 my submitted leads, LD-1 adding a property lead and LD-2 a loan lead from there (and their checks). */
@RunWith(FenbelorTestRunner::class)
class SubmitLeadActivityTest {
    /**
     * Set only by submittedLeads. Tests that build the screen through Crm.launch must not touch
     * it.
     */
    private lateinit var leads: ActivityController<SubmitLeadActivity>

    private fun submittedLeads(): SubmitLeadActivity {
        Crm.home()                                                       // then the side menu's "leads"
        leads = Robolectric.buildActivity(SubmitLeadActivity::class.java, Intent(RuntimeEnvironment.getApplication(), SubmitLeadActivity::class.java)).setup()
        return leads.get()
    }

    /** Picks an entry of a spinner; the screen hears of it when the spinner is next laid out. */
    private fun select(spinner: Spinner, position: Int) {
        spinner.setSelection(position)
        // Idling 100 ms runs the posted callbacks, so the form's selection listener has fired
        // before the test clicks again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    private fun clickOk() {
        // Throws if Crm.dialog() returns null, so a missing dialog fails the test at this line.
        Crm.dialog()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun addedPropertyLeadShowsInMyLeadsAndItsDetailsOpen() {
        val screen = submittedLeads()
        screen.findViewById<View>(R.id.addLeadButton).performClick()
        val add = Crm.started(screen, AddPropertyLeadActivity::class.java)
        val country = add.findViewById<Spinner>(R.id.countryCode)
        val city = add.findViewById<Spinner>(R.id.city)
        // Needs a second city so that select(city, 1) below has a different entry to change to.
        waitFor("the countries and the cities") { country.adapter.count > 0 && city.adapter.count > 1 }
        add.findViewById<EditText>(R.id.clientName).setText("Rohit Verma")
        // A five-digit number is refused for its length while the city and budget are still unset.
        add.findViewById<EditText>(R.id.mob).setText("98100")
        add.findViewById<View>(R.id.btnAddProperty).performClick()
        assertEquals("Mobile number should be of 10 digits", ShadowToast.getTextOfLatestToast())
        add.findViewById<EditText>(R.id.mob).setText("9810012345")
        select(city, 1)                                  // the first city comes chosen once the cities arrive
        add.findViewById<View>(R.id.btnAddProperty).performClick()
        assertEquals("Please Select Budget", ShadowToast.getTextOfLatestToast())
        select(add.findViewById(R.id.budget), 2)
        add.findViewById<View>(R.id.btnAddProperty).performClick()
        // The success text is polled from the dialog, and clicking OK is what closes the add
        // screen.
        waitFor("the answer") { Crm.dialogMessage() == "Lead submitted successfully" }
        clickOk()
        waitFor("the screen to close") { add.isFinishing }

        // Walks the list screen through pause, stop, restart and resume, as happens when the add
        // screen closes, which makes it load its leads again.
        leads.pause().stop().restart().start().resume()
        val list = screen.findViewById<LinearLayout>(R.id.leadsContainer)
        waitFor("the new lead in my leads") { Crm.withText(list, "Rohit Verma") != null }
        // Picks the row that holds the client's name. Its details stay hidden until the drop-down
        // icon is clicked.
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { Crm.withText(it, "Rohit Verma") != null }
        assertEquals(View.GONE, row.findViewById<View>(R.id.expandLayout).visibility)
        row.findViewById<View>(R.id.dropDownIcon).performClick()
        waitFor("its details") { row.findViewById<View>(R.id.expandLayout).visibility == View.VISIBLE }
        assertNotNull(Crm.withText(row, "Fenbelor advisory team"))
    }

    /** LD-1: a number typed and then erased is asked for again rather than sent as it was. */
    @Test
    fun erasedNumberIsAskedForAgain() {
        val screen = submittedLeads()
        screen.findViewById<View>(R.id.addLeadButton).performClick()
        val add = Crm.started(screen, AddPropertyLeadActivity::class.java)
        add.findViewById<EditText>(R.id.clientName).setText("Kiran Das")
        add.findViewById<EditText>(R.id.mob).setText("9810012345")
        val city = add.findViewById<Spinner>(R.id.city)
        waitFor("the countries and the cities") { add.findViewById<Spinner>(R.id.countryCode).adapter.count > 0 && city.adapter.count > 1 }
        select(city, 1)
        add.findViewById<View>(R.id.btnAddProperty).performClick()
        assertEquals("Please Select Budget", ShadowToast.getTextOfLatestToast())
        // The number is erased after a refused save. The next click then shows that the form reads
        // the field again rather than keeping the earlier value.
        add.findViewById<EditText>(R.id.mob).setText("")
        select(add.findViewById(R.id.budget), 2)
        add.findViewById<View>(R.id.btnAddProperty).performClick()
        // With the budget now chosen, the empty phone is the first check that fails.
        assertEquals("Please Enter Phone Number", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun addedLoanLeadShowsInMyLoanLeads() {
        val screen = submittedLeads()
        // Switches the screen to loan leads, so the same add button now starts the loan form.
        screen.findViewById<View>(R.id.loanLeadButton).performClick()
        screen.findViewById<View>(R.id.addLeadButton).performClick()
        val add = Crm.started(screen, AddLoanLeadActivity::class.java)
        waitFor("the countries") { add.findViewById<Spinner>(R.id.countryCode).adapter.count > 0 }
        add.findViewById<EditText>(R.id.clientName).setText("Sana Khan")
        add.findViewById<EditText>(R.id.mob).setText("9810055555")
        add.findViewById<View>(R.id.btnRequestSave).performClick()
        assertEquals("Please Select Loan Type", ShadowToast.getTextOfLatestToast())
        waitFor("the loan types") {                  // picked again until the loan types have come
            // Selecting 0 and then 1 in each round makes the spinner report a change every time,
            // because setting the position it already holds reports nothing.
            select(add.findViewById(R.id.loanFor), 0)
            select(add.findViewById(R.id.loanFor), 1)
            // Passes once a real loan type follows the first entry.
            add.findViewById<Spinner>(R.id.loanType).adapter.count > 1
        }
        select(add.findViewById(R.id.loanType), 1)                        // after the "Loan Type" placeholder
        add.findViewById<View>(R.id.btnRequestSave).performClick()
        assertEquals("Please Select City", ShadowToast.getTextOfLatestToast())
        val city = add.findViewById<AutoCompleteTextView>(R.id.autoCity)
        city.setText("Mum")
        waitFor("the city suggestions") { city.adapter.count > 0 }
        city.onItemClickListener.onItemClick(null, null, 0, 0)
        add.findViewById<View>(R.id.btnRequestSave).performClick()
        waitFor("the answer") { Crm.dialogMessage() == "Loan lead submitted successfully" }
        clickOk()
        waitFor("the screen to close") { add.isFinishing }

        leads.pause().stop().restart().start().resume()
        val list = screen.findViewById<RecyclerView>(R.id.loanLeadRecyclerView)
        // Each loan row is a TextView whose text begins with the client's name.
        waitFor("the new loan lead") { Crm.rows(list).any { (it as android.widget.TextView).text.startsWith("Sana Khan") } }
    }

    @Test
    fun noLeadsYetShowsTheEmptyState() {
        Crm.home("9833333333")                                           // Meera Iyer has submitted none
        val screen = Crm.launch(SubmitLeadActivity::class.java)
        waitFor("the empty state") { screen.findViewById<View>(R.id.emptyLeadsContainer).visibility == View.VISIBLE }
        // No rows were added to the container, and the screen stays open.
        assertEquals(0, screen.findViewById<LinearLayout>(R.id.leadsContainer).childCount)
        assertFalse(screen.isFinishing)
    }
}
