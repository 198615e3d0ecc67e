/*
 * Drives the escrow flow through Robolectric. The intro activity is built and its next started
 * activity must be the registration form, which is then built from that same intent. One test logs
 * an agent in and checks the form's prefilled name. It then has a malformed email rejected,
 * registers with a valid one and confirms that the stored session now has the escrow status set.
 * Opening the registration a second time and pressing Register must show the already-a-user
 * dialog, and tapping its check view removes the dialog.
 */
package `in`.fenbelor.AppModules.EscrowModule

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import `in`.fenbelor.AppModules.EscrowModule.view.EscrowIntroActivity
import `in`.fenbelor.AppModules.EscrowModule.view.EscrowUserRegistrationActivity
import `in`.fenbelor.AppModules.Home.rewardsmodule.dialog.EscrowAlreadyUserDialog
import `in`.fenbelor.AppModules.Login.storedSession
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
import org.robolectric.shadows.ShadowToast

/** ES-1 / ES-2: the escrow intro leads to the registration; a registered agent is offered the escrow login. */
@RunWith(FenbelorTestRunner::class)
class EscrowIntroActivityTest {
    /**
     * Builds the intro and asserts which screen it started. It then builds that screen from the
     * intent the intro started, so the form sees whatever the intro put in it; both visits in the
     * test go through this same path.
     */
    private fun openRegistration(): EscrowUserRegistrationActivity {
        val intro = Robolectric.buildActivity(EscrowIntroActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), EscrowIntroActivity::class.java)).setup().get()
        val next = shadowOf(intro).nextStartedActivity
        assertEquals(EscrowUserRegistrationActivity::class.java.name, next.component!!.className)
        return Robolectric.buildActivity(EscrowUserRegistrationActivity::class.java, next).setup().get()
    }

    @Test
    fun agentRegistersThenIsSentToTheEscrowLogin() {
        // Logs in before the intro is built, so both screens open under that agent's session.
        TestSession.logIn("9822222222")
        val register = openRegistration()
        assertEquals("Rohan Das", register.findViewById<EditText>(R.id.escrowRegName).text.toString())
        val email = register.findViewById<EditText>(R.id.escrowRegEmail)
        email.setText("rohan@")
        register.findViewById<Button>(R.id.escrowRegisterButton).performClick()
        assertEquals("Please Enter Valid Email Address", email.error)

        email.setText("rohan@example.com")
        register.findViewById<Button>(R.id.escrowRegisterButton).performClick()
        // Registration answers asynchronously. The screen finishing is the sign it is done, and
        // only then are the toast and the stored session read.
        waitFor("the registration") { register.isFinishing }
        assertEquals("You are registered for escrow payments", ShadowToast.getTextOfLatestToast())
        assertEquals(true, storedSession().readUserData().userData!!.escrowffrrStatus)

        // Second visit, with the escrow status now stored: Register is expected to show the dialog
        // tagged escrowDialog instead of registering again.
        val again = openRegistration()
        again.findViewById<Button>(R.id.escrowRegisterButton).performClick()
        var dialog: EscrowAlreadyUserDialog? = null
        // The dialog fragment is added and its view created later, so the wait covers both the
        // lookup by tag and a non-null view.
        waitFor("the already-a-user dialog") {
            dialog = again.supportFragmentManager.findFragmentByTag("escrowDialog") as EscrowAlreadyUserDialog?
            dialog?.view != null
        }
        // its "Login" opens the escrow site in the in-app browser
        assertEquals("Login", dialog!!.requireView().findViewById<Button>(R.id.escrowOk).text.toString())
        // The check view, not the Login button, is what gets tapped here.
        dialog!!.requireView().findViewById<View>(R.id.escrowCheck).performClick()
        // Idling the main looper lets the pending fragment removal run before the tag is checked
        // for absence.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(null, again.supportFragmentManager.findFragmentByTag("escrowDialog"))
    }
}
