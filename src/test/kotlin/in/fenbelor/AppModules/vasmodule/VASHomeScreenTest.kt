/*
 * Covers the services screens. services() builds VASHomeScreen after loggedInHome. row polls the
 * services list, laying it out each time, until a row with the given heading exists. leadForm
 * builds VasLeadTypeScreen with id, segment_id, heading and an empty subHeading, waits for the
 * lead status response and, unless told not to, opens the add form. The tests check the extras a
 * service row passes on, a submitted referral that closes with RESULT_OK and is then listed, the
 * form's refusal toasts, the FAQ sheet's answers, and that recreating the screen does not list the
 * services twice.
 */
package `in`.fenbelor.AppModules.vasmodule

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import `in`.fenbelor.AppModules.Premium.loggedInHome
import `in`.fenbelor.AppModules.Premium.startedFor
import `in`.fenbelor.AppModules.Premium.texts
import `in`.fenbelor.FenbelorTestRunner
import `in`.fenbelor.R
import `in`.fenbelor.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(FenbelorTestRunner::class)
class VASHomeScreenTest {
    /** The intent the dashboard's services card builds (the dashboard page is not drawn here, see loggedInHome). */
    private fun services(): VASHomeScreen {
        val home = loggedInHome()
        return Robolectric.buildActivity(VASHomeScreen::class.java, Intent(home, VASHomeScreen::class.java)).setup().get()
    }

    /**
     * Returns the first row whose itemHeading equals name. The list is laid out on every poll
     * because the adapter may fill after the first pass. found is non-null once the wait has
     * returned.
     */
    private fun row(screen: Activity, name: String): View {
        val rv = screen.findViewById<RecyclerView>(R.id.vasHomeRV)
        var found: View? = null
        waitFor("the service $name") {
            rv.measure(0, 0); rv.layout(0, 0, 1080, 1920)
            found = (0 until rv.adapter!!.itemCount).mapNotNull { rv.findViewHolderForAdapterPosition(it)?.itemView }
                .firstOrNull { it.findViewById<TextView>(R.id.itemHeading).text == name }
            found != null
        }
        return found!!
    }

    private fun leadForm(id: Int, segment: Int, heading: String, form: Boolean = true): VasLeadTypeScreen {
        val intent = Intent().putExtra("id", id).putExtra("segment_id", segment).putExtra("heading", heading).putExtra("subHeading", "")
        // setClassName makes the bare Intent explicit with the app package and the screen's class
        // name.
        val screen = Robolectric.buildActivity(VasLeadTypeScreen::class.java, intent.setClassName("in.fenbelor", VasLeadTypeScreen::class.java.name))
            .setup().get()
        // Waits until leadStatusApiResponse holds any value, meaning the screen's first load is
        // done.
        waitFor("my clients of the service") { screen.vm.leadStatusApiResponse.value != null }
        if (form) screen.findViewById<View>(R.id.addLeadButton).performClick()    // the form, also where earlier clients are listed first
        return screen
    }

    /** J2-44: the services screen lists the services; a service opens its referral screen with its ids. */
    @Test
    fun dashboardCardListsServicesAndOpensOne() {
        val screen = services()
        row(screen, "Tenants").performClick()
        val next = startedFor(screen, VasLeadTypeScreen::class.java)
        // The default of 0 makes a missing extra fail the comparison.
        assertEquals(2, next.getIntExtra("id", 0))
        assertEquals(8, next.getIntExtra("segment_id", 0))
        assertEquals("Tenants", next.getStringExtra("heading"))
    }

