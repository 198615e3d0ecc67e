/*
 * Drives the support screen, reached from home through the side menu's help entry, and checks how
 * it answers a submitted relationship-manager code. The support helper opens home and then this
 * screen. submitCode types into the code field and clicks the update button. One test expects a
 * change toast, a hidden code layout and an emptied field. The other expects the same refusal
 * toast for an empty code and for an unknown one.
 */
package `in`.fenbelor.AppModules.Home.SideMenuModule.view

import android.view.View
import android.widget.EditText
import `in`.fenbelor.AppModules.Home.SideMenuModule.openFrom
import `in`.fenbelor.AppModules.Home.SideMenuModule.openHome
import `in`.fenbelor.FenbelorTestRunner
import `in`.fenbelor.R
import `in`.fenbelor.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

@RunWith(FenbelorTestRunner::class)
class SupportActivityTest {
    private fun support(): SupportActivity {
        val home = openHome()
        return openFrom(home, home.findViewById(R.id.helpSM), SupportActivity::class.java)
    }

    /**
     * The text is set before the click, so the code submitted is the one passed in.
     */
    private fun submitCode(screen: SupportActivity, code: String) {
        screen.findViewById<EditText>(R.id.rmCode).setText(code)
        screen.findViewById<View>(R.id.rmCodeUpdateBtn).performClick()
    }

    @Test
    fun aKnownEmployeeCodeChangesTheRelationshipManager() {
        val screen = support()
        submitCode(screen, "RM002")
        waitFor("the change") { ShadowToast.getTextOfLatestToast() == "Your relationship manager has been changed" }
        assertEquals(View.GONE, screen.findViewById<View>(R.id.rmCodeLayout).visibility)
        assertEquals("", screen.findViewById<EditText>(R.id.rmCode).text.toString())
    }

    @Test
    fun anEmptyOrUnknownCodeIsRefused() {
        val screen = support()
        // The empty code's refusal is asserted at once, with no waitFor, while the unknown code's
        // refusal below is awaited.
        submitCode(screen, "")
        assertEquals("Oops! Please enter the correct employee code", ShadowToast.getTextOfLatestToast())
        // Clears the recorded toasts so that the wait below cannot pass on the empty-code toast,
        // which has the same text.
        ShadowToast.reset()
        submitCode(screen, "XX99")
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "Oops! Please enter the correct employee code" }
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.rmCodeLayout).visibility)
    }
}
