package `in`.fenbelor.AppModules.Home.AgentListModule.view

import android.view.View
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

@RunWith(FenbelorTestRunner::class)
class AgentListingFragTest {
    @Test
    fun allRealtorsAreListedFollowedAndOpened() {
        val home = openHome(pages = true)
        home.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_agents
        val list = home.realtorFragment.agentAllListingFrag.requireView().findViewById<RecyclerView>(R.id.agentRecyclerView)
        list.waitRows("the realtors", 2)
        val i = (0 until list.adapter!!.itemCount).first { list.row(it).findViewById<View>(R.id.agentListFollowButton).visibility == View.VISIBLE }
        val name = list.row(i).findViewById<TextView>(R.id.agentName).text.toString()
        assertTrue(name.isNotBlank())
        val label = { list.row(i).findViewById<TextView>(R.id.followButtonText).text.toString() }
        val after = if (label() == "Follow") "Following" else "Follow"
        list.row(i).findViewById<View>(R.id.agentListFollowButton).performClick()
        waitFor("the follow") { label() == after }
        list.row(i).findViewById<View>(R.id.agentPostsButton).performClick()
        assertEquals(3, started(home, AgentProfileActivity::class.java).getIntExtra("showPageNumber", -1))
        list.row(i).findViewById<View>(R.id.agentListingsButton).performClick()
        assertEquals(2, started(home, AgentProfileActivity::class.java).getIntExtra("showPageNumber", -1))
    }
}
