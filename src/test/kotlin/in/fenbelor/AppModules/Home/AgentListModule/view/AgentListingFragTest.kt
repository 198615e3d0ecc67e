/*
 * Tests the realtors tab reached from Home's bottom navigation. The first test picks the first row
 * whose follow button is visible, toggles it and waits for the label to flip. It then checks that
 * the posts button and the listings button each start the agent profile, with different
 * showPageNumber extras. The second test opens the filter sheet and types a city, then waits past
 * the lookup's typing delay for suggestions. It picks the first suggestion, applies the filter,
 * and polls the list until one expected realtor is present and another is absent.
 */
package `in`.fenbelor.AppModules.Home.AgentListModule.view

import android.os.Looper
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import `in`.fenbelor.AppModules.AgentProfile.view.AgentProfileActivity
import `in`.fenbelor.AppModules.Home.SideMenuModule.openHome
import `in`.fenbelor.AppModules.Home.SideMenuModule.row
import `in`.fenbelor.AppModules.Home.SideMenuModule.started
import `in`.fenbelor.AppModules.Home.SideMenuModule.waitRows
import `in`.fenbelor.FenbelorTestRunner
import `in`.fenbelor.R
import `in`.fenbelor.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(FenbelorTestRunner::class)
class AgentListingFragTest {
    @Test
    fun allRealtorsAreListedFollowedAndOpened() {
        val home = openHome(pages = true)
        home.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_agents
        val list = home.realtorFragment.agentAllListingFrag.requireView().findViewById<RecyclerView>(R.id.agentRecyclerView)
        list.waitRows("the realtors", 2)
        // first throws if no row has a visible follow button, which fails the test; rows without
        // one are skipped.
        val i = (0 until list.adapter!!.itemCount).first { list.row(it).findViewById<View>(R.id.agentListFollowButton).visibility == View.VISIBLE }
        val name = list.row(i).findViewById<TextView>(R.id.agentName).text.toString()
        assertTrue(name.isNotBlank())
        // Looks the row up again on every read, so a rebound row is still seen.
        val label = { list.row(i).findViewById<TextView>(R.id.followButtonText).text.toString() }
        // Expected label after the click: Follow becomes Following, and any other label becomes
        // Follow.
        val after = if (label() == "Follow") "Following" else "Follow"
        list.row(i).findViewById<View>(R.id.agentListFollowButton).performClick()
        waitFor("the follow") { label() == after }
        list.row(i).findViewById<View>(R.id.agentPostsButton).performClick()
        // Both buttons start the same screen and differ only in showPageNumber. The -1 default
        // makes a missing extra fail the check.
        assertEquals(3, started(home, AgentProfileActivity::class.java).getIntExtra("showPageNumber", -1))
        list.row(i).findViewById<View>(R.id.agentListingsButton).performClick()
        assertEquals(2, started(home, AgentProfileActivity::class.java).getIntExtra("showPageNumber", -1))
    }

    @Test
    fun cityFilterListsOnlyTheRealtorsOfTheChosenCity() {
        val home = openHome(pages = true)
        home.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_agents
        val frag = home.realtorFragment.agentAllListingFrag
        val list = frag.requireView().findViewById<RecyclerView>(R.id.agentRecyclerView)
        list.waitRows("the realtors", 2)
        frag.requireView().findViewById<View>(R.id.AgentMainFilter).performClick()
        val sheet = home.findViewById<View>(R.id.agentFilterBottomSheet)
        val city = sheet.findViewById<AutoCompleteTextView>(R.id.agentFilterCityAutoComplete)
        city.setText("Mumbai")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))     // the lookup waits for typing to pause
        waitFor("the city suggestions") { city.adapter.count > 0 }
        // Calls the listener directly, as a tap on the first suggestion would.
        city.onItemClickListener.onItemClick(null, null, 0, 0)
        sheet.findViewById<View>(R.id.btnAgentApply).performClick()
        // Names of the bound rows; a row with no holder gives the string "null", because toString
        // on a null text returns it.
        fun names() = (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(R.id.agentName)?.text.toString() }
        waitFor("the realtors of Mumbai") {
            list.waitRows("the list", 1)
            // Both conditions must hold in the same poll, so a list that still shows realtors of
            // other cities keeps the wait going.
            names().let { "Vikram Mehta" in it && "Meera Iyer" !in it }
        }
    }
}
