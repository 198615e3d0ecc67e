package `in`.fenbelor.AppModules.AddListing.view

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import `in`.fenbelor.AppModules.AddListing.ListingTestKit
import `in`.fenbelor.AppModules.AddListing.ListingTestKit.count
import `in`.fenbelor.AppModules.AddListing.ListingTestKit.row
import `in`.fenbelor.AppModules.AddListing.ListingTestKit.shows
import `in`.fenbelor.FenbelorTestRunner
import `in`.fenbelor.R
import `in`.fenbelor.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(FenbelorTestRunner::class)
class LocalityProjectFullScreenSearchTest {
    @After
    fun settle() = ListingTestKit.settle()

    private fun searchProject(form: ActivityAddListing, text: String): RecyclerView {
        form.binding.autoBuildingVw.performClick()
        val sheet = ListingTestKit.shownSheet<DialogFragment>(form, "Project")
        sheet.dialog!!.findViewById<EditText>(R.id.searchAutoCompleteTextView).setText(text)
        ListingTestKit.later()
        val results = sheet.dialog!!.findViewById<RecyclerView>(R.id.bottomSheetRV)
        waitFor("projects") { results.count() > 0 }
        return results
    }

    /** Types a name into the "Not found in the list?" prompt. */
    private fun propose(results: RecyclerView, name: String) {
        results.row(results.count() - 1).performClick()
        val prompt = ShadowDialog.getLatestDialog()
        prompt.findViewById<EditText>(R.id.textInputEditText).setText(name)
        prompt.findViewById<View>(R.id.btnOk).performClick()
    }

    /** AL-4: a project not in the list is checked (length, bad keywords, the backend) and, confirmed, becomes the listing's building. */
    @Test
    fun newProjectNameIsCheckedThenProposed() {
        val app = ListingTestKit.logIn()
        val form = ListingTestKit.addListingForm(app)
        ListingTestKit.fillApartment(form, price = "9100000")
        val results = searchProject(form, "Maple")
        propose(results, "Mapl")
        assertEquals("Uh oh Project name too short", ShadowToast.getTextOfLatestToast())
        propose(results, "guaranteed returns")
        val refused = ShadowDialog.getLatestDialog()
        assertTrue(refused.findViewById<TextView>(R.id.discText).text.contains("Seems this name cannot match with any kind of project"))
        refused.dismiss()
        propose(results, "Maple Court")
        waitFor("the confirmation") { ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.confirmMessage)?.text?.contains("Maple Court") == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.yesReportBtn).performClick()
        waitFor("the building chosen") { form.binding.autoBuildingVw.text.toString() == "Maple Court" }

        form.binding.btnRequestSave.performClick()
        val details = ListingTestKit.details(app, ListingTestKit.startedIntent(form).getStringExtra("propertyId")!!)
        assertTrue(shows(details, "Maple Court"))
    }

    /** AL-5: a known project offers its unit plans; the chosen unit fills the area. */
    @Test
    fun projectUnitFillsTheArea() {
        val app = ListingTestKit.logIn()
        val form = ListingTestKit.addListingForm(app)
        ListingTestKit.fillApartment(form, price = "9200000", area = "")
        val results = searchProject(form, "Palm Vista")
        results.row(0).performClick()
        val units = ListingTestKit.shownSheet<DialogFragment>(form, "projectUnit").dialog!!
        val rows = units.findViewById<ViewGroup>(R.id.unitConfigurationRV)
        val unit = rows.getChildAt(0).findViewById<TextView>(R.id.unitConfigItemName)
        val size = unit.text.toString().substringBefore(" Sq. Ft.")
        unit.performClick()
        waitFor("the unit's area") { form.binding.edtSize.text.toString() == size }
        assertEquals("Palm Vista", form.binding.autoBuildingVw.text.toString())
    }
}
