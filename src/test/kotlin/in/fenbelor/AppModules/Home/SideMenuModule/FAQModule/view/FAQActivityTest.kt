/*
 * Opens the FAQ screen from the side menu's faqSM row and checks the first question once at least
 * three rows are listed.
 */
package `in`.fenbelor.AppModules.Home.SideMenuModule.FAQModule.view

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import `in`.fenbelor.AppModules.Home.SideMenuModule.openFrom
import `in`.fenbelor.AppModules.Home.SideMenuModule.openHome
import `in`.fenbelor.AppModules.Home.SideMenuModule.row
import `in`.fenbelor.AppModules.Home.SideMenuModule.waitRows
import `in`.fenbelor.FenbelorTestRunner
import `in`.fenbelor.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(FenbelorTestRunner::class)
class FAQActivityTest {
    @Test
    fun faqRowShowsTheQuestionsFromTheBackend() {
        val home = openHome()
        val faq = openFrom(home, home.findViewById(R.id.faqSM), FAQActivity::class.java)
        val list = faq.findViewById<RecyclerView>(R.id.recyclerFaq)
        list.waitRows("the FAQs", 3)
        // row needs a bound view holder, which the layout inside waitRows provides; without it, !!
        // throws.
        assertEquals("How do I add a listing?", list.row(0).findViewById<TextView>(R.id.question).text.toString())
    }
}
