/*
 * Reacts to each text value by previewing the first URL found in it, or by clearing preview state
 * when the text has no link. When a link is present and the view model's detected flag is false,
 * it shows the meta-tag row, fetches a preview and passes the result to the activity's
 * linkListener. If the fetch fails, the row is hidden again. With no link or with empty text, it
 * clears the view model's flag and link data and hides the crawl layout and discard button. Every
 * view change is posted through runOnUiThread.
 */
package `in`.fenbelor.AppModules.CreatePost.view

import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView

import `in`.fenbelor.Base.LinkPreview2
import `in`.fenbelor.Base.fetchLinksFromText
import `in`.fenbelor.Base.pullLinks
import `in`.fenbelor.R

import io.reactivex.functions.Consumer

internal class JugaadLinkConsumer<T>(private val activity: CreatePostActivity) : Consumer<String> {
    override fun accept(s: String) {
        if (pullLinks(s).isNotEmpty() && pullLinks(s).size >= 1) {
            // Only fetch a preview for the first link found in the text
            if (!activity.viewModel.isFirstLinkDetected) {
                activity.runOnUiThread(object : Runnable {
                    override fun run() {
                        val p = activity.findViewById<LinearLayout>(R.id.linearMetaTag)
                        p.visibility = View.VISIBLE
                    }
                })

                // Only the first extracted link is fetched. The second lambda is the failure path,
                // and it undoes the visibility set just above.
                fetchLinksFromText(activity, pullLinks(s).first(), { data: LinkPreview2 ->
                    activity.linkListener(
                        data
                    )
                }, {
                    activity.runOnUiThread(object : Runnable {
                        override fun run() {
                            val p = activity.findViewById<LinearLayout>(R.id.linearMetaTag)
                            p.visibility = View.GONE
                        }
                    })
                })
            }
        } else {
            // Clearing the flag lets the next link that appears start a fresh preview fetch.
            activity.viewModel.isFirstLinkDetected = false
            activity.viewModel.linkData = null
            activity.runOnUiThread {
                val linkCrawlLayout = activity.findViewById<View>(R.id.linkCrawlLayout)
                linkCrawlLayout.visibility = View.GONE
                val discardLinkCrawl = activity.findViewById<AppCompatImageView>(R.id.discardLinkCrawl)
                discardLinkCrawl.visibility = View.GONE
            }
        }
        if (s.length < 1) {
            activity.viewModel.isFirstLinkDetected = false
            activity.viewModel.linkData = null
            activity.runOnUiThread {
                val linkCrawlLayout = activity.findViewById<View>(R.id.linkCrawlLayout)
                linkCrawlLayout.visibility = View.GONE
                val discardLinkCrawl = activity.findViewById<AppCompatImageView>(R.id.discardLinkCrawl)
                discardLinkCrawl.visibility = View.GONE
            }
        }
    }
}
