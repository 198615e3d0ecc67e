/*
 * Builds the launcher screen with different opening intents and checks where it sends the user. An
 * invite link opens login with the link's campaign value as a locked referral code. A campaign
 * link starts the campaign service with the link's source and campaign. A stored session starts
 * Home directly.
 */
package `in`.fenbelor.AppModules.Splash

import android.content.Intent
import android.net.Uri
import android.widget.EditText
import `in`.fenbelor.AppModules.Home.view.HomeActivity
import `in`.fenbelor.AppModules.Login.view.LoginActivity
import `in`.fenbelor.AppModules.Services.CampaignUpdateService
import `in`.fenbelor.FenbelorTestRunner
import `in`.fenbelor.R
import `in`.fenbelor.TestSession
import `in`.fenbelor.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J2-04: the launcher routes by the stored session and keeps the link the app was opened with. */
@RunWith(FenbelorTestRunner::class)
class SplashActivityTest {
    @Test
    fun inviteLinkOpensLoginWithTheInvitersCodeLocked() {
        // utm_campaign carries the value the login screen later shows as the referral code, and
        // utm_source is invite.
        val link = Uri.parse("https://fenbelor.page.link/?link=https%3A%2F%2Ffenbelor.in%2Finvite&utm_source=invite&utm_campaign=RAO1010")
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup().get()
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        val login = Robolectric.buildActivity(LoginActivity::class.java, next).setup().get()
        val code = login.findViewById<EditText>(R.id.regInputRefCodeOne)
        assertEquals("RAO1010", code.text.toString())
        assertFalse(code.isEnabled)
    }

    /** APP-5: a campaign link reports where the app was opened from, through the campaign service. */
    @Test
    fun campaignLinkIsReportedByTheCampaignService() {
        val link = Uri.parse("https://fenbelor.in/listing?utm_source=facebook&utm_medium=ad&utm_campaign=diwali")
        Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup()
        // The started service is read from the application's shadow. It is then built and run by
        // hand, because Robolectric records service starts without running them.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        assertEquals(CampaignUpdateService::class.java.name, started.component!!.className)
        // The extras come from the link's utm_source and utm_campaign: facebook and diwali.
        assertEquals("facebook", started.getStringExtra("source"))
        assertEquals("diwali", started.getStringExtra("campaign"))
        // startCommand(0, 1) passes no flags and start id 1. The test then waits until the service
        // stops itself.
        val service = Robolectric.buildService(CampaignUpdateService::class.java, started).create().startCommand(0, 1).get()
        waitFor("the install report") { shadowOf(service).isStoppedBySelf }
    }

    @Test
    fun storedSessionGoesStraightHome() {
        TestSession.logIn()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Only the first start is checked, so Home must be the first screen the launcher starts.
        assertEquals(HomeActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }
}
