/*
 * Checks Home's dashboard after HomeScreen.start has logged in and waited for the master data. The
 * tests wait for the listing rows to appear as the sign that the dashboard has answered. They then
 * click sections and use HomeScreen.started to assert which screen each one starts and with which
 * tabIndex. Another test checks that the floating + menu hides its items and labels until it is
 * opened. The offline test clears the active network before Home is built, waits for the retry
 * dialog, restores the saved network and expects the retry to load the dashboard.
 */
package `in`.fenbelor.AppModules.Home.HomeFragModule

import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.github.clans.fab.FloatingActionMenu
import `in`.fenbelor.AppModules.AddListing.ListingTestKit
import `in`.fenbelor.AppModules.AddListing.view.ActivityAddListing
import `in`.fenbelor.AppModules.Home.HomeScreen
import `in`.fenbelor.AppModules.Home.rewardsmodule.view.MyCoinsActivity
import `in`.fenbelor.AppModules.Home.rewardsmodule.view.MyLeaderboardActivity
import `in`.fenbelor.AppModules.Home.view.HomeActivity
import `in`.fenbelor.AppModules.Transaction.MyTransaction.view.MyTransactionsActivity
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
import org.robolectric.shadows.ShadowDialog

@RunWith(FenbelorTestRunner::class)
class DashboardFragmentTest {
    @Test
    fun dashboardSectionsOpenTheirScreens() {
        val home = HomeScreen.start()
        val rows = home.findViewById<LinearLayout>(R.id.listingExpandedView)
        // The clicks below rely on the dashboard having answered, which the rows appearing shows.
        waitFor("my listing rows") { rows.childCount > 0 }

        home.findViewById<View>(R.id.closedDealLayout).performClick()
        HomeScreen.started(home, MyTransactionsActivity::class.java)
        home.findViewById<View>(R.id.weekRow).performClick()
        // The -1 default makes a missing tabIndex extra fail the assertion.
        assertEquals(1, HomeScreen.started(home, MyLeaderboardActivity::class.java).getIntExtra("tabIndex", -1))
        // The banner shows only after its own data arrives, so it is awaited before the click.
        waitFor("the claimable leads banner") { home.findViewById<View>(R.id.newLeadsAvail).visibility == View.VISIBLE }
        home.findViewById<View>(R.id.newLeadsAvail).performClick()
        assertEquals(1, HomeScreen.started(home, MyCoinsActivity::class.java).getIntExtra("tabIndex", -1))

        rows.getChildAt(0).findViewById<View>(R.id.addTextTypeLayout).performClick()   // "Active listings"
        // Both pagers must move: Home's pager to page 1 and the listing fragment's inner pager to
        // page 1. view?. keeps the check false until the fragment has a view.
        waitFor("my listings") {
            home.findViewById<ViewPager>(R.id.homeViewPager).currentItem == 1 &&
                home.listingFragment.view?.findViewById<ViewPager>(R.id.listingViewPager)?.currentItem == 1
        }
    }

    /** Once the dashboard has answered, the closed + menu shows none of its items; a touch on + shows them, labelled. */
    @Test
    fun closedAddMenuShowsItsItemsOnlyOnceOpened() {
        val home = HomeScreen.start()
        waitFor("my listing rows") { home.findViewById<LinearLayout>(R.id.listingExpandedView).childCount > 0 }
        val menu = home.findViewById<FloatingActionMenu>(R.id.floatingMenu)
        val items = listOf(R.id.floatingButton, R.id.floatingBtnAddReq).map { home.findViewById<View>(it) }
        // Labels are the menu's TextView children that are shown at the moment of the call.
        fun shownLabels() = (0 until menu.childCount).map { menu.getChildAt(it) }.filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }
        assertTrue(items.none { it.isShown })
        assertEquals(emptyList<String>(), shownLabels())

        ListingTestKit.tap(menu.menuIconView)
        // Lets time pass after the tap before visibility is read.
        ListingTestKit.later()
        assertTrue(items.all { it.isShown })
        // Sorted, so the check does not depend on the order of the labels.
        assertEquals(listOf("Add listing", "Add requirement", "Create post"), shownLabels().sorted())
        ListingTestKit.tap(items[0])
        HomeScreen.started(home, ActivityAddListing::class.java)
    }

    /** Opened without a connection, the dashboard offers a retry; back online, the retry loads it. */
    @Test
    fun offlineDashboardOffersARetryThatLoadsIt() {
        val intent = TestSession.logIn()
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // Saved before being cleared, so the same network can be restored for the retry.
        val online = connectivity.activeNetworkInfo
        // Cleared before Home is built, so its first load sees no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        var retry: View? = null
        waitFor("the no-internet dialog") {
            // Any shown dialog with a visible retry button counts; dialogs without one map to null
            // and are dropped.
            retry = ShadowDialog.getShownDialogs().mapNotNull { it.findViewById<View>(R.id.btnRetry) }.firstOrNull { it.isShown }
            retry != null
        }
        shadowOf(connectivity).setActiveNetworkInfo(online)
        retry!!.performClick()
        waitFor("my listing rows") { home.findViewById<LinearLayout>(R.id.listingExpandedView).childCount > 0 }
    }
}
