/*
 * Covers the 360° step of verifying a listing. Each test logs in, adds an apartment, opens its
 * preview, sets the device's location fix, and goes through Verify listing and the
 * image-verification choice. The first test saves a tour id and reads the result the 360 screen
 * returns. The second refuses location for good, follows the dialog to the app's settings, then
 * grants the permission and resumes the preview so the 360 screen opens. ListingTestKit.settle
 * runs after every test.
 */
package `in`.fenbelor.AppModules

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.provider.Settings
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
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import androidx.appcompat.app.AlertDialog

@RunWith(FenbelorTestRunner::class)
class ThreeSixtyImageIntegrationTest {
    /**
     * Runs after each test, whether it passed or failed.
     */
    @After
    fun settle() = ListingTestKit.settle()

    /** J2-40: the preview's "Verify listing" › 360° opens the 360 screen at the device's fix; a tour id is saved with it. */
    @Test
    fun tourIdIsSavedWithTheDevicesFix() {
        val app = ListingTestKit.logIn()
        val preview = ListingTestKit.open<ActivityListingPreview>(ListingTestKit.addApartment(app, "6100000"))
        // Set before the click so that the 360 screen finds this fix.
        DeviceLocation.fixAt(19.0596, 72.8295)
        preview.findViewById<View>(R.id.verifyListingBtn).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.imageVerification).performClick()
        val tour = ListingTestKit.next(preview, ThreeSixtyImageIntegration::class.java)
        // The screen prints each coordinate to five decimals: 19.0596 shows as 19.05960 and
        // 72.8295 as 72.82950.
        waitFor("the fix") { tour.findViewById<TextView>(R.id.threeSixtyLocationText).text == "Location: 19.05960, 72.82950" }

        tour.findViewById<EditText>(R.id.threeSixtyUserIdInput).setText("tour-4711")
        tour.findViewById<View>(R.id.threeSixtySubmitButton).performClick()
        waitFor("the tour saved") { tour.isFinishing }
        // The tour id comes back as the userId extra of an OK result.
        assertEquals(Activity.RESULT_OK, shadowOf(tour).resultCode)
        assertEquals("tour-4711", shadowOf(tour).resultIntent.getStringExtra("userId"))
    }

    /** J2-40: location refused for good sends the agent to the app's settings; allowed there, back in the preview the 360 screen opens. */
    @Test
    fun locationAllowedInSettingsOpensThe360Screen() {
        val app = ListingTestKit.logIn()
        // The controller is kept so the preview can be paused and resumed, as when it returns from
        // settings.
        val controller = Robolectric.buildActivity(ActivityListingPreview::class.java, ListingTestKit.addApartment(app, "6150000")).setup()
        val preview = controller.get()
        DeviceLocation.fixAt(19.0596, 72.8295)
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        preview.findViewById<View>(R.id.verifyListingBtn).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.imageVerification).performClick()
        // Robolectric does not call back a permission request, so the denial is delivered by hand.
        // It leads to the dialog whose positive button opens the app's settings.
        preview.onRequestPermissionsResult(1001, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), intArrayOf(PackageManager.PERMISSION_DENIED))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, ListingTestKit.startedIntent(preview).action)

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // Resuming the preview after the grant is what makes it start the 360 screen.
        controller.pause().stop().restart().start().resume()
        ListingTestKit.next(preview, ThreeSixtyImageIntegration::class.java)
    }
}
