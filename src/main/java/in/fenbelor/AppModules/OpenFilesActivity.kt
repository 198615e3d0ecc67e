package `in`.fenbelor.AppModules

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import `in`.fenbelor.Base.moveBackToPreviousActivityAnimation
import `in`.fenbelor.R
import `in`.fenbelor.databinding.ActivityOpenFilesBinding
import java.net.URLEncoder

/**
 * Shows a PDF or Word document (extra "url": the document's web address) inside the app. The
 * WebView cannot render such files itself, so the document goes through an online document
 * viewer that embeds it as a page.
 */
class OpenFilesActivity : AppCompatActivity() {

    lateinit var binding: ActivityOpenFilesBinding

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_open_files)

        val url = intent.getStringExtra("url")
        if (url.isNullOrBlank()) {
            Toast.makeText(this, "Unable to open this document", Toast.LENGTH_LONG).show()
            finish()
            return
        }

        val webView = binding.activityTermsWvTerms
        webView.settings.javaScriptEnabled = true
        webView.settings.builtInZoomControls = true
        webView.settings.displayZoomControls = false
        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, pageUrl: String?, favicon: Bitmap?) {
                view?.visibility = View.INVISIBLE
            }

            override fun onPageFinished(view: WebView?, pageUrl: String?) {
                view?.visibility = View.VISIBLE
            }
        }
        webView.loadUrl(DOCUMENT_VIEWER_URL + URLEncoder.encode(url, "UTF-8"))
    }

    override fun onBackPressed() {
        if (binding.activityTermsWvTerms.canGoBack()) {
            binding.activityTermsWvTerms.goBack()
        } else {
            super.onBackPressed()
            moveBackToPreviousActivityAnimation(this)
        }
    }

    companion object {
        /** Embeddable viewer for PDF and Office documents given by URL. */
        const val DOCUMENT_VIEWER_URL = "https://docs.google.com/gview?embedded=true&url="
    }
}
