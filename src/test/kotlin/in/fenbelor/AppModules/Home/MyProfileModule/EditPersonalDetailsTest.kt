/*
 * Drives the personal-details editor from the profile hub. A touch on the Profile tab starts it
 * for a result, and the test builds the editor from that started intent so it gets the same
 * extras. The test then fills fields or picks spinner items, submits, and reopens the hub or
 * editor with logIn false to see what was stored. The tests cover email validation, the country,
 * state and city spinners, an untouched WhatsApp consent box, the RERA field reached from the
 * Documents tab, and the permission request made before the cover choices.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import `in`.fenbelor.AppModules.AddListing.ListingTestKit.later
import `in`.fenbelor.AppModules.AddListing.ListingTestKit.tap
import `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.EditPersonalDetails.CountryCity
import `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.EditPersonalDetails.EditPersonalDetailsActivity
import `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.Profile.ProfileFragment
import `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.documents.ProfileDocumentsFragment
import `in`.fenbelor.FenbelorTestRunner
import `in`.fenbelor.R
import `in`.fenbelor.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** HM-12: editing personal details from the Profile tab; HM-17: the Documents tab and its edit button. */
@RunWith(FenbelorTestRunner::class)
class EditPersonalDetailsTest {
    @Test
    fun invalidEmailIsRefusedAndAValidOneIsSavedAndShown() {
        val hub = ProfileScreens.openProfileHub("9822222222")   // Rohan Das
        ProfileScreens.tab(hub, ProfileFragment::class.java).requireView().findViewById<View>(R.id.edtPersonal).performClick()
        // The click only records the started intent and request code on the hub's shadow, and the
        // editor below is built from that record.
        val start = shadowOf(hub).nextStartedActivityForResult
        assertEquals(801, start.requestCode)
        val edit = Robolectric.buildActivity(EditPersonalDetailsActivity::class.java, start.intent).setup().get()
        val email = edit.findViewById<EditText>(R.id.edtEmail)
        // Waiting until the stored email is shown means the edits below start from the loaded
        // profile.
        waitFor("the stored details") { email.text.toString() == "rohan@example.com" }

        // A value with no @ must be refused with a snackbar, and no save may follow.
        email.setText("rohan.example.com")
        edit.findViewById<View>(R.id.editProfileSubmitButton).performClick()
        assertTrue(ProfileScreens.sawSnackbar(edit, "Please enter  valid Email address "))

        email.setText("rohan.das@example.com")
        edit.findViewById<View>(R.id.editProfileSubmitButton).performClick()
        waitFor("the save") { ShadowToast.getTextOfLatestToast() == "Profile Updated Successfully !!" }
        // This RESULT_OK is what the hub is handed on the next step.
        assertEquals(Activity.RESULT_OK, shadowOf(edit).resultCode)

        // Robolectric does not pass results between separately built activities, so the editor's
        // result goes to the hub by hand with the original intent. The Profile tab must then show
        // the new email.
        shadowOf(hub).receiveResult(start.intent, Activity.RESULT_OK, null)
        val tab = ProfileScreens.tab(hub, ProfileFragment::class.java).requireView()
        waitFor("the new email") { tab.findViewById<TextView>(R.id.emailText).text.toString() == "rohan.das@example.com" }
    }

    /** Edit personal details opened by a touch on the Profile tab's edtPersonal. */
    private fun editor(mobile: String, logIn: Boolean): EditPersonalDetailsActivity {
        val hub = ProfileScreens.openProfileHub(mobile, logIn)
        tap(ProfileScreens.tab(hub, ProfileFragment::class.java).requireView().findViewById(R.id.edtPersonal))
        // The editor is built from the intent ProfileScreens.started gives for the hub, so it
        // receives the hub's extras.
        return Robolectric.buildActivity(EditPersonalDetailsActivity::class.java, ProfileScreens.started(hub, EditPersonalDetailsActivity::class.java)).setup().get()
    }

