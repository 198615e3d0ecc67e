/*
 * Fetches link previews off the main thread and delivers each result back on it. getLinkPreview2
 * queues a task on a single worker thread. fetch downloads the page, reads fields with meta and
 * tagText, then calls download for the image. The listener is called through the main-thread
 * Handler. getInstance shares one client and worker, so previews are fetched one after another.
 */
package `in`.fenbelor.Base

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.Html
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * Builds a [LinkPreview2] for a link: downloads the page on a background thread, reads its Open
 * Graph tags (og:title, og:description, og:image; else <title> and the description meta tag),
 * downloads the preview image into the cache, and reports on the main thread.
 */
class LinkUtil2 private constructor() {

    private val client = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(15, TimeUnit.SECONDS)
        .build()
    /**
     * With a single worker, previews run strictly in submission order and never in parallel.
     */
    private val executor = Executors.newSingleThreadExecutor()
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * The task captures only the cache directory. Any exception from fetch becomes onFailed. A
     * failed image download still yields onSuccess, with imageFile set to null.
     */
    fun getLinkPreview2(context: Context, link: String, listener: GetLinkPreviewListener2) {
        val cacheDir = context.applicationContext.cacheDir
        executor.execute {
            try {
                val preview = fetch(link, cacheDir)
                mainHandler.post { listener.onSuccess(preview) }
            } catch (e: Exception) {
                mainHandler.post { listener.onFailed(e) }
            }
        }
    }

    private fun fetch(link: String, cacheDir: File): LinkPreview2 {
        // Text that cannot be parsed as an http or https URL fails here, before any request is
        // made.
        val pageUrl = link.toHttpUrlOrNull() ?: throw IOException("Not a web address: $link")
        val html = client.newCall(Request.Builder().url(pageUrl).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP " + response.code + " for " + link)
            // A missing body gives empty HTML, so every field except link ends up null.
            response.body?.string() ?: ""
        }
        val title = meta(html, "og:title") ?: tagText(html, "title")
        val description = meta(html, "og:description") ?: meta(html, "description")
        // The value is resolved against the page URL, so a relative path such as /img/a.png
        // becomes absolute. If it cannot be resolved, imageURL is null and nothing is downloaded.
        val image = meta(html, "og:image")?.let { pageUrl.resolve(it)?.toString() }
        return LinkPreview2(
            link = link,
            title = title,
            description = description,
            imageURL = image,
            imageFile = image?.let { download(it, cacheDir) }
        )
    }

    private fun download(imageUrl: String, cacheDir: File): String? {
        return try {
            client.newCall(Request.Builder().url(imageUrl).build()).execute().use { response ->
                val body = response.body
                // Inside the inline use block, this return exits download itself, and the response
                // is still closed.
                if (!response.isSuccessful || body == null) return null
                // Using the unsigned hash keeps a minus sign out of the name. The same URL always
                // maps to the same file and overwrites it.
                val file = File(cacheDir, "link_preview_" + imageUrl.hashCode().toUInt() + ".img")
                FileOutputStream(file).use { out -> body.byteStream().copyTo(out) }
                file.absolutePath
            }
        } catch (e: Exception) {
            null
        }
    }

    /** The content of `<meta property|name="key" content="…">`, in either attribute order. */
    private fun meta(html: String, key: String): String? {
        val k = Regex.escape(key)
        val patterns = listOf(
            Regex("<meta[^>]+(?:property|name)\\s*=\\s*[\"']$k[\"'][^>]*content\\s*=\\s*[\"']([^\"']*)[\"']", RegexOption.IGNORE_CASE),
            Regex("<meta[^>]+content\\s*=\\s*[\"']([^\"']*)[\"'][^>]*(?:property|name)\\s*=\\s*[\"']$k[\"']", RegexOption.IGNORE_CASE)
        )
        // The first pattern finds content written after the key, the second finds it before the
        // key. A blank match falls through to the next pattern.
        for (p in patterns) {
            val value = p.find(html)?.groupValues?.get(1)?.let { decode(it) }
            if (!value.isNullOrBlank()) return value
        }
        return null
    }

    private fun tagText(html: String, tag: String): String? {
        val value = Regex("<$tag[^>]*>(.*?)</$tag>", setOf(RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL))
            .find(html)?.groupValues?.get(1)?.let { decode(it) }
        return if (value.isNullOrBlank()) null else value
    }

    @Suppress("DEPRECATION")
    private fun decode(text: String): String = Html.fromHtml(text).toString().trim()

    companion object {
        // Volatile plus the second null check inside synchronized create only one instance, even
        // when first calls happen concurrently.
        @Volatile
        private var instance: LinkUtil2? = null

        @JvmStatic
        fun getInstance(): LinkUtil2 =
            instance ?: synchronized(this) { instance ?: LinkUtil2().also { instance = it } }
    }
}
