package `in`.fenbelor.AppModules.AddListing.view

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

    /** AL-6: "Furnished" asks for the items, tapped with their counts; an unnamed new item is refused; the chosen and added items go with the listing. */
    @Test
    fun furnishingItemsAreChosenAddedAndSaved() {
        val app = ListingTestKit.logIn()
        val form = ListingTestKit.addListingForm(app)
        ListingTestKit.fillApartment(form, price = "9300000")
        form.binding.cardvwAdditionalDetails!!.root.performClick()
        val tiles = form.findViewById<LinearLayout>(R.id.additionalAttrContainer).findViewById<RecyclerView>(R.id.commonRecyclerView)
        waitFor("furnishing tiles") { tiles.count() == 3 }
        tiles.row(2).performClick()   // Furnished

        val sheet = ListingTestKit.shownSheet<DialogFragment>(form, "furnishing").dialog!!
        val items = sheet.findViewById<RecyclerView>(R.id.furnishingDetailsRV)
        waitFor("furnishing items") { items.count() == 3 }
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
}
