package `in`.fenbelor.AppModules.Home.HomeFragModule

import android.view.View
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import `in`.fenbelor.AppModules.Home.HomeScreen
import `in`.fenbelor.AppModules.Home.rewardsmodule.view.MyCoinsActivity
import `in`.fenbelor.AppModules.Home.rewardsmodule.view.MyLeaderboardActivity
import `in`.fenbelor.AppModules.Transaction.MyTransaction.view.MyTransactionsActivity
import `in`.fenbelor.FenbelorTestRunner
import `in`.fenbelor.R
import `in`.fenbelor.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(FenbelorTestRunner::class)
class DashboardFragmentTest {
    @Test
    fun dashboardSectionsOpenTheirScreens() {
        val home = HomeScreen.start()
        val rows = home.findViewById<LinearLayout>(R.id.listingExpandedView)
        waitFor("my listing rows") { rows.childCount > 0 }

        home.findViewById<View>(R.id.closedDealLayout).performClick()
        HomeScreen.started(home, MyTransactionsActivity::class.java)
        home.findViewById<View>(R.id.weekRow).performClick()
        assertEquals(1, HomeScreen.started(home, MyLeaderboardActivity::class.java).getIntExtra("tabIndex", -1))
        waitFor("the claimable leads banner") { home.findViewById<View>(R.id.newLeadsAvail).visibility == View.VISIBLE }
        home.findViewById<View>(R.id.newLeadsAvail).performClick()
        assertEquals(1, HomeScreen.started(home, MyCoinsActivity::class.java).getIntExtra("tabIndex", -1))

        rows.getChildAt(0).findViewById<View>(R.id.addTextTypeLayout).performClick()   // "Active listings"
        waitFor("my listings") {
            home.findViewById<ViewPager>(R.id.homeViewPager).currentItem == 1 &&
                home.listingFragment.view?.findViewById<ViewPager>(R.id.listingViewPager)?.currentItem == 1
        }
    }
}
