/*
 * Shows a paged list of recent deals for the id passed in the launching intent. onCreate injects
 * dependencies and gets the view model through the factory. initialise then sets up the toolbar
 * and list, requests page 1 and subscribes to the view model's LiveData streams. Each successful
 * response with deals is appended to the adapter, so pages accumulate in one list. The scroll
 * listener asks for later pages through the same view model call, progress flags toggle a progress
 * bar, and API error messages appear as toasts.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.RecentDeals

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import dagger.android.AndroidInjection

import `in`.fenbelor.Base.BaseLifecycleAwareObserver
import `in`.fenbelor.Base.ViewModelFactory
import `in`.fenbelor.Base.toast
import `in`.fenbelor.R
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.Utils.EndlessRecyclerOnScrollListener

import javax.inject.Inject

class RecentDealsActivity @Inject constructor() : AppCompatActivity() {

    @Inject
    lateinit var viewModel: RecentDealsViewModel
    /**
     * Replaced by the intent extra in onCreate and sent as cpId in every request, both the first
     * page and each later page.
     */
    private var cpiId: Int? = 0

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var appUtils: AppUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit fields are set before anything
        // reads them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        // Replaces the injected view model with the instance held by the provider for this
        // activity, so later calls all use that one instance.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(RecentDealsViewModel::class.java)
        // Forwards this activity's lifecycle events to an observer wrapping the view model.
        this@RecentDealsActivity.lifecycle.addObserver(BaseLifecycleAwareObserver(viewModel))
        setContentView(R.layout.activity_recentdeals)

        if (intent != null) {
            // A missing extra yields 0.
            cpiId = intent.getIntExtra("cpiId", 0)

        }
        initialise()
    }

    private fun setUpToolbar() {
        setSupportActionBar(findViewById(R.id.recentDealsToolbar))
        // The non-null assertions rely on setSupportActionBar having installed the toolbar just
        // above.
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        val title = findViewById<TextView>(R.id.toolbarTitle)
        title.setText("Recent Deals")

    }

    fun initialise() {
        setUpToolbar()
        // setupView must run before the response observer fires, because that observer uses the
        // lateinit adapter.
        setupView()

        val req = RecentDealsRequest()
        req.apiAccessCode = appUtils.readUserData().apiAccessCode
        req.cpId = cpiId
        req.currentPage = 1

        viewModel.callRecentDealsApi(req)

        listenToRecentDealsResponse()
        listenToProgress()
        listenToBottomProgress()
        viewModel.apiError.observe(this, Observer { it?.let { message -> toast(this, message) } })
    }

    private fun listenToRecentDealsResponse() {
        viewModel.recentDealsResponse.observe(this , object : Observer<RecentDealsResponse> {
            override fun onChanged(response: RecentDealsResponse?) {
                // Only status 1 with a non-empty deals list changes the list; any other response
                // leaves it unchanged.
                if (response!!.status == 1)
                {
                    if (response.data != null)
                    {
                        if(response.data?.deals != null && response.data?.deals?.isNotEmpty()!!){
                                // Appends rather than replaces, so each new page extends the rows
                                // already shown, and the whole list is redrawn.
                                adapter.recentDeals.addAll(response.data!!.deals)
                                adapter.notifyDataSetChanged()
                        }
                    }
                }

            }

        })
    }

    /**
     * Created in setupView and filled by the response observer.
     */
    lateinit var adapter : RecentDealsAdapter
    fun setupView()
    {
        adapter = RecentDealsAdapter(this, arrayListOf())
        var mLayoutManager : LinearLayoutManager

        mLayoutManager = LinearLayoutManager(this)

        findViewById<RecyclerView>(R.id.recentDealsRecyclerView).layoutManager = mLayoutManager
        findViewById<RecyclerView>(R.id.recentDealsRecyclerView).adapter = adapter

        setLoadMoreListener(mLayoutManager)
    }

    // Requests further pages of deals as the list is scrolled
    private fun setLoadMoreListener(layoutMangaer : androidx.recyclerview.widget.LinearLayoutManager)
    {
        val onScrollListener = object : EndlessRecyclerOnScrollListener(layoutMangaer) {
            override fun scrollY(dy: Int) {
            }

            // Builds a new request with the same access code and cpId. For example, a current_page
            // of 2 requests page 3. Failures are only printed.
            override fun onLoadMore(current_page: Int) {
                try {
                    val req = RecentDealsRequest()
                    req.apiAccessCode = appUtils.readUserData().apiAccessCode
                    req.currentPage = current_page+1
                    req.cpId = cpiId
                    viewModel.callRecentDealsApi(req)
                }
                catch (e : Exception)
                {
                    e.printStackTrace()
                }
            }
        }

        findViewById<RecyclerView>(R.id.recentDealsRecyclerView).addOnScrollListener(onScrollListener)

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // The home arrow acts as back, and the item is still passed on to the superclass.
        if(item.itemId == android.R.id.home)
        {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun listenToProgress() {
        viewModel.showProgress.observe(this, object : Observer<Boolean> {
            override fun onChanged(show: Boolean?) {
                if (show!!) {
                    // true shows the bar, false hides it without reserving space.
                    findViewById<ProgressBar>(R.id.progress).visibility = View.VISIBLE
                } else {
                    findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
                }
            }
        })
    }

    private fun listenToBottomProgress() {
        // Drives the same progress bar as showProgress, so either flag can show or hide it.
        viewModel.showBottomProgress.observe(this, object : Observer<Boolean> {
            override fun onChanged(show: Boolean?) {
                if (show!!) {
                    findViewById<ProgressBar>(R.id.progress).visibility = View.VISIBLE
                } else {
                    findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
                }
            }
        })
    }

}
