/*
 * Exercises the Home feed tab against the backend. feedTab selects the tab, waits for laid-out
 * rows and returns the list with the position of the first row bound as a plain post holder.
 * likedOnTheBackend reads a post's liked flag straight from the social API, using the auth key in
 * the stored profile. Each test acts through the UI and then polls the backend or the adapter with
 * waitFor until the expected state appears. The states checked are a toggled like that survives a
 * refresh, a newly published listing shown as a listing post whose like is kept, and a composed
 * link post that shows its preview and opens the link in the in-app web view.
 */
package `in`.fenbelor.AppModules.Home.ActivityFeedsModule

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import `in`.fenbelor.AppModules.AddListing.ListingTestKit
import `in`.fenbelor.AppModules.AddListing.ListingTestKit.tap
import `in`.fenbelor.AppModules.AddListing.view.ActivityListingPreview
import `in`.fenbelor.AppModules.CreatePost.view.CreatePostActivity
import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.adapters.FeedAdapter
import `in`.fenbelor.AppModules.Home.SideMenuModule.openFrom
import `in`.fenbelor.AppModules.Home.SideMenuModule.openHome
import `in`.fenbelor.AppModules.Home.SideMenuModule.row
import `in`.fenbelor.AppModules.Home.SideMenuModule.started
import `in`.fenbelor.AppModules.Home.SideMenuModule.waitRows
import `in`.fenbelor.AppModules.Home.view.HomeActivity
import `in`.fenbelor.AppModules.Splash.SplashActivity
import `in`.fenbelor.FenbelorTestRunner
import `in`.fenbelor.AppModules.Home.MyProfileModule.ProfileScreens
import `in`.fenbelor.R
import `in`.fenbelor.Utils.Constant
import `in`.fenbelor.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.json.JSONObject
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import saschpe.android.customtabs.WebViewActivity
import java.net.URL

/** The feed tab's list, and the first plain post in it. */
fun feedTab(home: HomeActivity): Pair<RecyclerView, Int> {
    // Selecting the bottom navigation item switches to the feed page. The fragment's view is then
    // read with requireView, which throws if the view does not exist yet.
    home.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_pg
    val list = home.activityFeedFrag.requireView().findViewById<RecyclerView>(R.id.feedsRecView)
    // At least two rows are awaited before the search for a plain post starts.
    list.waitRows("the feed", 2)
    var post = -1
    waitFor("a post") {
        list.waitRows("the feed")
        // Picks the first adapter index whose bound holder is a FeedAdapter.FeedLayoutViewHolder.
        // Positions with no holder yet, or with another holder type, are skipped, and -1 keeps the
        // wait going until such a row appears.
        post = (0 until list.adapter!!.itemCount).firstOrNull { list.findViewHolderForAdapterPosition(it) is FeedAdapter.FeedLayoutViewHolder } ?: -1
        post >= 0
    }
    return list to post
}

/** Whether the backend keeps [post] liked by the logged-in agent (asked with the session's AUTH-KEY, as the feed asks). */
private fun likedOnTheBackend(post: String): Boolean {
    // The key is read from the stored profile JSON at userData.authKey; if either field is
    // missing, the JSONObject getters throw and the test fails.
    val key = JSONObject(ProfileScreens.storedProfile()).getJSONObject("userData").getString("authKey")
    // A GET on SOCIAL_API plus posts/<id>, sent with the same AUTH-KEY header. For an HTTP URL an
    // error status makes getInputStream throw rather than return false.
    val call = URL(Constant.SOCIAL_API + "posts/" + post).openConnection().apply { setRequestProperty("AUTH-KEY", key) }
    return JSONObject(call.getInputStream().reader().readText()).getJSONObject("data").getBoolean("liked")
}

@RunWith(FenbelorTestRunner::class)
class ActivityFeedsFragmentTest {
    @Test
    fun feedTabShowsPostsAndALikeIsKeptByTheBackend() {
        val home = openHome(pages = true)
        val (list, i) = feedTab(home)
        // A lambda rather than a value: each call looks up the holder at i again, since a rebind
        // can replace the row's view.
        val like = { list.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<TextView>(R.id.feedLikeText) }
        val before = like().text.toString()
        like().performClick()
        // The expected label is the toggle of the current one: Liked before gives Like, and any
        // other label gives Liked.
        val after = if (before == "Liked") "Like" else "Liked"
        assertEquals(after, like().text.toString())
        // the like's call and the refresh's call would run side by side: the refresh waits until the like is kept
        val post = (list.adapter as FeedAdapter).allFeedsList[i].id
        // Polls until the backend flag matches the label: after Liked the flag must be true, after
        // Like it must be false. The post id is nullable in the model, hence the !!.
        waitFor("the like's answer") { likedOnTheBackend(post!!) == (after == "Liked") }
        // Refreshes only once the backend agrees, then waits for row i to be bound again showing
        // the same label.
        home.activityFeedFrag.onRefresh()
        waitFor("the refreshed feed") {
            // Row i exists only once at least i + 1 rows are there; for example, i = 3 needs four
            // rows.
            list.waitRows("the feed", i + 1)
            list.findViewHolderForAdapterPosition(i)?.itemView?.findViewById<TextView>(R.id.feedLikeText)?.text?.toString() == after
        }
        assertEquals(View.VISIBLE, list.visibility)
    }

