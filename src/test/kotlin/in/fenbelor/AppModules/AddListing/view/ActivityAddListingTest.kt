/*
 * Robolectric tests of the add-listing form that go through ListingTestKit. Each test logs in and
 * opens the form, or reaches it from a listing's details. It then fills fields and spinners,
 * saves, and checks the toast shown, the intent started and what a freshly opened details screen
 * displays. The form's work finishes on the main looper, so each step that depends on it waits
 * with waitFor. The @After step lets late backend answers land before the next test's app starts.
 */
package `in`.fenbelor.AppModules.AddListing.view

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import `in`.fenbelor.AppModules.AddListing.ListingTestKit
import `in`.fenbelor.AppModules.AddListing.ListingTestKit.count
import `in`.fenbelor.AppModules.AddListing.ListingTestKit.row
import `in`.fenbelor.AppModules.AddListing.ListingTestKit.shows
import `in`.fenbelor.FenbelorTestRunner
import `in`.fenbelor.R
import `in`.fenbelor.Utils.Constant
import `in`.fenbelor.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(FenbelorTestRunner::class)
class ActivityAddListingTest {
    /**
     * Runs after every test, so answers still pending from one test reach that test's app and not
     * the next one's.
     */
    @After
    fun settle() = ListingTestKit.settle()

    /** AL-1: the add-listing form, saved, goes on to the publish preview; the listing's details show what was entered. */
    @Test
    fun addedListingGoesToItsPublishPreviewAndItsDetailsShowWhatWasEntered() {
        val app = ListingTestKit.logIn()
        val preview = ListingTestKit.addApartment(app, "12345678", "Corner flat facing the park")
        // The default of true means this passes only if the preview intent carries the extra set
        // to false.
        assertFalse(preview.getBooleanExtra("flag", true))
        // The !! fails the test at this point if the preview intent carries no property id.
        val details = ListingTestKit.details(app, preview.getStringExtra("propertyId")!!)
        assertTrue(shows(details, "Corner flat facing the park"))
        // fillApartment picks 3 bedrooms on the first property type, and the details must show
        // that as this label.
        assertTrue(shows(details, "3 BHK Apartment"))
    }

    /** AL-1 rental: the duration, area unit, maintenance period and generated description picked are what its details show. */
    @Test
    fun rentalDetailsShowItsUnitDurationAndGeneratedDescription() {
        val app = ListingTestKit.logIn()
        val form = ListingTestKit.addListingForm(app)
        val types = form.findViewById<RecyclerView>(R.id.listingTypeContainer)
        // At least two types are needed because the test clicks the second row.
        waitFor("the listing types") { types.count() > 1 }
        types.row(1).performClick()   // Rent
        // An empty description leaves room for the generated one that the test compares later.
        ListingTestKit.fillApartment(form, price = "52000", description = "")
        form.binding.spinnerAvailablePrice.setSelection(1)   // Per Year
        form.binding.spinnerPropertySize.setSelection(1)   // Sq. Yd.
        form.binding.edtMaintanancePrice.setText("6000")
        form.binding.spinnerMaintainancePrice.setSelection(1)   // Quarterly
        form.findViewById<View>(R.id.clickHere).performClick()
        val generated = form.findViewById<TextView>(R.id.edt_auto_description)
        // Description generation does not finish inside performClick, so the test waits for the
        // text to appear.
        waitFor("a description") { generated.text.isNotEmpty() }
        form.binding.btnRequestSave.performClick()
        val details = ListingTestKit.details(app, ListingTestKit.startedIntent(form).getStringExtra("propertyId")!!)
        // The details must show exactly the generated text, because the description field itself
        // was left empty.
        assertEquals(generated.text.toString(), details.findViewById<TextView>(R.id.listingDescriptionText).text.toString())
        // 1450 is fillApartment's default area; with the unit spinner at index 1 the details must
        // show it in Sq. Yd.
        assertTrue(shows(details, "1450 Sq. Yd."))
        assertTrue(shows(details, "Per Year"))
        assertTrue(shows(details, "Quarterly"))
    }

