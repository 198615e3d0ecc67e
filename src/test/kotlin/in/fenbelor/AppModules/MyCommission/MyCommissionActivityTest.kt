/*
 * Opens the commission screen after Crm.home() and checks its two tab titles. It then waits for
 * the real-estate total and checks that it equals the sum of the amounts on the per-deal lines.
 */
package `in`.fenbelor.AppModules.MyCommission

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import `in`.fenbelor.AppModules.CRMModule.Crm
import `in`.fenbelor.AppModules.MyCommission.view.MyCommissionActivity
import `in`.fenbelor.FenbelorTestRunner
import `in`.fenbelor.R
import `in`.fenbelor.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** J2-17 my commission, from the side menu: the real-estate tab shows the totals of my deals and one line per deal. */
@RunWith(FenbelorTestRunner::class)
class MyCommissionActivityTest {
    @Test
    fun myCommissionShowsTotalsAndOneLinePerDeal() {
        Crm.home()
        val screen = Crm.launch(MyCommissionActivity::class.java)          // as the side menu's "my commission" starts it
        val tabs = screen.findViewById<TabLayout>(R.id.myCommissionTabLayout)
        assertEquals(listOf("Real-Estate", "Loan"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val total = screen.findViewById<TextView>(R.id.totalCommissionValueTV)
        // Waits until the total is filled in. The shimmer must be hidden by then.
        waitFor("the commission") { total.text.isNotEmpty() }
        assertEquals(View.GONE, screen.findViewById<View>(R.id.realEstateShimmer).visibility)
        val lines = screen.findViewById<LinearLayout>(R.id.brokerwiseDetails)
        // Each line is cut at the first ": ". The second space-separated word of the rest is taken
        // and a trailing comma dropped. For example, "Deal: Rs 1200.50, paid" gives 1200.50. A
        // line in another shape throws, as does a child that is not a TextView.
        val sum = (0 until lines.childCount).sumOf { (lines.getChildAt(it) as TextView).text.split(": ")[1].split(" ")[1].trimEnd(',').toDouble() }
        // The sum and the shown total must match within 0.01.
        assertEquals(sum, total.text.toString().toDouble(), 0.01)
    }
}
