/*
 * Drives the post detail screen under Robolectric. openPost opens the home feed, clicks the text
 * of a laid-out post and builds the detail activity from the intent that home started. It returns
 * only once the detail shows that same text. The comment helper types into the comment box and
 * presses send. The tests use these to check three things: a sent comment shows up in the list and
 * clears the box, a blank comment brings up a snackbar instead, and a post made through the
 * create-post test helpers opens directly by its id extra.
 */
package `in`.fenbelor.AppModules.ViewPostDetails.view

import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.feedTab
import `in`.fenbelor.AppModules.Home.SideMenuModule.openHome
import `in`.fenbelor.AppModules.Home.SideMenuModule.row
import `in`.fenbelor.AppModules.Home.SideMenuModule.started
import `in`.fenbelor.AppModules.Home.SideMenuModule.waitRows
import `in`.fenbelor.FenbelorTestRunner
import `in`.fenbelor.R
import `in`.fenbelor.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.adapters.FeedAdapter
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import `in`.fenbelor.AppModules.CreatePost.CreatePostActivityTest
import android.content.Intent
import `in`.fenbelor.Utils.Constant

@RunWith(FenbelorTestRunner::class)
class ViewPostDetailsActivityTest {
    /**
     * The search below uses last, which throws if no position from first to the end is bound to a
     * FeedAdapter.FeedLayoutViewHolder. A post that is not laid out therefore fails the test
     * instead of being skipped.
     */
    private fun openPost(): ViewPostDetailsActivity {
        val home = openHome(pages = true)
        val (list, first) = feedTab(home)
        // the oldest post laid out: newer ones may come from this run's own posts, still being processed
        val i = (first until list.adapter!!.itemCount).last { list.findViewHolderForAdapterPosition(it) is FeedAdapter.FeedLayoutViewHolder }
        val text = list.row(i).findViewById<TextView>(R.id.feedPostText)
        text.performClick()
        // started(home, ...) returns the intent that home launched on the click, so the detail
        // activity gets the same extras it would get on a device.
        val detail = Robolectric.buildActivity(ViewPostDetailsActivity::class.java, started(home, ViewPostDetailsActivity::class.java)).setup().get()
        // The safe calls keep the wait polling while the view or its text is still missing.
        waitFor("the post") { detail.findViewById<TextView>(R.id.feed_detail_postText)?.text?.toString() == text.text.toString() }
        return detail
    }

    /**
     * Only fills the box and clicks send; it does not wait, so each caller waits for its own
     * outcome.
     */
    private fun comment(detail: ViewPostDetailsActivity, text: String) {
        detail.findViewById<EditText>(R.id.commentEditText).setText(text)
        detail.findViewById<Button>(R.id.sendComment).performClick()
    }

    @Test
    fun aPostOpensInDetailAndTakesAComment() {
        val detail = openPost()
        val comments = detail.findViewById<RecyclerView>(R.id.commentsRecyclerView)
        waitFor("the comment list") { comments.adapter != null }
        // The nanoTime suffix makes the note unique, so a comment left by an earlier run cannot
        // satisfy the match below.
        val note = "Interested, please call me " + System.nanoTime()
        comment(detail, note)
        waitFor("the comment") {
            // findViewHolderForAdapterPosition returns null for positions with no bound holder.
            // Those rows drop out through the safe calls, and the whole check is retried until the
            // note appears.
            comments.waitRows("the comments")
            (0 until comments.adapter!!.itemCount).any { comments.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(R.id.userComment)?.text == note }
        }
        // A box emptied after the send shows that the input was cleared once the comment went
        // through.
        assertEquals("", detail.findViewById<EditText>(R.id.commentEditText).text.toString())
    }

    @Test
    fun aNewPostsTextReadsPlainly() {
        val compose = CreatePostActivityTest.compose()
        compose.findViewById<EditText>(R.id.createPostEditText).setText("Weekend site visit in Whitefield")
        CreatePostActivityTest.post(compose)
        // The new post's id is read from data.id in the JSON that uploaded() returns. It is passed
        // as Constant.ATTR_FEED_ID, so the detail opens without going through the feed.
        val id = CreatePostActivityTest.uploaded().getJSONObject("data").getString("id")
        val app = RuntimeEnvironment.getApplication()
        val detail = Robolectric.buildActivity(ViewPostDetailsActivity::class.java, Intent(app, ViewPostDetailsActivity::class.java).putExtra(Constant.ATTR_FEED_ID, id)).setup().get()
        waitFor("the post") { detail.findViewById<TextView>(R.id.feed_detail_postText).text.toString() == "Weekend site visit in Whitefield" }
    }

    @Test
    fun anEmptyCommentIsNotSent() {
        val detail = openPost()
        // Two spaces only: text that is blank after trimming must count as an empty comment.
        comment(detail, "  ")
        waitFor("the message") {
            // snackbar_text is the Material library's id for the snackbar's message view. The safe
            // call keeps polling until a snackbar exists.
            detail.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString() == "Please write a comment"
        }
    }
}
