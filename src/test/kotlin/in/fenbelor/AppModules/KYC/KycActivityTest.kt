/*
 * Tests the KYC screen opened from a plain intent in a logged-in session: its status, the two
 * required proofs, and keeping a picked photo across recreation. open builds and sets up the
 * activity, and status reads its status text. pick grants the listed permissions, taps a proof
 * card, reports the permission result and chooses the gallery in the latest dialog. It then takes
 * the started request with code 603 and answers it with a small file's uri. The first test
 * registers a document picker for image types before opening, so the gallery choice can resolve.
 */
package `in`.fenbelor.AppModules.KYC

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import `in`.fenbelor.AppModules.KycActivity
import `in`.fenbelor.Base.getListOfPermissions
import `in`.fenbelor.FenbelorTestRunner
import `in`.fenbelor.R
import `in`.fenbelor.TestSession
import `in`.fenbelor.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** J2-05: KYC status and the two proofs, opened as the side menu opens it. */
@RunWith(FenbelorTestRunner::class)
class KycActivityTest {
    private fun open(): KycActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), KycActivity::class.java)
        return Robolectric.buildActivity(KycActivity::class.java, intent).setup().get()
    }

    private fun status(kyc: KycActivity) = kyc.findViewById<TextView>(R.id.kycStatus).text.toString()

    /** The user taps a card, allows the permissions and picks a photo from the gallery. */
    private fun pick(kyc: KycActivity, card: Int, name: String) {
        val permissions = getListOfPermissions()
        // The app is granted the permissions, and the call two lines below reports them to the
        // screen, since no permission dialog answers here.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*permissions)
        kyc.findViewById<View>(card).performClick()
        // Reports each permission as PERMISSION_GRANTED, one entry per permission, under request
        // code 0.
        kyc.onRequestPermissionsResult(0, permissions, IntArray(permissions.size) { PackageManager.PERMISSION_GRANTED })
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.txtGallery).performClick()
        // Drains started-for-result requests until one has code 603; the sequence ends when
        // nextStartedActivityForResult returns null, and first then throws.
        val gallery = generateSequence { shadowOf(kyc).nextStartedActivityForResult }.first { it.requestCode == 603 }
        // Writes 64 bytes, values 0 to 63, into the cache file passed as the picked photo.
        val photo = File(kyc.cacheDir, name).apply { writeBytes(ByteArray(64) { it.toByte() }) }
        // receiveResult answers the gallery request found above with RESULT_OK and the file's uri.
        shadowOf(kyc).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
    }

    @Test
    fun proofsAreRequiredThenSubmittedDocumentsShowAsSubmitted() {
        TestSession.logIn("9833333333")
        // the device's document picker, which the gallery choice opens
        val picker = ComponentName("com.android.documentsui", "com.android.documentsui.picker.PickActivity")
        shadowOf(RuntimeEnvironment.getApplication().packageManager).run {
            addActivityIfNotPresent(picker)
            addIntentFilterForActivity(picker, IntentFilter(Intent.ACTION_OPEN_DOCUMENT).apply {
                addCategory(Intent.CATEGORY_DEFAULT); addCategory(Intent.CATEGORY_OPENABLE); addDataType("image/*")
            })
        }
        val kyc = open()
        // "New" is the status expected for this number before anything is submitted.
        waitFor("the KYC status") { status(kyc) == "New" }
        kyc.findViewById<View>(R.id.btnSubmit).performClick()
        // Submit checks the ID proof before the address proof, so the toasts come in that order as
        // each proof is added.
        assertEquals("Please Upload Id Proof", ShadowToast.getTextOfLatestToast())
        pick(kyc, R.id.bussinessCardView, "id.jpg")
        kyc.findViewById<View>(R.id.btnSubmit).performClick()
        assertEquals("Please Upload Address Proof", ShadowToast.getTextOfLatestToast())

        pick(kyc, R.id.SelfCardVw, "address.jpg")
        // The description is filled before the final submit and is expected back when the screen
        // is opened again.
        kyc.findViewById<EditText>(R.id.edtDescription).setText("12 MG Road, Bengaluru")
        kyc.findViewById<View>(R.id.btnSubmit).performClick()
        // Only after the screen finishes is the success toast read.
        waitFor("the submission") { kyc.isFinishing }
        assertEquals("Document Submitted Succesfully !!", ShadowToast.getTextOfLatestToast())

        val again = open()
        waitFor("the stored status") { status(again) == "Submitted" }
        assertEquals("12 MG Road, Bengaluru", again.findViewById<EditText>(R.id.edtDescription).text.toString())
    }

    /** The screen is recreated (e.g. rotated) while the picker is open for the address proof: the photo still goes there. */
    @Test
    fun aPhotoPickedWhileTheScreenIsRecreatedGoesToTheCardTapped() {
        TestSession.logIn("9811111111")   // Vikram Mehta, no KYC stored
        val controller = Robolectric.buildActivity(KycActivity::class.java, Intent(RuntimeEnvironment.getApplication(), KycActivity::class.java)).setup()
        waitFor("the KYC status") { status(controller.get()) == "New" }
        // The card is tapped before recreation, and the result goes straight to the recreated
        // activity through callOnActivityResult, with no picker request in between.
        controller.get().findViewById<View>(R.id.SelfCardVw).performClick()
        val kyc = controller.recreate().get()
        val photo = File(kyc.cacheDir, "address.jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        shadowOf(kyc).callOnActivityResult(603, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        kyc.findViewById<View>(R.id.btnSubmit).performClick()
        // The photo counted as the address proof, so submit still asks for the ID proof.
        assertEquals("Please Upload Id Proof", ShadowToast.getTextOfLatestToast())
    }
}
