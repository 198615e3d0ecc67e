/*
 * Opens the location picker with the extras the listing details screen passes (country, starting
 * coordinates as strings, an address and a toolbar title), searches for a place, picks the first
 * suggestion and submits. It then reads what the picker returned to its caller: RESULT_OK, the
 * place's coordinates within 0.001 and its locality.
 */
package `in`.fenbelor.AppModules.LocationPicker.view

import android.app.Activity
import android.content.Intent
import `in`.fenbelor.AppModules.AddListing.ListingTestKit
import `in`.fenbelor.FenbelorTestRunner
import `in`.fenbelor.R
import `in`.fenbelor.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(FenbelorTestRunner::class)
class LocationPickerTest {
    /**
     * Runs after every test in this class, whether the test passed or failed.
     */
    @After
    fun settle() = ListingTestKit.settle()

    /** J2-13: opened as the listing details open it; a searched place is picked and returned to the caller. */
    @Test
    fun searchedPlaceIsReturnedToTheCaller() {
        val app = ListingTestKit.logIn()
        // The starting coordinates go in as strings; the result further down carries coordinates
        // as doubles.
        val picker = ListingTestKit.open<LocationPicker>(Intent(app, LocationPicker::class.java)
            .putExtra("countryAbbr", "IN").putExtra("lat", "28.4140").putExtra("long", "77.0580")
            .putExtra("workLocationAddress", "Sector 49, Gurugram").putExtra("redirectThroughAgentProfile", false)
            .putExtra("toolbarTitleText", "Listing Location"))
        assertTrue(ListingTestKit.shows(picker, "Listing Location"))
        val search = picker.binding.googleLocationAutoComplete
        search.requestFocus()
        search.setText("Golf Course")
        // Typing alone is not enough. The test waits until the autocomplete adapter holds at least
        // one row, and a missing adapter counts as zero rows.
        waitFor("suggestions") { (search.adapter?.count ?: 0) > 0 }
        // Calls the listener directly for position 0, the first suggestion, with no parent view
        // and no row view.
        search.onItemClickListener.onItemClick(null, null, 0, 0)
        // Submitting waits until the address starts with the picked place's name, so it acts on
        // the picked place and not on the address passed in the extras.
        waitFor("the place chosen") { picker.binding.givenLocationAddress?.startsWith("Golf Course Road") == true }
        picker.binding.submitLocationButton.performClick()
        // Submitting finishes the picker. Its result code and intent are then read from the
        // Robolectric shadow.
        assertTrue(picker.isFinishing)
        val result = shadowOf(picker).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        // With a tolerance of 0.001, a returned 28.4503 passes against 28.45, but 28.452 fails.
        assertEquals(28.45, result.getDoubleExtra("lat", 0.0), 0.001)
        assertEquals(77.10, result.getDoubleExtra("long", 0.0), 0.001)
        assertEquals("Golf Course Road", result.getStringExtra("locality"))
    }
}
