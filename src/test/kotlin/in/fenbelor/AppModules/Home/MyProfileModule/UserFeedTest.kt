/*
 * Checks the profile hub's Posts tab for two seeded users, one with a post and one without. Each
 * test reads the UserFeedFragment's view only after ProfileScreens.tab finds it built. With posts,
 * the list rows are read after layout; without posts, the test checks the empty layout's text and
 * its add button.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import `in`.fenbelor.AppModules.Home.MyProfileModule.ProfileScreens.rows
import `in`.fenbelor.AppModules.Home.MyProfileModule.ProfileScreens.text
import `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.SingleUserFeedsModule.UserFeedFragment
import `in`.fenbelor.FenbelorTestRunner
import `in`.fenbelor.R
import `in`.fenbelor.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** HM-19: the profile hub's Posts tab, the signed-in user's own posts. */
@RunWith(FenbelorTestRunner::class)
class UserFeedTest {
    @Test
    fun postsTabListsTheUsersOwnPosts() {
        val hub = ProfileScreens.openProfileHub("9811111111")   // Vikram Mehta has a post
        val feed = ProfileScreens.tab(hub, UserFeedFragment::class.java).requireView()
        val list = feed.findViewById<RecyclerView>(R.id.feedsRecView)
        waitFor("the posts") { list.adapter!!.itemCount > 0 }
        // The test uses contains rather than equality because other posts may be listed too, and
        // rows returns only the rows bound in a 1080 by 1920 layout.
        assertTrue(rows(list).map { text(it, R.id.feedPostText) }.contains("Just closed a 2 BHK deal in Andheri West!"))
    }

    @Test
    fun withoutPostsTheTabOffersToAddOne() {
        val hub = ProfileScreens.openProfileHub("9833333333")   // Meera Iyer has not posted
        val feed = ProfileScreens.tab(hub, UserFeedFragment::class.java).requireView()
        waitFor("the empty state") { feed.findViewById<View>(R.id.emptyPostLayout).visibility == View.VISIBLE }
        assertEquals("You have not posted anything yet, share with your connections today.",
            feed.findViewById<TextView>(R.id.noPostText).text.toString())
        feed.findViewById<View>(R.id.btnEmptyAddPost).performClick()
        // A fragment's request for a result is recorded on its host activity's shadow, so code 802
        // is read from hub.
        assertEquals(802, shadowOf(hub).nextStartedActivityForResult.requestCode)
    }
}
