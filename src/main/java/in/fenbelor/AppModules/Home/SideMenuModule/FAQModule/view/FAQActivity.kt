/*
 * Shows the FAQ screen. After injection it sets up the toolbar and a vertical list, asks the
 * injected FAQViewModel to load FAQs, then observes two of its LiveData values. One delivers the
 * response, which either fills the list through a Faq adapter or reveals the empty text. The other
 * toggles the progress bar. Both observers are bound to this activity's lifecycle.
 */
package `in`.fenbelor.AppModules.Home.SideMenuModule.FAQModule.view

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.android.AndroidInjection
import `in`.fenbelor.AppModules.Home.SideMenuModule.FAQModule.ViewModel.FAQViewModel
import `in`.fenbelor.AppModules.Home.SideMenuModule.FAQModule.adapters.Faq
import `in`.fenbelor.R
import kotlinx.android.synthetic.main.activity_faq.*
import javax.inject.Inject

class FAQActivity : AppCompatActivity() {

    @Inject
    lateinit var model: FAQViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that model is set before anything uses it.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_faq)
        setUpToolbar()

        recyclerFaq.setHasFixedSize(true)
        val manager = LinearLayoutManager(applicationContext)
        recyclerFaq.layoutManager = manager

        // getFAQ is called before the observers attach, but LiveData hands its latest value to an
        // observer that attaches later, so an early result is not lost.
        model.getFAQ()
        listenToFAQResponse()
        listenToProgress()

    }

    private fun listenToFAQResponse() {
        model.FAQResponse.observe(this, Observer {
            // Only status 1 with a non-empty list fills the list. Any other status, a null list or
            // an empty list shows emptyText instead.
            if (it.status == 1) {
                if (it.records != null && it.records!!.isNotEmpty()) {
                    recyclerFaq.adapter = Faq(it.records!!)
                } else {
                    emptyText.visibility = View.VISIBLE
                }
            } else {
                emptyText.visibility = View.VISIBLE
            }
        })

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up arrow reports android.R.id.home and is handled like the back
            // button.
            android.R.id.home -> {
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun setUpToolbar() {
        setSupportActionBar(activity_faq_toolBar)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        toolbarTitle.text = "FAQ'S"
    }

    private fun listenToProgress() {
        model.showProgress.observe(this, Observer {
            if (it) {
                faqProgressBar.visibility = View.VISIBLE
            } else {
                faqProgressBar.visibility = View.GONE

            }
        })
    }
}
