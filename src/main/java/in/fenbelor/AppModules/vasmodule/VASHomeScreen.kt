/*
 * Shows a list of value-added services fetched through a view model. onCreate injects
 * dependencies, builds the view model, starts the fetch, wires the RecyclerView and then attaches
 * observers. Those observers refill the adapter when a response has status 1 and show or hide the
 * progress bar. Tapping an item opens VasLeadTypeScreen with request code 707. An OK result for
 * that code clears the list and fetches again.
 */
package `in`.fenbelor.AppModules.vasmodule

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import dagger.android.AndroidInjection

import `in`.fenbelor.AppModules.vasmodule.adapter.VASHomeItemAdapter
import `in`.fenbelor.Base.ViewModelFactory
import `in`.fenbelor.Base.hide
import `in`.fenbelor.Base.navigateToNextActivityForResult
import `in`.fenbelor.Base.show
import `in`.fenbelor.R
import `in`.fenbelor.Utils.MarginItemDecoration

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_vashome_screen.*

class VASHomeScreen : AppCompatActivity() {
    @Inject
    lateinit var vasViewModel: VASViewModel
    lateinit var vasHomeItemAdapter: VASHomeItemAdapter
    private var layoutManager: LinearLayoutManager? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so viewModelFactory is set before it is read below.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_vashome_screen)
        setUpToolbar()
        // Replaces the injected instance with one scoped to this activity by ViewModelProvider.
        vasViewModel = ViewModelProvider(this, viewModelFactory)[VASViewModel::class.java]
        val textView = findViewById<TextView>(R.id.heading)
        // Only "Real Estate " is tinted red; the newlines split the heading over three lines.
        textView.text = buildSpannedString {
            append("Have Clients\nLooking for ")
            color(ContextCompat.getColor(this@VASHomeScreen, R.color.red)) {
                append("Real Estate ")
            }
            append("\nServices?")
        }
        // The fetch starts before initObserver attaches observers, which LiveData allows because
        // an observer gets the latest value once it becomes active.
        vasViewModel.getValueAddedServices()
        // An existing adapter is kept instead of being replaced.
        if (!::vasHomeItemAdapter.isInitialized) vasHomeItemAdapter = VASHomeItemAdapter()
        layoutManager = LinearLayoutManager(this)
        vasHomeRV.layoutManager = layoutManager
        // The dimension is truncated to whole pixels for the item margins.
        vasHomeRV.addItemDecoration(MarginItemDecoration(
            resources.getDimension(R.dimen.dimen_12dp).toInt()))
        vasHomeRV.adapter = vasHomeItemAdapter
        // Each tap passes the item's ids and texts under request code 707, the code
        // onActivityResult checks before refreshing.
        vasHomeItemAdapter.setItemClickListener { pos, item ->
            navigateToNextActivityForResult(this,
                Intent(this, VasLeadTypeScreen::class.java).apply {
                    putExtra("id", item.valueAddedId)
                    putExtra("segment_id", item.segmentId)
                    putExtra("heading", item.serviceName)
                    putExtra("subHeading", item.description)
                },
                false,
                707)
        }
        initObserver()
    }

    fun initObserver() {
        // A null status or any value other than 1 leaves the list unchanged.
        vasViewModel.getValueAddedServicesResponse.observe(this,
            Observer { response ->
                if (response.status != null &&
                    response.status == 1
                ) {
                    // Update Data in Adapter
                    vasHomeItemAdapter.clearListForRefresh()
                    // Clearing first makes a refresh replace the rows, and a null service list
                    // leaves the adapter empty.
                    vasHomeItemAdapter.appendData(
                        response.valueAddedServices
                            ?: arrayListOf())
                }
            })

        vasViewModel.showProgress.observe(this,
            Observer {
                // Visibility follows the view model's progress flag on each change.
                if (it) vasProgressBar.show() else vasProgressBar.hide()
            })
    }

    // After the list is cleared, the observer in initObserver refills it when the new response
    // arrives.
    private fun refresh() {
        if (::vasHomeItemAdapter.isInitialized) vasHomeItemAdapter.clearListForRefresh()
        vasViewModel.getValueAddedServices()
    }

    private fun setUpToolbar() {
        setSupportActionBar(vasHomeToolBar)
        // The !! relies on setSupportActionBar having just installed the toolbar.
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        toolbarTitle.text = "Value Added Services"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled result, or any other request code, leaves the list as it is.
        if (requestCode == 707 && resultCode == Activity.RESULT_OK) {
            refresh()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // The toolbar's up arrow acts as back, and super's result is still returned.
        if (item!!.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
