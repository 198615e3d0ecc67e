/*
 * Checks that a realtor's profile lists that realtor's reviews in its testimonial tab. The test
 * opens home, then builds AgentProfileActivity directly from an intent that carries agentId and
 * showPageNumber. It waits for the profile's testimonial fragment to have a view and for rows in
 * its review list. It then checks the first row's text and author, and that the request-review
 * button is gone.
 */
package `in`.fenbelor.AppModules.Home.TestimonialModule.view

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import `in`.fenbelor.AppModules.AgentProfile.view.AgentProfileActivity
import `in`.fenbelor.AppModules.Home.SideMenuModule.openHome
import `in`.fenbelor.AppModules.Home.SideMenuModule.row
import `in`.fenbelor.AppModules.Home.SideMenuModule.waitRows
import `in`.fenbelor.FenbelorTestRunner
import `in`.fenbelor.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import `in`.fenbelor.waitFor

@RunWith(FenbelorTestRunner::class)
class TestimonialFragmentTest {
    @Test
    fun aRealtorsProfileShowsItsReviews() {
        val home = openHome()
        // as a leaderboard or realtor row opens a profile
        val intent = Intent(home, AgentProfileActivity::class.java).putExtra("agentId", 102).putExtra("showPageNumber", 0)
        val profile = Robolectric.buildActivity(AgentProfileActivity::class.java, intent).setup().get()
        val reviews = profile.testTimonialFragment
        // requireView throws while the fragment has no view, so every later lookup comes after
        // this wait.
        waitFor("the reviews tab") { reviews.view != null }
        val list = reviews.requireView().findViewById<RecyclerView>(R.id.agent_review_recycler)
        list.waitRows("the reviews")
        assertEquals("Very helpful and quick.", list.row(0).findViewById<TextView>(R.id.testimonialText).text.toString())
        assertEquals("A happy client", list.row(0).findViewById<TextView>(R.id.useragentName).text.toString())
        assertEquals(View.GONE, reviews.requireView().findViewById<View>(R.id.btn_request_review).visibility)
    }
}