    @Test
    fun nativeIndiaStateAndCityPickedAreSavedAndShownAgain() {
        // This local overload fixes the mobile number, so each call only chooses whether to log
        // in. The first open logs in and the reopen does not.
        fun editor(logIn: Boolean) = editor("9876543210", logIn)   // Asha Rao
        // the spinners tell the screen of a pick when next laid out (a frame later)
        fun names(edit: Activity, id: Int) = edit.findViewById<Spinner>(id).let { sp -> later(100); (0 until (sp.adapter?.count ?: 0)).map { (sp.adapter.getItem(it) as CountryCity.LocationDetail).locationName } }
        // This returns null when nothing is selected or the selection is not a LocationDetail, so
        // the final comparison fails rather than throwing.
        fun picked(edit: Activity, id: Int) = (edit.findViewById<Spinner>(id).selectedItem as? CountryCity.LocationDetail)?.locationName
        val edit = editor(true)
        // Each spinner is set in turn, and only after its name is offered, so a later spinner's
        // list is read after the earlier pick has been made.
        for ((id, name) in listOf(R.id.spinnerCountry to "India", R.id.spinnerState to "Maharashtra", R.id.spinnerCity to "Mumbai")) {
            waitFor("$name offered") { name in names(edit, id) }
            // The position comes from the same names list the wait has just checked.
            edit.findViewById<Spinner>(id).setSelection(names(edit, id).indexOf(name))
        }
        edit.findViewById<View>(R.id.editPersonalDetailsScroll).scrollBy(0, 100000)   // down to Save
        tap(edit.findViewById(R.id.editProfileSubmitButton))
        // isFinishing is the test's only sign that the save completed.
        waitFor("the save") { edit.isFinishing }
        val again = editor(false)
        // The non-empty city list shows the stored place has loaded. After that, all three
        // selections must equal what was saved.
        waitFor("the stored place") { names(again, R.id.spinnerCity).isNotEmpty() && listOf(R.id.spinnerCountry, R.id.spinnerState, R.id.spinnerCity).map { picked(again, it) } == listOf("India", "Maharashtra", "Mumbai") }
    }

    @Test
    fun saveWithTheWhatsAppBoxUntouchedKeepsTheConsent() {
        val edit = editor("9833333333", true)   // Meera Iyer, stored consent true
        waitFor("the stored details") { edit.findViewById<EditText>(R.id.edtEmail).text.isNotEmpty() }
        // The box is already checked from the stored consent before any touch, and the save below
        // leaves it as loaded.
        assertTrue(edit.findViewById<CheckBox>(R.id.editWhatsappConsent).isChecked)
        edit.findViewById<View>(R.id.editPersonalDetailsScroll).scrollBy(0, 100000)   // down to Save
        tap(edit.findViewById(R.id.editProfileSubmitButton))
        waitFor("the save") { edit.isFinishing }
        // The stored profile text must still hold the consent as "whatsApp":true after a save that
        // never touched the box.
        assertTrue(ProfileScreens.storedProfile().contains("\"whatsApp\":true"))
        // A fresh editor, opened without a new login, must show the box checked again.
        assertTrue(editor("9833333333", false).findViewById<CheckBox>(R.id.editWhatsappConsent).isChecked)
    }

    @Test
    fun documentsTabEditOpensTheDocumentsPartAndShowsTheSavedReraNumber() {
        val hub = ProfileScreens.openProfileHub("9811111111")   // Vikram Mehta
        hub.findViewById<View>(R.id.editProfileDocSaveBtn).performClick()
        val start = shadowOf(hub).nextStartedActivityForResult
        assertEquals(801, start.requestCode)
        // The screenName extra makes the same editor open its documents part. The request code is
        // the one the Profile tab's edit uses.
        assertEquals("ProfileDocuments", start.intent.getStringExtra("screenName"))
        val edit = Robolectric.buildActivity(EditPersonalDetailsActivity::class.java, start.intent).setup().get()
        waitFor("the stored details") { edit.findViewById<EditText>(R.id.edtEmail).text.isNotEmpty() }
        edit.findViewById<EditText>(R.id.edtRera).setText("RERA-HR-4411")
        edit.findViewById<View>(R.id.editProfileSubmitButton).performClick()
        waitFor("the save") { edit.isFinishing }

        // The hub is reopened so that the Documents tab shows the RERA number as read back after
        // the save.
        val again = ProfileScreens.openProfileHub("9811111111", logIn = false)
        val docs = ProfileScreens.tab(again, ProfileDocumentsFragment::class.java).requireView()
        assertTrue(ProfileScreens.texts(docs).contains("RERA-HR-4411"))
    }

    /** HM-12: edit cover first asks for the photo permissions; once they are granted the cover choices open. */
    @Test
    fun editCoverOpensTheCoverChoicesOnceThePermissionsAreGranted() {
        val edit = editor("9811111111", true)   // Vikram Mehta
        waitFor("the stored details") { edit.findViewById<EditText>(R.id.edtEmail).text.isNotEmpty() }
        edit.findViewById<View>(R.id.linearEditCover).performClick()
        // lastRequestedPermission records the request code and permissions from the editor's
        // permission request.
        val asked = shadowOf(edit).lastRequestedPermission
        assertEquals(EditPersonalDetailsActivity.COVER_DIALOG_CODE, asked.requestCode)
        // Robolectric does not call onRequestPermissionsResult itself. The grant here makes later
        // permission checks pass, and the next line delivers the result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*asked.requestedPermissions)
        // IntArray(n) is all zeros, and 0 is PackageManager.PERMISSION_GRANTED, so every
        // permission reads as granted.
        edit.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size))
        // The cover choices count as open when the latest dialog holds txtFavourite. A null dialog
        // or view fails assertNotNull.
        assertNotNull(ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.txtFavourite))
    }
}
