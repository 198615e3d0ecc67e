/*
 * Shows the user's deals as a paged list whose adapter puts a header adapter before the
 * transaction adapter. onCreate wires the view model, the LiveData observers and the scroll
 * listener, then sends the page-1 request. Each response is appended to the adapter's list, and
 * its maxPageNo is kept in maxPage, which limits later page loads. A pull-to-refresh or an
 * app-wide refresh flag clears the list and starts again at page 1. View-model loading states
 * switch between a shimmer placeholder, the list and a bottom progress bar.
 */
package `in`.fenbelor.AppModules.Transaction.MyTransaction.view

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import dagger.android.AndroidInjection
import `in`.fenbelor.R
import `in`.fenbelor.AppModules.AddListing.model.ListingMasterData
import `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMLeadModule.viewmodel.MyTransactionViewModel
import `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.MyListing.MyListingRequest
import `in`.fenbelor.AppModules.Login.model.VerifyOtpAndRegistrationResponse
import `in`.fenbelor.AppModules.Transaction.MyTransaction.adapter.MyTransactionAdapter
import `in`.fenbelor.AppModules.Transaction.MyTransaction.adapter.MyTransactionHeaderAdapter
import `in`.fenbelor.Base.BaseLifecycleAwareObserver
import `in`.fenbelor.Base.ViewModelFactory
import `in`.fenbelor.SQCDubaiApplication
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.Utils.EndlessRecyclerOnScrollListener
import `in`.fenbelor.Utils.Status
import kotlinx.android.synthetic.main.activity_mytransactions.*
import javax.inject.Inject

