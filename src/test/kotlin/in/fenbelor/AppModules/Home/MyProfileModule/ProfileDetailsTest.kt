/*
 * Drives the profile hub's Profile tab through Robolectric. Each test logs in a seeded user with
 * ProfileScreens.openProfileHub and takes the tab fragment once its view exists. It then clicks a
 * link and reads the intent the hub started, and builds the target activity from that same intent.
 * Because the intent is reused, the extras the test asserts are exactly what the new screen
 * receives, and those extras decide the list or empty state it shows.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.RecentDeals.RecentDealsActivity
import `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.UserActivities.UserActivity
import `in`.fenbelor.AppModules.Home.MyProfileModule.ProfileScreens.rows
import `in`.fenbelor.AppModules.Home.MyProfileModule.ProfileScreens.text
import `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.Profile.ProfileFragment
import `in`.fenbelor.FenbelorTestRunner
import `in`.fenbelor.R
import `in`.fenbelor.TestSession
import `in`.fenbelor.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** The hub's Profile tab (HM-11) and the screens it opens: recent deals (HM-15) and activity history (HM-16). */
@RunWith(FenbelorTestRunner::class)
class ProfileDetailsTest {
    @Test
    fun profileTabShowsDetailsAndItsRecentDealsOpenInFull() {
        val hub = ProfileScreens.openProfileHub()
        val tab = ProfileScreens.tab(hub, ProfileFragment::class.java).requireView()
        // The tab's preview holds one deal row, and that same deal is the only row of the full
        // list checked below.
        assertEquals(1, tab.findViewById<LinearLayout>(R.id.linearRecentDeals).childCount)
        assertEquals("3 BHK sold in Sector 49", text(tab.findViewById<LinearLayout>(R.id.linearRecentDeals).getChildAt(0), R.id.userName))

        tab.findViewById<View>(R.id.txtRecentDeals).performClick()
        val intent = ProfileScreens.started(hub, RecentDealsActivity::class.java)
        // The default 0 makes a missing extra fail rather than pass.
        assertEquals(101, intent.getIntExtra("cpiId", 0))
        val deals = Robolectric.buildActivity(RecentDealsActivity::class.java, intent).setup().get()
        val list = deals.findViewById<RecyclerView>(R.id.recentDealsRecyclerView)
        // A null adapter counts as 0 items, so the condition stays false until the list is filled.
        waitFor("the deals") { list.adapter?.itemCount ?: 0 > 0 }
        // rows first lays the list out at 1080 by 1920, because only bound rows have views to
        // read.
        assertEquals(listOf("3 BHK sold in Sector 49"), rows(list).map { text(it, R.id.userName) })
    }

    @Test
    fun allActivitiesOpensTheUsersHistoryOrSaysThereIsNone() {
        val hub = ProfileScreens.openProfileHub("9844444444")   // Kabir Shah has done nothing on the feed
        ProfileScreens.tab(hub, ProfileFragment::class.java).requireView().findViewById<View>(R.id.txtAllActivities).performClick()
        val own = ProfileScreens.started(hub, UserActivity::class.java)
        // The activities link passes the signed-in user's own id: 106 for this seeded user, who
        // has no feed activity.
        assertEquals(106, own.getIntExtra("cpiId", 0))
        val none = Robolectric.buildActivity(UserActivity::class.java, own).setup().get()
        // With nothing on the feed, the screen shows textEmpty instead of rows.
        waitFor("the empty history") { none.findViewById<TextView>(R.id.textEmpty).visibility == View.VISIBLE }

        // another realtor's profile tab builds the same intent with that realtor's id and name (Meera liked a poll)
        val meera = Intent(RuntimeEnvironment.getApplication(), UserActivity::class.java)
            .putExtra("cpiId", 105).putExtra("userName", "Meera Iyer")
        val history = Robolectric.buildActivity(UserActivity::class.java, meera).setup().get()
        val list = history.findViewById<RecyclerView>(R.id.userActivityRecyclerView)
        waitFor("the history") { list.adapter?.itemCount ?: 0 > 0 }
        // The first row puts the userName extra from the intent before the action word.
        assertEquals("Meera Iyer Liked", text(rows(list)[0], R.id.userActionType))
    }
}
