/*
 * Shows a paged list of one user's activities. onCreate injects dependencies, takes the view model
 * from the provider so it is retained across configuration changes, and reads the user id and name
 * from the intent. initialise then sets up the toolbar and list, requests the first 10 items, and
 * observes the response. Each response with items is appended to the adapter. Scrolling to the end
 * requests the next page, and a separate observer shows or hides the progress spinner.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.UserActivities

import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import dagger.android.AndroidInjection

import `in`.fenbelor.Base.BaseLifecycleAwareObserver
import `in`.fenbelor.Base.ViewModelFactory
import `in`.fenbelor.R
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.Utils.EndlessRecyclerOnScrollListener

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_useractivities.*

class UserActivity @Inject constructor() : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var viewModel: UserActivitiesViewModel

    @Inject
    lateinit var appUtils: AppUtils

    lateinit var adapter: UserActivitiesAdapter
    // A value of 0, which is also the default when the intent lacks the extra, means no request is
    // sent and no response observer is attached.
    private var userID: Int? = 0
    private var userName: String? = ""
    // Response already held by the retained view model before this screen's first request.
    private var staleResponse: Any? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        // This replaces the injected instance with the provider's copy, which is the one that
        // survives configuration changes.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(UserActivitiesViewModel::class.java)
        lifecycle.addObserver(BaseLifecycleAwareObserver(viewModel))
        setContentView(R.layout.activity_useractivities)
        if (intent != null) {
            userID = intent.getIntExtra("cpiId", 0)
            userName = intent.getStringExtra("userName")
        }
        initialise()
    }

    private fun setUpToolbar() {
        setSupportActionBar(userActivityToolbar)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        toolbarTitle.text = "All Activity"
    }

    fun initialise() {
        setUpToolbar()
        setupView()
        // setupView has already run at this point, so the adapter exists before the observer can
        // use it.
        if (userID != 0) {
            val request = UserActivitiesRequest()
            with(request) {
                limit = 10
                lastDateTime = 0
            }
            val authKey = appUtils.readUserData().userData?.authKey!!
            // This must be captured before observing starts. Otherwise the retained value would be
            // delivered immediately and its activities added to the list again.
            staleResponse = viewModel.userActivitiesResponse.value
            viewModel.callUserActivities(authKey, userID, request)
            listenToRecentDealsResponse()
        }
        listenToProgress()

    }

    private fun listenToRecentDealsResponse() = viewModel.userActivitiesResponse.observe(this, Observer {
        // The check is by reference, so a new response with equal content still passes.
        if (it === staleResponse) return@Observer

        val status = it.status
        val responseData = it.data
        if (status == 200) {
            if (responseData != null) {
                val dats = responseData.activities
                if (dats != null && dats.isNotEmpty()) {
                    // Pages accumulate here: the first page fills the empty list and each later
                    // page is added after it.
                    adapter.userActivities.addAll(responseData.activities!!)
                    adapter.notifyDataSetChanged()
                }
            }
        }
        // The empty-state text reacts to any response, including a non-200 one. It appears only if
        // nothing has been loaded so far.
        if (adapter.userActivities != null && adapter.userActivities!!.isEmpty()) {
            textEmpty.visibility = View.VISIBLE
        } else {
            textEmpty.visibility = View.GONE
        }
    })

    fun setupView() {
        adapter = UserActivitiesAdapter(this, arrayListOf(), userName)
        val layoutManager = LinearLayoutManager(this)
        userActivityRecyclerView.layoutManager = layoutManager
        userActivityRecyclerView.adapter = adapter
        setLoadMoreListener(layoutManager)
    }

    private fun setLoadMoreListener(layoutManager: LinearLayoutManager) {
        userActivityRecyclerView.addOnScrollListener(object : EndlessRecyclerOnScrollListener(layoutManager) {
            override fun onLoadMore(current_page: Int) {
                try {
                    // A nextRequestId of 0 in the latest response means there is no further page,
                    // so no request is sent.
                    if (viewModel.userActivitiesResponse.value?.data != null && viewModel.userActivitiesResponse.value?.data!!.nextRequestId != 0) {
                        val request = UserActivitiesRequest()

                        with(request) {
                            limit = 10
                            // The cursor comes from the last response. For example, nextRequestId
                            // 1234 produces a request with limit 10 and lastDateTime 1234.
                            lastDateTime = viewModel.userActivitiesResponse.value?.data!!.nextRequestId
                        }

                        viewModel.callUserActivities(authKey = appUtils.readUserData().userData?.authKey!!, cpiId = userID, userActivitiesequest = request)
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }

            override fun scrollY(dy: Int) {
            }
        })
    }


    private fun listenToProgress() {
        viewModel.showProgress.observe(this, Observer {
            if (it)
                progress.visibility = View.VISIBLE
            else
                progress.visibility = View.GONE
        })
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item!!.itemId) {
            android.R.id.home -> {
                // Tapping the toolbar's up arrow behaves like the back button.
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

}
