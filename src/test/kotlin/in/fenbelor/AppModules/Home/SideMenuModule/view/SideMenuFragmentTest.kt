/*
 * Drives the side menu inside HomeActivity after login. The header shows the agent's name, and
 * menu rows start their screens with specific extras. The terms row opens Constant.TANDC_URL in
 * WebViewActivity, and logout finishes Home, starts LoginActivity and empties the stored profile.
 */
package `in`.fenbelor.AppModules.Home.SideMenuModule.view

import android.view.View
import android.widget.TextView
import `in`.fenbelor.AppModules.Home.SideMenuModule.openHome
import `in`.fenbelor.AppModules.Home.SideMenuModule.started
import `in`.fenbelor.AppModules.Home.rewardsmodule.view.MyCoinsActivity
import `in`.fenbelor.AppModules.Login.view.LoginActivity
import `in`.fenbelor.FenbelorTestRunner
import `in`.fenbelor.R
import `in`.fenbelor.Utils.Constant
import `in`.fenbelor.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import saschpe.android.customtabs.WebViewActivity

@RunWith(FenbelorTestRunner::class)
class SideMenuFragmentTest {
    @Test
    fun menuShowsTheAgentAndItsRowsOpenTheirScreens() {
        val home = openHome()
        home.sideMenuFrag.allViewRelatedWork()
        assertEquals("Asha Rao", home.findViewById<TextView>(R.id.smUserName).text.toString())
        home.findViewById<View>(R.id.redeemSM).performClick()
        // The default -1 makes a missing tabIndex fail; redeem must open MyCoinsActivity on tab 1.
        assertEquals(1, started(home, MyCoinsActivity::class.java).getIntExtra("tabIndex", -1))
        home.findViewById<View>(R.id.helpSM).performClick()
        // rmCodeFlag is read as a String, so the menu must put "0" rather than an Int.
        assertEquals("0", started(home, SupportActivity::class.java).getStringExtra("rmCodeFlag"))
    }

    @Test
    fun termsOfServiceOpenInTheInAppBrowser() {
        val home = openHome()
        home.findViewById<View>(R.id.tandcSM).performClick()
        assertEquals(Constant.TANDC_URL, started(home, WebViewActivity::class.java).getStringExtra(WebViewActivity.EXTRA_URL))
    }

    @Test
    fun logoutEndsTheSessionAndOpensLogin() {
        val home = openHome()
        home.findViewById<View>(R.id.logoutSM).performClick()
        // The Login intent is read only once Home is finishing, so logout has run by then.
        waitFor("the login screen") { home.isFinishing }
        started(home, LoginActivity::class.java)
        // An empty KEY_AGENT_PROFILE preference shows that the session's profile was cleared.
        assertTrue(home.sideMenuFrag.appUtils.readStringFromPref(Constant.KEY_AGENT_PROFILE).isEmpty())
    }
}
