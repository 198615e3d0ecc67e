/*
 * Checks the realtor profile screen opened for agent id 102: following, the profile tab, the call
 * and chat links, and the full-screen photo. Each test logs in through TestSession first. open
 * builds a fresh activity and polls until the name label is filled, so every test starts after the
 * profile has loaded. The follow test reads the button's current state instead of assuming one. It
 * ends by toggling the state back, because the backend keeps it between tests.
 */
package `in`.fenbelor.AppModules.AgentProfile

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.TextView
import `in`.fenbelor.AppModules.AgentProfile.view.AgentProfileActivity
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

/** AP-1 … AP-5 on another realtor's profile (Vikram Mehta, user 102), opened as the listing rows open it. */
@RunWith(FenbelorTestRunner::class)
class AgentProfileActivityTest {
    private fun open(): AgentProfileActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), AgentProfileActivity::class.java).putExtra("agentId", 102)
        val profile = Robolectric.buildActivity(AgentProfileActivity::class.java, intent).setup().get()
        // Other assertions read views filled from the backend, so waiting on the name first keeps
        // them from seeing empty text.
        waitFor("the profile") { profile.findViewById<TextView>(R.id.agentName).text.toString() == "Vikram Mehta" }
        return profile
    }

    /**
     * The label sits inside the follow button, so it is looked up through the button view.
     */
    private fun followText(profile: AgentProfileActivity) =
        profile.findViewById<View>(R.id.agentActFollowButton).findViewById<TextView>(R.id.followButtonText).text.toString()

    @Test
    fun followIsKeptByTheBackend() {
        TestSession.logIn()
        val profile = open()
        val before = followText(profile)
        // The expected label is the opposite of what is shown: Follow becomes Following, and
        // anything else becomes Follow.
        val after = if (before == "Follow") "Following" else "Follow"
        profile.findViewById<View>(R.id.agentActFollowButton).performClick()
        waitFor("the follow answer") { followText(profile) == after }
        // A second, newly built activity shows the state came back from the backend, not from the
        // first screen's views.
        val again = open()
        assertEquals(after, followText(again))
        // back as it was, for the other tests sharing the backend
        again.findViewById<View>(R.id.agentActFollowButton).performClick()
        waitFor("the follow answer") { followText(again) == before }
    }

    @Test
    fun profileTabShowsTheRealtorsDetails() {
        TestSession.logIn()
        val profile = open()
        // The fragment's view is null until it is created, so ?. keeps the poll from throwing
        // while the tab loads.
        waitFor("the Profile tab") { profile.agentProfileFragment.view?.visibility == View.VISIBLE }
        assertEquals("Realtor's Code: CP102", profile.agentProfileFragment.requireView().findViewById<TextView>(R.id.txtCpCode).text.toString())
    }

    @Test
    fun callAndWhatsappReachTheRealtorsNumber() {
        TestSession.logIn()
        // CALL_PHONE is granted before the screen opens, and the test expects ACTION_CALL as the
        // next started activity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE)
        val profile = open()
        profile.findViewById<View>(R.id.agentCallButton).performClick()
        val call = shadowOf(profile).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals("tel:+919811111111", call.dataString)
        profile.findViewById<View>(R.id.agentWhatsappButton).performClick()
        val chat = shadowOf(profile).nextStartedActivity
        // Only the prefix is checked: the chat link carries the number and a greeting with the
        // realtor's name, with + standing for spaces.
        assertTrue(chat.dataString!!.startsWith("https://api.whatsapp.com/send?phone=+919811111111&text=Hi+Vikram+Mehta"))
    }

    @Test
    fun profilePhotoOpensFullScreen() {
        TestSession.logIn()
        val profile = open()
        val overlay = profile.findViewById<View>(R.id.overlayAgentProfileImage)
        // The tap is repeated inside the poll, so a tap made before the overlay can show is
        // retried until it shows.
        waitFor("the photo overlay") {
            profile.findViewById<View>(R.id.agentProfileImage).performClick()
            overlay.visibility == View.VISIBLE
        }
        overlay.findViewById<View>(R.id.closeView).performClick()
        assertEquals(View.GONE, overlay.visibility)
    }
}
