/*
 * Covers the home screen as HomeScreen.start opens it. The tests check the dashboard filled after
 * login and its startup syncs, the bottom tabs and top bar, realtor search, back handling and
 * location. Most checks read either what the screen shows or what it stored in preferences through
 * home.appUtils. HomeScreen.started asserts which activity a tap launched. Some tests call
 * home.viewModel directly to control the order of requests. The location test sets the device
 * state with DeviceLocation before each HomeActivity is built, then reads what TestBackend.standIn
 * holds for user 101.
 */
package `in`.fenbelor.AppModules.Home.view

import android.os.Looper
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import `in`.fenbelor.AppModules.AgentProfile.view.AgentProfileActivity
import `in`.fenbelor.AppModules.Home.HomeScreen
import `in`.fenbelor.AppModules.MoeEngageModules.NotificationsActivity
import `in`.fenbelor.AppModules.NewProjectsModule.view.NewProjectActivity
import `in`.fenbelor.AppModules.SearchResultsActivty.view.SearchResultsActivity
import `in`.fenbelor.DeviceLocation
import `in`.fenbelor.FenbelorTestRunner
import `in`.fenbelor.R
import `in`.fenbelor.Utils.Constant
import `in`.fenbelor.backend.TestBackend
import `in`.fenbelor.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(FenbelorTestRunner::class)
class HomeActivityTest {
    @Test
    fun loginOpensHomeOnTheDashboardAfterItsStartupSyncs() {
        val home = HomeScreen.start()
        // The ?. lets the condition stay false while the header view cannot be found yet.
        waitFor("the dashboard header") { home.findViewById<TextView>(R.id.profileCompHeading)?.text == "Asha Rao" }
        val rows = home.findViewById<LinearLayout>(R.id.listingExpandedView)
        waitFor("my listing rows") { rows.childCount > 0 }
        assertEquals("Active listings", rows.getChildAt(0).findViewById<TextView>(R.id.listingExpiryText).text.toString())
        // The templates count as synced once the stored string contains review_closed.
        waitFor("the message templates") { home.appUtils.readStringFromPref(Constant.KEY_MESSAGE_TEMPLATE_DATA).contains("review_closed") }
        // A positive UPDATE_CARD_TIME marks the update check as done; only then does the next line
        // look for a shown dialog with an update-now button.
        waitFor("the app update check") { home.appUtils.readLongFromPref(Constant.UPDATE_CARD_TIME) > 0 }
        assertTrue("no update asked of the latest version", ShadowDialog.getShownDialogs().none { it.findViewById<View>(R.id.btnUpdateNow) != null })
    }

    @Test
    fun bottomTabsSwitchPagesAndTopBarOpensItsScreens() {
        val home = HomeScreen.start()
        val nav = home.findViewById<BottomNavigationView>(R.id.navigation)
        // Each tab is checked against its pager index right after selection: listing is page 1 and
        // agents page 3.
        nav.selectedItemId = R.id.navigation_listing
        assertEquals(1, home.findViewById<ViewPager>(R.id.homeViewPager).currentItem)
        nav.selectedItemId = R.id.navigation_agents
        assertEquals(3, home.findViewById<ViewPager>(R.id.homeViewPager).currentItem)
        // The projects tab launches NewProjectActivity instead of moving the pager.
        nav.selectedItemId = R.id.navigation_Projects
        HomeScreen.started(home, NewProjectActivity::class.java)
        home.findViewById<android.view.View>(R.id.notificationIcon).performClick()
        HomeScreen.started(home, NotificationsActivity::class.java)
    }

    @Test
    fun realtorSearchSuggestsByNameAndOpensTheRealtor() {
        val home = HomeScreen.start()
        home.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_agents
        val search = home.findViewById<AutoCompleteTextView>(R.id.searchAutoCompleteTextView)
        search.setText("Kabir")
        // Advances the main looper by 400 ms of simulated time, so that delayed work posted after
        // typing can run before the adapter is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        waitFor("a suggestion") { (search.adapter?.count ?: 0) > 0 }
        assertEquals("Kabir Shah", home.agentSearchAutoCompleteAdapter!!.getItem(0).userName)
        // Selects position 0, the suggestion just checked; the parent and view arguments are null.
        search.onItemClickListener.onItemClick(null, null, 0, 0)
        HomeScreen.started(home, AgentProfileActivity::class.java)

        search.setText("Shah")
        // The search action passes the typed text on as searchText, so "Shah" must reach
        // SearchResultsActivity unchanged.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals("Shah", HomeScreen.started(home, SearchResultsActivity::class.java).getStringExtra("searchText"))
    }

