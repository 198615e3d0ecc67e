/*
 * Checks the invite screen's sync flow after two phone contacts are installed and a seeded user
 * opens the screen from the side menu. The sync prompt starts visible, and a sync click stores
 * contactImported as 1 in the user data and hides the prompt. The invite button then starts
 * ImportContactActivity.
 */
package `in`.fenbelor.AppModules.Home.SideMenuModule.SendInviteModule.view

import android.view.View
import `in`.fenbelor.AppModules.Home.SideMenuModule.ImportContactsModule.view.ImportContactActivity
import `in`.fenbelor.AppModules.Home.SideMenuModule.PhoneContacts
import `in`.fenbelor.AppModules.Home.SideMenuModule.openFrom
import `in`.fenbelor.AppModules.Home.SideMenuModule.openHome
import `in`.fenbelor.AppModules.Home.SideMenuModule.started
import `in`.fenbelor.FenbelorTestRunner
import `in`.fenbelor.R
import `in`.fenbelor.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(FenbelorTestRunner::class)
class SendInviteActivityTest {
    @Test
    fun syncSendsThePhoneContactsAndInviteOpensTheContactList() {
        PhoneContacts.install("Zoe Friend" to "9800000001", "Vikram Mehta" to "+919811111111")
        val home = openHome("9822222222")
        val invite = openFrom(home, home.findViewById(R.id.appInvitesSM), SendInviteActivity::class.java)
        assertEquals(View.VISIBLE, invite.findViewById<View>(R.id.syncNowLayout).visibility)
        invite.findViewById<View>(R.id.syncButton).performClick()
        // The stored user data, not a view, shows the sync has finished; visibility is checked
        // only after that.
        waitFor("the sync") { invite.appUtils.readUserData().userData?.contactImported == 1 }
        assertEquals(View.GONE, invite.findViewById<View>(R.id.syncNowLayout).visibility)
        invite.findViewById<View>(R.id.btnSendActivity).performClick()
        // started throws AssertionError if no such intent was recorded, so the call alone is the
        // check.
        started(invite, ImportContactActivity::class.java)
    }
}
