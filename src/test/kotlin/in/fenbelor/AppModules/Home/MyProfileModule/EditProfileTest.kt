/*
 * Checks the older edit-profile screen opened from a push intent: an empty name is refused with a
 * snackbar, and a typed bio reaches the stored profile. The screen is built directly from a
 * new-task intent after a login. The test waits for the stored name to load before editing, so the
 * inputs start from the stored profile.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.EditProfile.EditProfileActivity
import `in`.fenbelor.FenbelorTestRunner
import `in`.fenbelor.R
import `in`.fenbelor.TestSession
import `in`.fenbelor.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** HM-12b: the older edit-profile screen, opened by the SCREEN_EDIT_PROFILE push. */
@RunWith(FenbelorTestRunner::class)
class EditProfileTest {
    @Test
    fun nameIsRequiredAndTheBioIsSaved() {
        TestSession.logIn("9833333333")   // Meera Iyer
        val app = RuntimeEnvironment.getApplication()
        // the intent RedirectionHandler.launchEditProfileActivity builds
        val push = Intent(app, EditProfileActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val edit = Robolectric.buildActivity(EditProfileActivity::class.java, push).setup().get()
        val name = edit.findViewById<EditText>(R.id.regInputFullNameOne)
        waitFor("the stored name") { name.text.toString() == "Meera Iyer" }

        // An emptied name must stop the save with a snackbar.
        name.setText("")
        edit.findViewById<View>(R.id.editProfileSubmitButton).performClick()
        assertTrue(ProfileScreens.sawSnackbar(edit, "Please enter your name"))

        name.setText("Meera Iyer")
        edit.findViewById<EditText>(R.id.userBioInput).setText("Premium homes in Sector 50")
        edit.findViewById<View>(R.id.editProfileSubmitButton).performClick()
        // Once the screen finishes, the test checks the success snackbar, RESULT_OK and the stored
        // bio.
        waitFor("the save") { edit.isFinishing }
        assertTrue(ProfileScreens.sawSnackbar(edit, "Profile Updated Successfully !!"))
        assertEquals(Activity.RESULT_OK, shadowOf(edit).resultCode)
        val stored = ProfileScreens.storedProfile()
        // The stored text is passed as the failure message, so a missing bio shows what was
        // stored.
        assertTrue(stored, stored.contains("Premium homes in Sector 50"))
    }
}
