package `in`.fenbelor.AppModules.Home.leaderboardModule.view

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import `in`.fenbelor.AppModules.AgentProfile.view.AgentProfileActivity
import `in`.fenbelor.AppModules.Home.SideMenuModule.openFrom
import `in`.fenbelor.AppModules.Home.SideMenuModule.openHome
import `in`.fenbelor.AppModules.Home.SideMenuModule.row
import `in`.fenbelor.AppModules.Home.SideMenuModule.started
import `in`.fenbelor.AppModules.Home.SideMenuModule.waitRows
import `in`.fenbelor.AppModules.Home.rewardsmodule.view.MyLeaderboardActivity
import `in`.fenbelor.FenbelorTestRunner
import `in`.fenbelor.R
import `in`.fenbelor.Utils.Constant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(FenbelorTestRunner::class)
class MyLeaderboardActivityTest {
    @Test
    fun monthRowOpensTheMonthlyBoardAndARowOpensThatRealtor() {
        val home = openHome(pages = true)
        val board = openFrom(home, home.findViewById(R.id.monthRow), MyLeaderboardActivity::class.java)
        assertEquals(2, board.findViewById<androidx.viewpager.widget.ViewPager>(R.id.leaderboardViewPager).currentItem)
        val list = board.monthlyLeaderboardView.requireView().findViewById<RecyclerView>(R.id.leaderboardRecyclerView)
        list.waitRows("the monthly board", 2)
        assertTrue(list.row(0).findViewById<TextView>(R.id.leaderboardUserName).text.isNotBlank())
        list.row(0).findViewById<android.view.View>(R.id.leaderboardParentItem).performClick()
        assertTrue(started(board, AgentProfileActivity::class.java).getIntExtra("agentId", 0) > 0)
    }

    @Test
    fun aBoardMadeByNewInstanceShowsItsPeriod() {
        val home = openHome(pages = true)
        val board = openFrom(home, home.findViewById(R.id.monthRow), MyLeaderboardActivity::class.java)
        val monthly = LeaderboardView.newInstance(Constant.MONTHLY)
        board.supportFragmentManager.beginTransaction().add(android.R.id.content, monthly).commitNow()
        monthly.requireView().findViewById<RecyclerView>(R.id.leaderboardRecyclerView).waitRows("the monthly board", 2)
    }
}
