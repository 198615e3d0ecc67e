package `in`.fenbelor.AppModules

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import `in`.fenbelor.AppModules.AddListing.ListingTestKit
import `in`.fenbelor.AppModules.AddListing.view.ActivityListingPreview
import `in`.fenbelor.DeviceLocation
import `in`.fenbelor.FenbelorTestRunner
import `in`.fenbelor.R
import `in`.fenbelor.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(FenbelorTestRunner::class)
class ThreeSixtyImageIntegrationTest {
    @After
    fun settle() = ListingTestKit.settle()

    /** J2-40: the preview's "Verify listing" › 360° opens the 360 screen at the device's fix; a tour id is saved with it. */
    @Test
    fun tourIdIsSavedWithTheDevicesFix() {
        val app = ListingTestKit.logIn()
        val preview = ListingTestKit.open<ActivityListingPreview>(ListingTestKit.addApartment(app, "6100000"))
        DeviceLocation.fixAt(19.0596, 72.8295)
        preview.findViewById<View>(R.id.verifyListingBtn).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.imageVerification).performClick()
        val tour = ListingTestKit.next(preview, ThreeSixtyImageIntegration::class.java)
        waitFor("the fix") { tour.findViewById<TextView>(R.id.threeSixtyLocationText).text == "Location: 19.05960, 72.82950" }

        tour.findViewById<EditText>(R.id.threeSixtyUserIdInput).setText("tour-4711")
        tour.findViewById<View>(R.id.threeSixtySubmitButton).performClick()
        waitFor("the tour saved") { tour.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(tour).resultCode)
        assertEquals("tour-4711", shadowOf(tour).resultIntent.getStringExtra("userId"))
    }
}