    /** J2-45: a referred tenant is sent; OK closes the screen with RESULT_OK, and the client is listed afterwards. */
    @Test
    fun aReferredClientIsSubmittedAndListed() {
        loggedInHome()
        val form = leadForm(2, 8, "Tenants")
        val city = form.findViewById<Spinner>(R.id.citySpinner)
        // More than one entry is needed, since position 1, the first entry after position 0, is
        // selected next.
        waitFor("cities of the country") { city.adapter.count > 1 }
        city.setSelection(1)
        form.findViewById<EditText>(R.id.clientNameInputText).setText("Tara Nair")
        form.findViewById<EditText>(R.id.clientNumber).setText("9900011122")
        form.findViewById<View>(R.id.submitLeadButton).performClick()
        var status: androidx.appcompat.app.AlertDialog? = null
        // as? gives null while the latest dialog is not an appcompat AlertDialog, so the wait
        // keeps polling until that dialog shows.
        waitFor("the status dialog") { status = ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog; status?.isShowing == true }
        assertEquals("Lead submitted successfully", status!!.findViewById<TextView>(android.R.id.message)!!.text.toString())
        status!!.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // Pressing OK must set RESULT_OK on the form and finish it.
        assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)
        assertTrue(form.isFinishing)
        // form = false only opens the list, to find the submitted client there.
        val again = leadForm(2, 8, "Tenants", form = false)
        // The count heading starting with "My Clients (" marks the list as loaded.
        waitFor("my clients") { again.findViewById<TextView>(R.id.clientCount).text.startsWith("My Clients (") }
        assertTrue((again.findViewById<View>(R.id.myClientsRV) as android.view.ViewGroup).texts().contains("Tara Nair"))
    }

    /** J2-45 checks: the first missing field is named and nothing is sent. */
    @Test
    fun missingNameAndShortNumberAreRefused() {
        loggedInHome()
        val form = leadForm(1, 7, "Home buyers")
        // Waits for country codes, so the submit below runs against a loaded form.
        waitFor("country codes") { form.findViewById<Spinner>(R.id.countryCodeSpinner).adapter.count > 0 }
        form.findViewById<View>(R.id.submitLeadButton).performClick()
        // With every field empty, the name check is the first one to answer.
        assertEquals("Please Select Client Name", ShadowToast.getTextOfLatestToast())
        form.findViewById<EditText>(R.id.clientNameInputText).setText("Tara Nair")
        // Five digits are refused because the number must have 10.
        form.findViewById<EditText>(R.id.clientNumber).setText("99000")
        form.findViewById<View>(R.id.submitLeadButton).performClick()
        assertEquals("Mobile number should be of 10 digits", ShadowToast.getTextOfLatestToast())
        assertFalse(form.isFinishing)
    }

    /** J2-45: FAQ and "how it works" open the sheet with the backend's answers for the service. */
    @Test
    fun faqShowsTheServiceAnswers() {
        loggedInHome()
        val form = leadForm(1, 7, "Home buyers")
        // The answers must be in the view model before FAQ is tapped, so the sheet has them to
        // show.
        waitFor("the answers") { form.vasViewModel.getValueAddedQuestionAnswerResponse.valueAddedQuestionAnswer?.isNotEmpty() == true }
        form.findViewById<View>(R.id.faq).performClick()
        // The sheet's decor view is searched with texts(); it is laid out on every poll below.
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView as android.view.ViewGroup
        waitFor("the FAQ") { sheet.measure(0, 0); sheet.layout(0, 0, 1080, 1920); sheet.texts().contains("When am I paid?") }
    }

    /** J2-44: the services are listed once after the screen is recreated (e.g. on rotation). */
    @Test
    fun servicesAreListedOnceAfterRecreate() {
        val home = loggedInHome()
        val controller = Robolectric.buildActivity(VASHomeScreen::class.java, Intent(home, VASHomeScreen::class.java)).setup()
        row(controller.get(), "Tenants")
        // The row count after the first load is the reference for after the recreate.
        val count = controller.get().findViewById<RecyclerView>(R.id.vasHomeRV).adapter!!.itemCount
        // recreate destroys and rebuilds the activity, and controller.get() then returns the new
        // instance.
        controller.recreate()
        val screen = controller.get()
        // showProgress turning false marks the reload as finished.
        waitFor("the services again") { screen.vasViewModel.showProgress.value == false }
        // An equal count means the services were not appended a second time.
        assertEquals(count, screen.findViewById<RecyclerView>(R.id.vasHomeRV).adapter!!.itemCount)
    }
}