    /** AL-3 (and J2-11 edit): the owner's Edit on the details opens the form filled in; saving updates the listing. */
    @Test
    fun editFromTheDetailsUpdatesTheListing() {
        val app = ListingTestKit.logIn()
        // The preview intent's propertyId identifies the saved listing for both the details screen
        // and the edit.
        val propertyId = ListingTestKit.addApartment(app, "5500000", "Needs a fresh coat of paint").getStringExtra("propertyId")!!
        val details = ListingTestKit.details(app, propertyId)
        details.findViewById<View>(R.id.linearEdit).performClick()
        val form = ListingTestKit.next(details, ActivityAddListing::class.java)
        // The form fills itself after it opens, so the test waits for the saved description before
        // checking the price.
        waitFor("the form filled in") { form.binding.edtDescription.text.toString() == "Needs a fresh coat of paint" }
        assertEquals("5500000", form.binding.edtOverallPrice.text.toString())
        form.binding.edtDescription.setText("Freshly painted, ready to move in")
        form.binding.btnRequestSave.performClick()
        waitFor("saved (last toast: ${ShadowToast.getTextOfLatestToast()})") { form.isFinishing }
        // A successful edit finishes the form with RESULT_OK and opens no preview, unlike a new
        // listing.
        assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)
        assertNull(shadowOf(form).nextStartedActivity)
        // A new details screen is opened so the text comes from the updated listing, not from the
        // screen opened before the edit.
        assertTrue(shows(ListingTestKit.details(app, propertyId), "Freshly painted, ready to move in"))
    }

    /** AL-2: a requirement takes a budget and a size range; a minimum above its maximum is refused, proper ranges are saved. */
    @Test
    fun requirementNeedsBudgetAndSizeRangesInOrder() {
        val app = ListingTestKit.logIn()
        val form = ListingTestKit.addListingForm(app, Constant.REQUIREMENT_TYPE_REQUIREMENT)
        // The price and area are left empty because a requirement uses the budget and size
        // spinners in their place.
        ListingTestKit.fillApartment(form, price = "", area = "")
        // Index 4 for the minimum against index 0 for the maximum is the first out-of-order range,
        // which the save must refuse.
        form.binding.budgetminSize.setSelection(4)
        form.binding.budgetmaxSize.setSelection(0)
        waitFor("budget chosen") { true }
        form.binding.btnRequestSave.performClick()
        assertEquals("Minimum budget cannot be more than the maximum budget", ShadowToast.getTextOfLatestToast())
        // Budget indexes 0 to 2 are in order, so the next refusal can only come from the sizes, 3
        // against 0.
        form.binding.budgetminSize.setSelection(0)
        form.binding.budgetmaxSize.setSelection(2)
        form.binding.minSizeSpinner.setSelection(3)
        form.binding.maxSizeSpinner.setSelection(0)
        waitFor("sizes chosen") { true }
        form.binding.btnRequestSave.performClick()
        assertEquals("Minimum size cannot be more than the maximum size", ShadowToast.getTextOfLatestToast())
        // Minimum and maximum are both index 3; an equal pair is accepted and the save goes on to
        // the preview.
        form.binding.maxSizeSpinner.setSelection(3)
        waitFor("sizes chosen") { true }
        form.binding.btnRequestSave.performClick()
        val preview = ListingTestKit.open<ActivityListingPreview>(ListingTestKit.startedIntent(form))
        // For a requirement, the preview's toolbar shows this title.
        assertEquals("Requirement Preview", preview.findViewById<TextView>(R.id.toolbarTitle).text.toString())
    }

    /** AL-1 rules: no price, no save; the property type comes before a generated title. */
    @Test
    fun formRefusesWhatIsMissing() {
        val app = ListingTestKit.logIn()
        val form = ListingTestKit.addListingForm(app)
        // The property types are not bound yet when the activity opens, so the test waits for the
        // list's adapter.
        waitFor("the form") { form.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.propertyTypeContainer).adapter != null }
        // Asking for a title before any property type is chosen must be refused with a toast.
        form.findViewById<View>(R.id.clickHereMarketingTitle).performClick()
        assertEquals("Please select the property type first", ShadowToast.getTextOfLatestToast())
        // Everything but the price is filled, so the price check is the one that stops the save.
        ListingTestKit.fillApartment(form, price = "")
        form.binding.btnRequestSave.performClick()
        assertEquals("Please enter the price", ShadowToast.getTextOfLatestToast())
        // A refused save keeps the form open.
        assertFalse(form.isFinishing)
    }

    /** AL-7: the marketing title and the description are generated from what was entered. */
    @Test
    fun titleAndDescriptionAreGenerated() {
        val app = ListingTestKit.logIn()
        val form = ListingTestKit.addListingForm(app)
        ListingTestKit.fillApartment(form, price = "4400000")
        // The locality is read from the field because fillApartment takes whatever the search
        // offers first.
        val locality = form.binding.autoLocationAutocomplete.text.toString()
        form.findViewById<View>(R.id.clickHereMarketingTitle).performClick()
        waitFor("a title") { form.model.addListingData.marketingTitle.isNotEmpty() }
        // The title is built as bedrooms, type, Sale and the chosen locality.
        assertEquals("3 BHK Apartment for Sale in $locality", form.findViewById<TextView>(R.id.marketingDesc).text.toString())
        form.findViewById<View>(R.id.clickHere).performClick()
        waitFor("a description") { form.findViewById<TextView>(R.id.edt_auto_description).text.isNotEmpty() }
        // The generated description begins with the same text as the title.
        assertTrue(form.findViewById<TextView>(R.id.edt_auto_description).text.startsWith("3 BHK Apartment for Sale in $locality"))
    }

    /** AL-1: master data offering one requirement type (listings only) still opens the form, the description card shown. */
    @Test
    fun masterDataWithOneRequirementTypeOpensTheForm() {
        val app = ListingTestKit.logIn()
        // The preferences file is named after the app_name string; mode 0 is private.
        val prefs = app.getSharedPreferences(app.getString(R.string.app_name), 0)
        ListingTestKit.addListingForm(app)   // the first form downloads and stores the master data
        waitFor("the listing master data") { !prefs.getString("masterData", "").isNullOrEmpty() }
        val master = com.google.gson.JsonParser.parseString(prefs.getString("masterData", "")).asJsonObject
        // Removing entry 1 of the masterData array leaves the stored master data with a single
        // requirement type.
        master.getAsJsonArray("masterData").remove(1)
        // commit writes synchronously, so the second form reads the trimmed data.
        prefs.edit().putString("masterData", master.toString()).commit()
        val form = ListingTestKit.addListingForm(app)
        waitFor("the form") { form.findViewById<RecyclerView>(R.id.propertyTypeContainer).adapter != null }
        // The description card stays visible even when the master data has only one requirement
        // type.
        assertEquals(View.VISIBLE, form.findViewById<View>(R.id.layoutAutoDescription).visibility)
    }
}