class MyTransactionsActivity @Inject constructor() : AppCompatActivity(),
    SwipeRefreshLayout.OnRefreshListener {

    private var endlessRecyclerOnScrollListener: EndlessRecyclerOnScrollListener?=null
    var data: ArrayList<ListingMasterData.LeadStatus> = ArrayList()
    lateinit var myTransactionAdapter: MyTransactionAdapter
    lateinit var myTransactionHeaderAdapter: MyTransactionHeaderAdapter
    private var layoutManager: LinearLayoutManager? = null
    var listingId:Int=0
    /**
     * Highest page the server reports. It stays 0 until a response with items arrives, so
     * onLoadMore ignores scroll events before then.
     */
    var maxPage: Int = 0

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var viewModel: MyTransactionViewModel

    private lateinit var concatAdapter: ConcatAdapter
    var sqcApplication: SQCDubaiApplication? = null

    @Inject
    lateinit var appUtils: AppUtils


    lateinit var userData: VerifyOtpAndRegistrationResponse

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mytransactions)
        viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(viewModel.javaClass)
        lifecycle.addObserver(BaseLifecycleAwareObserver(viewModel))
        viewModel=ViewModelProviders.of(this,viewModelFactory).get(MyTransactionViewModel::class.java)
        lifecycle.addObserver(BaseLifecycleAwareObserver(viewModel))

        setUpToolbar()

        viewModel.userData = appUtils.readUserData()

        myTransactionHeaderAdapter=MyTransactionHeaderAdapter(this)
        myTransactionAdapter = MyTransactionAdapter(this, viewModel, viewModel.userData.userData)
        concatAdapter = ConcatAdapter(myTransactionHeaderAdapter, myTransactionAdapter)

        if (sqcApplication != null)
            sqcApplication = sqcApplication as SQCDubaiApplication
        (application as SQCDubaiApplication).refreshMyTransaction.value = false

        layoutManager = LinearLayoutManager(this)

        mytransactionRecView.layoutManager = layoutManager
        mytransactionRecView.adapter = concatAdapter


        myTransactionShimmer.startShimmer()



        listenToInitLoaderState()
        listenToScrollLoadingState()
        listenToRefreshTransaction()
        // Must run before createDefaultRequest, which dereferences endlessRecyclerOnScrollListener
        // with !! and would throw if the listener were still null.
        setLoadMoreListener(layoutManager!!)
        createDefaultRequest()


        myTransactionSwipeRefresh.setOnRefreshListener(this)








    }

    private fun listenToRefreshTransaction()
    {
        if (application != null) {
            val appReference = application as SQCDubaiApplication
            // Other screens can set this application-wide flag to true to make this list reload
            // from page 1 while the activity is active.
            appReference.refreshMyTransaction.observe(this, { value ->
                if (value) {
                    onRefresh()
                }
            })
        }
    }


    /**
     * Rebuilds the request from scratch and resets the scroll listener's paging to page 1. It is
     * used for both the first load and every refresh.
     */
    private fun createDefaultRequest() {
        viewModel.request = MyListingRequest()
        viewModel.request.pageNo = 1
        endlessRecyclerOnScrollListener?.current_page = 1
        endlessRecyclerOnScrollListener!!.reset(0, true)
        // Cleared so no load-more request can start until the fresh page-1 response sets a new
        // limit.
        maxPage = 0
        viewModel.request.apiAccessCode = appUtils.readUserData().apiAccessCode!!
        callMyTransactionApi()
    }


    private fun callMyTransactionApi() {
        viewModel.callMyTransactionApi { response ->
            myTransactionSwipeRefresh.isEnabled=true
            if(!response.myPropertyList.isNullOrEmpty())
            {
                mytransactionRecView.visibility=View.VISIBLE
                maxPage = response.maxPageNo
                // Pages are appended, not replaced. For example, pages 1 and 2 of 10 items each
                // give 20 rows. Only onRefresh clears the list.
                myTransactionAdapter.myTransactionList.addAll(response.myPropertyList!!)
                myTransactionAdapter.notifyDataSetChanged()
                concatAdapter.notifyDataSetChanged()
                myTransactionSwipeRefresh.isRefreshing=false

            }
            else
            {
                // An empty result with maxPageNo 0 means there are no deals at all. The list is
                // still shown, so only the header row appears.
                if (response.maxPageNo == 0)
                {
                    mytransactionRecView.visibility=View.VISIBLE

                }
            }
        }

    }



    private fun setLoadMoreListener(layoutManager: LinearLayoutManager) {
        endlessRecyclerOnScrollListener = object : EndlessRecyclerOnScrollListener(layoutManager) {
            override fun scrollY(dy: Int) {
                // Any scroll drops a lingering refresh spinner.
                myTransactionSwipeRefresh.isRefreshing = false
            }

            override fun onLoadMore(page: Int) {
                try {
                    // The page number comes from the scroll listener. With maxPageNo 3, pages 2
                    // and 3 are requested, and page 4 and beyond are ignored.
                    if (page <= maxPage) {
                        viewModel.request.pageNo = page
                        callMyTransactionApi()

                    }
                } catch (e: Exception) {
                    e.printStackTrace()

                }

            }
        }
        mytransactionRecView.addOnScrollListener(endlessRecyclerOnScrollListener!!)

    }


    private fun listenToScrollLoadingState() {
        viewModel.scrollLoadingState.observe(this,  Observer {
            if (it)
                // The bottom progress bar follows the view model's scroll-loading flag, which is
                // separate from the shimmer used for the initial load.
                mytransactionProgressBar.visibility = View.VISIBLE
            else
                mytransactionProgressBar.visibility = View.GONE
        })


    }

    private fun listenToInitLoaderState() {
        // Starts in the loading look before any state arrives, so the empty list is hidden until
        // data loads.
        myTransactionShimmer.visibility= View.VISIBLE
        mytransactionRecView.visibility = View.GONE
        viewModel.initialLoadingState.observe(this, Observer {
            // LOADING shows the shimmer, hides the list and stops any refresh spinner.
            // LOAD_COMPLETE reverses this. Other statuses leave the views unchanged.
            when (it.status) {
                Status.LOADING -> {
                    myTransactionShimmer.startShimmer()
                    if (myTransactionSwipeRefresh.isRefreshing)
                        myTransactionSwipeRefresh.isRefreshing = false
                    myTransactionShimmer.visibility = View.VISIBLE
                    mytransactionRecView.visibility = View.GONE

                }
                Status.LOAD_COMPLETE -> {
                    myTransactionShimmer.stopShimmer()
                    if (myTransactionSwipeRefresh.isRefreshing)
                        myTransactionSwipeRefresh.isRefreshing = false
                    myTransactionShimmer.visibility = View.GONE
                    mytransactionRecView.visibility = View.VISIBLE

                }
                else -> {
                }
            }
        })

    }







    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        val id = item!!.itemId

        if (id == android.R.id.home) {
            // The toolbar's up arrow behaves like the back button.
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun setUpToolbar() {
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        toolbarTitle.text = "My Deals"
    }


    override fun onRefresh() {
        maxPage = 0
        // The pull gesture stays disabled until the response callback in callMyTransactionApi
        // turns it back on.
        myTransactionSwipeRefresh.isEnabled = false

        myTransactionSwipeRefresh.isRefreshing = true
        // The list is cleared before the page-1 request because callMyTransactionApi only appends.
        // Without this, refreshed rows would be added after the old ones.
        myTransactionAdapter.myTransactionList.clear()
        myTransactionAdapter.notifyDataSetChanged()
        createDefaultRequest()

    }




}
