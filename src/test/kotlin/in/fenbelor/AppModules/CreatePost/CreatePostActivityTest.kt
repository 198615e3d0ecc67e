/*
 * Drives the post composer under Robolectric. compose() logs in and builds CreatePostActivity, and
 * post() taps the toolbar's POST action with enough real and simulated time between taps to pass
 * its repeat guard. uploaded() waits for the application-wide upload LiveData and parses the
 * backend's answer from it. Tests type text, a link or a poll, post repeatedly to walk through
 * each validation snackbar, and then read the posted title, link preview or poll fields back from
 * that answer. The last test follows a text share from SplashActivity through HomeActivity to a
 * composer prefilled with the shared text.
 */
package `in`.fenbelor.AppModules.CreatePost

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView
import `in`.fenbelor.AppModules.AddListing.ListingTestKit.tap
import `in`.fenbelor.AppModules.CreatePost.view.CreatePostActivity
import `in`.fenbelor.AppModules.Home.view.HomeActivity
import `in`.fenbelor.AppModules.Splash.SplashActivity
import `in`.fenbelor.FenbelorTestRunner
import `in`.fenbelor.R
import `in`.fenbelor.SQCDubaiApplication
import `in`.fenbelor.TestSession
import `in`.fenbelor.Utils.Constant
import `in`.fenbelor.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import androidx.appcompat.app.AlertDialog
import `in`.fenbelor.AppModules.Login.snackbarText
import org.json.JSONObject
import java.net.URLDecoder
import java.time.Duration

/** CP-1 … CP-3 and APP-4: composing a post or a poll, uploaded in the background; text shared from another app. */
@RunWith(FenbelorTestRunner::class)
class CreatePostActivityTest {
    companion object {
        /**
         * Companion members can be called from other test classes as
         * CreatePostActivityTest.compose() and so on.
         */
        fun compose(): CreatePostActivity {
            TestSession.logIn()
            val intent = Intent(RuntimeEnvironment.getApplication(), CreatePostActivity::class.java)
            return Robolectric.buildActivity(CreatePostActivity::class.java, intent).setup().get()
        }

        /** POST ignores taps within 1.5 s (wall clock) of the last one, so each attempt comes a little later. */
        fun post(screen: CreatePostActivity) {
            // Real sleep is needed because the guard reads the wall clock, which idleFor does not
            // advance; 1600 ms clears the 1500 ms window.
            Thread.sleep(1600)
            // Then runs main-looper tasks due within two simulated seconds, such as a snackbar
            // shown by the previous attempt.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            tap(screen.findViewById(R.id.toolbarOptionBlack))
        }

        /** The backend's answer to the background upload, as the home screen receives it. */
        fun uploaded(): JSONObject {
            val app = RuntimeEnvironment.getApplication() as SQCDubaiApplication
            // The answer arrives after the composer has closed, so it is read from the application
            // object, not from the screen.
            waitFor("the upload") { app.uploadRequestComplete.value != null }
            // A body that is not JSON makes the constructor throw JSONException, failing the test.
            return JSONObject(app.uploadRequestComplete.value!!.bodyString)
        }
    }

    /** The post's text is sent emoji-encoded (URL encoding). */
    private fun title(answer: JSONObject) = URLDecoder.decode(answer.getJSONObject("data").getString("title"), "UTF-8")

    @Test
    fun textPostIsCheckedThenUploaded() {
        val screen = compose()
        val text = screen.findViewById<EditText>(R.id.createPostEditText)
        text.setText("Hi all")
        post(screen)
        // Text this short is rejected with a snackbar, and the screen stays open.
        waitFor("the message") { snackbarText(screen) == "Uh oh! Your post seems too short, please put a little more content" }
        text.setText("Three new 2BHK listings in Indiranagar this week")
        post(screen)
        // The screen finishes right after the tap, before the upload answers, so the upload runs
        // after it has closed.
        assertTrue(screen.isFinishing)
        val post = uploaded()
        assertEquals(1, post.getInt("status"))
        assertEquals("Three new 2BHK listings in Indiranagar this week", title(post))
    }

