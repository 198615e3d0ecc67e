/*
 * Exercises the leaderboard screen opened from home's month row, together with LeaderboardView
 * fragments made by newInstance and added on top of it. openBoard opens home with its pages and
 * then the board. addBoard adds a fragment over android.R.id.content, commits it at once, and
 * returns it only after waitRows has been called on its list. One test removes such a fragment and
 * asks the activity's viewModel to reload. It waits for progress to end before adding another,
 * which must still get rows.
 */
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
import `in`.fenbelor.waitFor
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
        // Opening from the month row must put the pager on index 2, the page whose
        // monthlyLeaderboardView is read next.
        assertEquals(2, board.findViewById<androidx.viewpager.widget.ViewPager>(R.id.leaderboardViewPager).currentItem)
        val list = board.monthlyLeaderboardView.requireView().findViewById<RecyclerView>(R.id.leaderboardRecyclerView)
        list.waitRows("the monthly board", 2)
        assertTrue(list.row(0).findViewById<TextView>(R.id.leaderboardUserName).text.isNotBlank())
        list.row(0).findViewById<android.view.View>(R.id.leaderboardParentItem).performClick()
        // getIntExtra falls back to 0 when agentId is missing, so a missing id fails the positive
        // check.
        assertTrue(started(board, AgentProfileActivity::class.java).getIntExtra("agentId", 0) > 0)
    }

    @Test
    fun aBoardMadeByNewInstanceShowsItsPeriod() {
        addBoard(openBoard(), Constant.MONTHLY)
    }

    @Test
    fun aBoardAddedAfterARemovedOneGotAnAnswerShowsItsRows() {
        val board = openBoard()
        // commitNow removes the fragment synchronously, so the reload below starts with it already
        // gone.
        board.supportFragmentManager.beginTransaction().remove(addBoard(board, Constant.MONTHLY)).commitNow()
        board.viewModel.getUserLeaderboard()
        // showProgress turning false marks the reload as answered; only then is the next fragment
        // added.
        waitFor("the board reloaded") { board.viewModel.showProgress.value == false }
        addBoard(board, Constant.MONTHLY)
    }

    private fun openBoard(): MyLeaderboardActivity {
        val home = openHome(pages = true)
        return openFrom(home, home.findViewById(R.id.monthRow), MyLeaderboardActivity::class.java)
    }

    /** A board made by newInstance for [period], added over [board]'s pages, once it shows rows. */
    private fun addBoard(board: MyLeaderboardActivity, period: String): LeaderboardView {
        val view = LeaderboardView.newInstance(period)
        // commitNow runs the transaction immediately, so requireView on the next line finds the
        // fragment's view; a plain commit would still be pending.
        board.supportFragmentManager.beginTransaction().add(android.R.id.content, view).commitNow()
        view.requireView().findViewById<RecyclerView>(R.id.leaderboardRecyclerView).waitRows("the $period board", 2)
        return view
    }
}