    @Test
    fun aFinishedRealtorSearchLeavesTheMessageTemplatesComing() {
        val home = HomeScreen.start()
        waitFor("the message templates") { home.appUtils.readStringFromPref(Constant.KEY_MESSAGE_TEMPLATE_DATA).isNotEmpty() }
        // Emptying the stored templates means the final check can pass only on templates written
        // after the search.
        home.appUtils.storeStringsInPref(Constant.KEY_MESSAGE_TEMPLATE_DATA, "")
        home.viewModel.searchAgents("Kabir")
        val end = System.currentTimeMillis() + 10_000   // the search's answer queued on the main thread, not yet run
        // Sleeps in 20 ms steps while the main looper is idle, for at most 10_000 ms, so the
        // request below is made after the search's answer has been posted.
        while (shadowOf(Looper.getMainLooper()).isIdle && System.currentTimeMillis() < end) Thread.sleep(20)
        // The templates are requested while the search's answer is still waiting on the main
        // looper; they must be stored anyway.
        home.viewModel.callMessageTemplateApi()
        waitFor("the message templates again") { home.appUtils.readStringFromPref(Constant.KEY_MESSAGE_TEMPLATE_DATA).contains("review_closed") }
    }

    @Test
    fun backReturnsToHomeTabThenAsksForReviewThenWarnsBeforeExit() {
        val home = HomeScreen.start()
        val nav = home.findViewById<BottomNavigationView>(R.id.navigation)
        nav.selectedItemId = R.id.navigation_listing
        home.onBackPressed()
        // From another tab, back first returns to the home tab.
        assertEquals(R.id.navigation_home, nav.selectedItemId)

        // With the rate-popup count stored as 2, the next back press must show no toast at all,
        // hence the null check.
        home.appUtils.storeIntInPref(Constant.KEY_RATE_POPUP_COUNT, 2)
        home.onBackPressed()   // the in-app review is asked for instead of the exit warning
        assertEquals(null, ShadowToast.getTextOfLatestToast())
        // This press only warns and the screen keeps running; the press after the warning finishes
        // it.
        home.onBackPressed()
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast())
        assertFalse(home.isFinishing)
        home.onBackPressed()
        assertTrue(home.isFinishing)
    }

    /** APP-8: with GPS off, or network location off, Home asks for the location setting; once both are on, Home sends the device's fix as the agent's location. */
    @Test
    fun homeAsksToTurnOnLocationThenSendsTheDevicesFix() {
        // Each DeviceLocation call sets the state that the HomeActivity built after it reads; both
        // off cases must lead to a settings request with code 12345.
        DeviceLocation.allowedWithGpsOff()
        val home = HomeScreen.start()
        waitFor("the location setting asked for") { shadowOf(home).lastIntentSenderRequest?.requestCode == 12345 }
        DeviceLocation.allowedWithNetworkOff()
        // A fresh HomeActivity is built from the same intent, so setup runs again under the
        // network-off state.
        val again = Robolectric.buildActivity(HomeActivity::class.java, home.intent).setup().get()
        waitFor("the location setting asked for again") { shadowOf(again).lastIntentSenderRequest?.requestCode == 12345 }

        DeviceLocation.fixAt(12.9352, 77.6245)
        Robolectric.buildActivity(HomeActivity::class.java, home.intent).setup()
        // The stored user is matched as text, so the coordinates must appear with exactly these
        // digits, for example "latitude":12.9352.
        waitFor("the fix stored by the backend") { TestBackend.standIn.user(101).let { it.contains("\"latitude\":12.9352") && it.contains("\"longitude\":77.6245") } }
    }
}
