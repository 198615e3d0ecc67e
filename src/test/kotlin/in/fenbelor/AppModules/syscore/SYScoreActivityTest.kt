package `in`.fenbelor.AppModules.syscore

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import `in`.fenbelor.AppModules.Home.HomeScreen
import `in`.fenbelor.FenbelorTestRunner
import `in`.fenbelor.R
import `in`.fenbelor.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(FenbelorTestRunner::class)
class SYScoreActivityTest {
    @Test
    fun dashboardScoreOpensTheBreakupAndItsCallToAction() {
        val home = HomeScreen.start()
        waitFor("the dashboard") { home.findViewById<TextView>(R.id.profileCompHeading)?.text == "Asha Rao" }
        home.findViewById<View>(R.id.bar1).performClick()
        val screen = Robolectric.buildActivity(SYScoreActivity::class.java, HomeScreen.started(home, SYScoreActivity::class.java)).setup().get()
        waitFor("the score") { screen.findViewById<TextView>(R.id.syScoreValue).text.endsWith("/100") }
        val rows = HomeScreen.rows(screen.findViewById<RecyclerView>(R.id.scoreBreakupRV), 4)
        assertEquals("Profile photo", rows[0].findViewById<TextView>(R.id.breakupTitle).text.toString())
        val total = rows.sumOf { it.findViewById<TextView>(R.id.breakupScore).text.split("/")[0].toInt() }
        assertEquals("$total/100", screen.findViewById<TextView>(R.id.syScoreValue).text.toString())

        val cta = rows.map { it.findViewById<Button>(R.id.breakupCta) }.firstOrNull { it.visibility == View.VISIBLE }
        assertTrue("a part to improve", cta != null)
        cta!!.performClick()
        assertNotNull(shadowOf(screen).nextStartedActivity)
    }
}
