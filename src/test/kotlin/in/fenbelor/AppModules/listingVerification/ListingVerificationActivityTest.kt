/*
 * Walks a listing from its preview into document verification. A logged-in user adds an apartment,
 * opens its preview and chooses document verification in the dialog. A submit with nothing chosen
 * must give the toast. Next, the test grants permissions and registers an ACTION_OPEN_DOCUMENT
 * handler, answers the permission request, returns a PDF from the cache directory and waits for
 * its tile. A second submit must reach ThankYouActivity, and the listing's details must then show
 * at least one verification document. ListingTestKit.settle runs after the test through @After.
 */
package `in`.fenbelor.AppModules.listingVerification

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.widget.Spinner
import com.google.android.flexbox.FlexboxLayout
import `in`.fenbelor.AppModules.AddListing.ListingTestKit
import `in`.fenbelor.AppModules.AddListing.view.ActivityListingPreview
import `in`.fenbelor.Base.listOfPermissions
import `in`.fenbelor.FenbelorTestRunner
import `in`.fenbelor.R
import `in`.fenbelor.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(FenbelorTestRunner::class)
class ListingVerificationActivityTest {
    @After
    fun settle() = ListingTestKit.settle()

    /** J2-39: from the preview's "Verify listing", a proof document is uploaded and the listing is sent for verification. */
    @Test
    fun proofDocumentIsUploadedAndTheListingSentForVerification() {
        val app = ListingTestKit.logIn()
        val preview = ListingTestKit.open<ActivityListingPreview>(ListingTestKit.addApartment(app, "6200000"))
        // The property id is kept from the preview's intent so the listing's details can be
        // reopened at the end.
        val propertyId = preview.intent.getStringExtra("propertyId")!!
        preview.findViewById<View>(R.id.verifyListingBtn).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.documentVerification).performClick()
        val verification = ListingTestKit.next(preview, ListingVerificationActivity::class.java)
        // The spinner's adapter is null until the document types arrive, and a count of 0 also
        // counts as not ready.
        waitFor("document types") { (verification.findViewById<Spinner>(R.id.spinnerUploadDocs).adapter?.count ?: 0) > 0 }

        // Clears the queue of started activities, so the nextStartedActivity reads below only see
        // what the following clicks start.
        shadowOf(verification).clearNextStartedActivities()   // the document pick
        verification.findViewById<View>(R.id.btnVerificationListing).performClick()
        // With no type or proof chosen, the submit stays on this screen and shows only this toast.
        assertEquals("Please Select the document type and corresponding proof to continue", ShadowToast.getTextOfLatestToast())

        // The device: storage and camera allowed, and a document picker installed.
        shadowOf(app).grantPermissions(*listOfPermissions)
        // A made-up component. Once it is registered with the filter below, an
        // ACTION_OPEN_DOCUMENT intent resolves to a handler on the shadow package manager.
        val picker = ComponentName("com.example.files", "com.example.files.Picker")
        shadowOf(app.packageManager).addActivityIfNotPresent(picker)
        // The filter accepts ACTION_OPEN_DOCUMENT with the DEFAULT and OPENABLE categories and any
        // MIME type.
        shadowOf(app.packageManager).addIntentFilterForActivity(picker, IntentFilter(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_DEFAULT); addCategory(Intent.CATEGORY_OPENABLE); addDataType("*/*")
        })
        verification.findViewById<View>(R.id.addProofBtn).performClick()
        // The proof button first asks for permissions. Robolectric records that request as a
        // started activity with the REQUEST_PERMISSIONS action.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(verification).nextStartedActivity.action)
        // Answers request code 0 with every permission granted, which lets the activity go on to
        // the source dialog used on the next line.
        verification.onRequestPermissionsResult(0, listOfPermissions, IntArray(listOfPermissions.size) { PackageManager.PERMISSION_GRANTED })
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.txtDocument).performClick()
        val pick = shadowOf(verification).nextStartedActivityForResult
        // The pick must be started for result with request code 604. The result is then delivered
        // against that same intent.
        assertEquals(604, pick.requestCode)
        // A small file whose content starts like a PDF. Uri.fromFile gives the file URI returned
        // as the picked data.
        val pdf = File(app.cacheDir, "title-deed.pdf").apply { writeText("%PDF-1.4 title deed") }
        shadowOf(verification).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(pdf)))
        val tiles = verification.findViewById<FlexboxLayout>(R.id.documentContainer)
        // Tiles are added only after the upload finishes, so the container is polled until it has
        // a child.
        waitFor("the uploaded document") { tiles.childCount > 0 }

        shadowOf(verification).clearNextStartedActivities()   // the document pick
        verification.findViewById<View>(R.id.btnVerificationListing).performClick()
        // Submitting with a proof in place must lead to ThankYouActivity.
        ListingTestKit.next(verification, ThankYouActivity::class.java)
        val details = ListingTestKit.details(app, propertyId)
        assertTrue(details.findViewById<FlexboxLayout>(R.id.verificationDocFlexBox).childCount > 0)
    }
}