    /** AL-8 and FD: a listing published comes back from the timeline as a listing post; a touch on its row's Like is kept by the backend. */
    @Test
    fun publishedListingIsAListingPostWhoseLikeIsKept() {
        // Logs in, adds an apartment priced 6600000 and opens its preview. The same price is
        // checked later as the feed row's INR text.
        val preview = ListingTestKit.open<ActivityListingPreview>(ListingTestKit.addApartment(ListingTestKit.logIn(), "6600000"))
        // The id the preview was opened with is what identifies the new post in the feed.
        val propertyId = preview.intent.getStringExtra("propertyId")!!.toInt()
        // Publish is pressed only once the share options are filled in; the preview finishing
        // marks publishing as done.
        waitFor("publish options") { preview.findViewById<LinearLayout>(R.id.shareListingOption).childCount > 0 }
        preview.findViewById<View>(R.id.publish).performClick()
        waitFor("published") { preview.isFinishing }
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()   // the launcher, logged in
        // Home is built from the intent the splash started, so it opens the way a launch with the
        // stored session would.
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(splash).nextStartedActivity).setup().visible().get()
        home.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_pg
        // the pager slides to the feed page as frames are drawn: let time pass, then draw its scroll's last frame
        ListingTestKit.later()
        // computeScroll advances the pager's running scroll, so the feed page is in place before
        // its fragment is used.
        home.findViewById<ViewPager>(R.id.homeViewPager).computeScroll()
        // Refreshes so the feed is fetched after publishing and can include the new listing.
        home.activityFeedFrag.onRefresh()
        val list = home.activityFeedFrag.requireView().findViewById<RecyclerView>(R.id.feedsRecView)
        var at = -1
        waitFor("the listing post") {
            list.waitRows("the feed")
            // Finds the post by its listing's propertyId rather than by position; -1 keeps the
            // wait going.
            at = (list.adapter as FeedAdapter).allFeedsList.indexOfFirst { it.listing?.propertyId == propertyId }
            at >= 0
        }
        // Scrolls there first, because a holder exists only for a laid-out row; for example, at =
        // 7 needs eight rows.
        list.scrollToPosition(at)
        list.waitRows("the feed", at + 1)
        // The cast asserts the row is bound as a listing post; any other holder type throws here.
        val row = list.findViewHolderForAdapterPosition(at) as FeedAdapter.FeedLayoutListingVH
        assertEquals("INR 6600000", row.binding.priceText.text.toString())
        tap(row.itemView.findViewById(R.id.feedLikeText))
        // Waits for liked to be true, reading the post id from the adapter at the same position.
        waitFor("the like's answer") { likedOnTheBackend((list.adapter as FeedAdapter).allFeedsList[at].id!!) }
    }

    /** FD: a link post composed from the feed shows the link's title and image; tapping them opens the link. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)   // Android's BitmapFactory, which the link's custom tab asks for an icon
    fun linkPostShowsTheLinksTitleAndImageAndOpensIt() {
        val home = openHome(pages = true)
        val (list, _) = feedTab(home)
        val compose = openFrom(home, home.activityFeedFrag.requireView().findViewById(R.id.createPostContainer), CreatePostActivity::class.java)
        val link = Constant.BASE + "web/Palm_Vista_Tower"
        compose.findViewById<EditText>(R.id.createPostEditText).setText("New launch, site visits open $link")
        // The title preview is fetched after the text is typed, so it is awaited before posting.
        waitFor("the preview") { compose.findViewById<TextView>(R.id.linkTitle).text.toString() == "Palm Vista Tower" }
        compose.findViewById<View>(R.id.toolbarOptionBlack).performClick()
        // The new post is expected first in the list, and its ogUrl equal to the link is what
        // marks it.
        waitFor("the post in the feed") { (list.adapter as FeedAdapter).allFeedsList.firstOrNull()?.externalPost?.ogUrl == link }
        list.waitRows("the feed")
        val preview = list.row(0).findViewById<View>(R.id.feedLinkLayout)
        assertEquals("Palm Vista Tower", preview.findViewById<TextView>(R.id.linkTitle).text.toString())
        // The image arrives separately from the title, so its drawable is awaited before the
        // click.
        waitFor("the link's image") { preview.findViewById<ImageView>(R.id.linkImage).drawable != null }
        preview.performClick()
        // Clicking the preview must start WebViewActivity with the link as its URL extra.
        assertEquals(link, started(home, WebViewActivity::class.java).getStringExtra(WebViewActivity.EXTRA_URL))
    }
}
