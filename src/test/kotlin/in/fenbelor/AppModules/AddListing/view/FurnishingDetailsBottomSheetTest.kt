package `in`.fenbelor.AppModules.AddListing.view

import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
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
import org.robolectric.shadows.ShadowToast

@RunWith(FenbelorTestRunner::class)
class FurnishingDetailsBottomSheetTest {
    @After
    fun settle() = ListingTestKit.settle()

    /** The form filled in at [price] with "Furnished" tapped: the form, its attribute tiles and the furnishing sheet, its items shown. */
    private fun furnished(app: android.app.Application, price: String): Triple<ActivityAddListing, RecyclerView, android.app.Dialog> {
        val form = ListingTestKit.addListingForm(app)
        ListingTestKit.fillApartment(form, price = price)
        form.binding.cardvwAdditionalDetails!!.root.performClick()
        val tiles = form.findViewById<LinearLayout>(R.id.additionalAttrContainer).findViewById<RecyclerView>(R.id.commonRecyclerView)
        waitFor("furnishing tiles") { tiles.count() == 3 }
        tiles.row(2).performClick()   // Furnished
        val sheet = ListingTestKit.shownSheet<DialogFragment>(form, "furnishing").dialog!!
        waitFor("furnishing items") { sheet.findViewById<RecyclerView>(R.id.furnishingDetailsRV).count() == 3 }
        return Triple(form, tiles, sheet)
    }

    /** AL-6: "Furnished" asks for the items, tapped with their counts; an unnamed new item is refused; the chosen and added items go with the listing. */
    @Test
    fun furnishingItemsAreChosenAddedAndSaved() {
        val app = ListingTestKit.logIn()
        val (form, tiles, sheet) = furnished(app, "9300000")
        val items = sheet.findViewById<RecyclerView>(R.id.furnishingDetailsRV)
        ListingTestKit.tap(items.row(0).findViewById(R.id.itemIV))   // Bed
        ListingTestKit.tap(items.row(0).findViewById(R.id.itemIncIV))
        ListingTestKit.tap(items.row(1).findViewById(R.id.itemTV))   // Sofa
        sheet.findViewById<View>(R.id.addMoreBtn).performClick()
        sheet.findViewById<View>(R.id.saveNewItemsBtn).performClick()
        assertEquals("Uh Oh! Please Enter Item Name to Continue", ShadowToast.getTextOfLatestToast())
        sheet.findViewById<EditText>(R.id.itemEditText).setText("Study Table")
        sheet.findViewById<View>(R.id.saveNewItemsBtn).performClick()
        waitFor("the new item listed") { items.count() == 4 }
        sheet.findViewById<View>(R.id.saveFurnishingDetails).performClick()
        waitFor("the tile counts the items") { tiles.row(2).let { ListingTestKit.texts(it).contains("Furnished (3)") } }

        form.binding.btnRequestSave.performClick()
        val details = ListingTestKit.details(app, ListingTestKit.startedIntent(form).getStringExtra("propertyId")!!)
        assertTrue(shows(details, "Bed (2)"))
        assertTrue(shows(details, "Sofa (1)"))
        assertTrue(shows(details, "Study Table"))
    }

    /** AL-6: an item unticked after raising its count and ticked again goes with the listing at the count it shows. */
    @Test
    fun itemTickedAgainGoesAtTheCountItShows() {
        val app = ListingTestKit.logIn()
        val (form, tiles, sheet) = furnished(app, "9400000")
        val items = sheet.findViewById<RecyclerView>(R.id.furnishingDetailsRV)
        // Bed: ticked, raised to 2, unticked, ticked again showing 1
        listOf(R.id.itemIV, R.id.itemIncIV, R.id.itemIV, R.id.itemIV).forEach { ListingTestKit.tap(items.row(0).findViewById(it)) }
        assertEquals("1", items.row(0).findViewById<TextView>(R.id.itemCountTV).text.toString())
        sheet.findViewById<View>(R.id.saveFurnishingDetails).performClick()
        waitFor("the tile counts the item") { tiles.row(2).let { ListingTestKit.texts(it).contains("Furnished (1)") } }

        form.binding.btnRequestSave.performClick()
        val details = ListingTestKit.details(app, ListingTestKit.startedIntent(form).getStringExtra("propertyId")!!)
        assertTrue(shows(details, "Bed (1)"))
    }

    /** AL-6: five new rows hide "Add more item"; back on the list without saving, the add page offers it again. */
    @Test
    fun addMoreItemIsOfferedAgainAfterLeavingAFullAddPage() {
        val (_, _, sheet) = furnished(ListingTestKit.logIn(), "9300000")
        sheet.findViewById<View>(R.id.addMoreBtn).performClick()
        val addRow = sheet.findViewById<View>(R.id.addMoreItemBtn)
        repeat(4) { addRow.performClick() }
        assertTrue(addRow.visibility != View.VISIBLE)
        sheet.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertEquals(View.VISIBLE, sheet.findViewById<View>(R.id.addMoreBtn).visibility)
        sheet.findViewById<View>(R.id.addMoreBtn).performClick()
        assertEquals(View.VISIBLE, addRow.visibility)
    }
}