    /** A link in the text is previewed (the page's title, fetched from the backend stand-in's web page) and posted with the post. */
    @Test
    fun linkIsPreviewedThenPostedWithThePost() {
        val screen = compose()
        val link = Constant.BASE + "web/Sea_View_Villa"
        screen.findViewById<EditText>(R.id.createPostEditText).setText("Open house on Sunday $link")
        val preview = screen.findViewById<View>(R.id.linkCrawlLayout)
        // The preview must be both visible and titled, since the title is filled only once the
        // page has been fetched.
        waitFor("the preview") { preview.isShown && preview.findViewById<TextView>(R.id.linkTitle).text.toString() == "Sea View Villa" }
        post(screen)
        val page = uploaded().getJSONObject("data").getJSONObject("externalPost")
        assertEquals(link, page.getString("ogUrl"))
        assertEquals("Sea View Villa", URLDecoder.decode(page.getString("ogTitle"), "UTF-8"))
    }

    @Test
    fun pollNeedsAQuestionAndTwoOptions() {
        val screen = compose()
        screen.findViewById<View>(R.id.pickPollButton).performClick()
        val options = screen.findViewById<LinearLayout>(R.id.dynamicPollOptions)
        // A new poll starts with two empty option rows.
        assertEquals(2, options.childCount)
        post(screen)
        waitFor("the message") { snackbarText(screen) == "Uh oh! You forgot to mention the question" }
        screen.findViewById<EditText>(R.id.createPostEditText).setText("Will home loan rates fall this year?")
        options.getChildAt(0).findViewById<EditText>(R.id.edtOption).setText("Yes")
        post(screen)
        // The question is checked before the options, so this message appears only once the
        // question is filled.
        waitFor("the message") { snackbarText(screen) == "Oops! Please provide at least two options !!" }
        options.getChildAt(1).findViewById<EditText>(R.id.edtOption).setText("No")
        post(screen)
        assertTrue(screen.isFinishing)
        val poll = uploaded()
        assertEquals("Will home loan rates fall this year?", title(poll))
        val answers = poll.getJSONObject("data").getJSONObject("poll").getJSONArray("pollOptions")
        // The options must come back in the order they were typed.
        assertEquals(listOf("Yes", "No"), (0 until answers.length()).map { answers.getJSONObject(it).getString("text") })
    }

    /** The duration row opens its pickers; OK sets the duration shown and the one the poll is posted with. */
    @Test
    fun pollDurationIsPickedAndPosted() {
        val screen = compose()
        screen.findViewById<View>(R.id.pickPollButton).performClick()
        tap(screen.findViewById(R.id.pollTimeLayout))
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<NumberPicker>(R.id.poll_day_picker)!!.value = 2
        dialog.findViewById<NumberPicker>(R.id.poll_hr_picker)!!.value = 12
        dialog.findViewById<NumberPicker>(R.id.poll_min_picker)!!.value = 30
        // The pickers' values are set directly and then confirmed with OK; the main looper is
        // idled so the result reaches the screen.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The shown text must match exactly, including the spaces before each comma.
        assertEquals("2 days , 12 hours , 30 minutes", screen.findViewById<TextView>(R.id.polldays).text.toString())
        screen.findViewById<EditText>(R.id.createPostEditText).setText("Best time to buy in Pune?")
        val options = screen.findViewById<LinearLayout>(R.id.dynamicPollOptions)
        options.getChildAt(0).findViewById<EditText>(R.id.edtOption).setText("Now")
        options.getChildAt(1).findViewById<EditText>(R.id.edtOption).setText("Later")
        post(screen)
        val poll = uploaded().getJSONObject("data").getJSONObject("poll")
        // The expected span is 2·86400 + 12·3600 + 30·60 = 217800 seconds. The 5-second tolerance
        // allows for time passing between the start and end stamps.
        assertEquals(2 * 86400.0 + 12 * 3600 + 30 * 60, (poll.getLong("endTime") - poll.getLong("startTime")).toDouble(), 5.0)
    }

    @Test
    fun textSharedFromAnotherAppOpensANewPost() {
        TestSession.logIn()
        val share = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Look at this villa in Goa")
        val splash = Robolectric.buildActivity(SplashActivity::class.java, share).setup().get()
        val homeIntent = shadowOf(splash).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, homeIntent.component!!.className)
        // Only create() runs on Home, which is enough for it to start the composer; the test reads
        // only its started intents.
        val home = Robolectric.buildActivity(HomeActivity::class.java, homeIntent).create().get()
        // generateSequence ends at the first null intent, so `first` throws NoSuchElementException
        // if no composer intent was started. Other started screens are passed over.
        val started = generateSequence { shadowOf(home).nextStartedActivity }
            .first { it.component?.className == CreatePostActivity::class.java.name }
        val screen = Robolectric.buildActivity(CreatePostActivity::class.java, started).setup().get()
        assertEquals("Look at this villa in Goa", screen.findViewById<EditText>(R.id.createPostEditText).text.toString())
    }
}
