/*
 * Shows the "Statement" tab: a paged list of reward coin entries with pull-to-refresh, a shimmer
 * for the first page, a bottom spinner for later pages and an empty view. It shares the
 * activity-scoped RewardsViewModel, requests pages through callMyCoinsApi, and appends each
 * delivered page to the adapter. The fragment is retained across configuration changes, so the
 * adapter outlives any one view, while the observers and the scroll listener are set up again for
 * each new view. A refresh clears the rows, resets paging and asks for page 1.
 */
package `in`.fenbelor.AppModules.Home.rewardsmodule.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.facebook.shimmer.ShimmerFrameLayout
import dagger.android.support.AndroidSupportInjection
import `in`.fenbelor.AppModules.COLiving.home.viewmodel.RewardsViewModel
import `in`.fenbelor.AppModules.Home.rewardsmodule.adapter.MyCoinsStatementAdapter
import `in`.fenbelor.AppModules.Home.rewardsmodule.model.UserStatementListResponse
import `in`.fenbelor.Base.BaseLifecycleAwareObserver
import `in`.fenbelor.Base.ViewModelFactory
import `in`.fenbelor.R
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.Utils.EndlessRecyclerOnScrollListener
import `in`.fenbelor.Utils.LoaderState
import `in`.fenbelor.Utils.MarginItemDecoration
import `in`.fenbelor.Utils.Status
import kotlinx.android.synthetic.main.empty_oyo_listing.view.*
import kotlinx.android.synthetic.main.fragment_my_coins_statement.view.*
import javax.inject.Inject




private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"


class MyCoinsStatementFragment @Inject constructor(): Fragment(),SwipeRefreshLayout.OnRefreshListener {


    /**
     * Holds "Statement" from newInstance; callMyCoinsApi sends a request only for that value.
     */
    private var param1: String? = null
    private var param2: String? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var viewModel: RewardsViewModel

    @Inject
    lateinit var appUtils: AppUtils

    private var layoutManager: LinearLayoutManager? = null
    lateinit var myCoinsStatementAdapter: MyCoinsStatementAdapter
    private var endlessRecyclerOnScrollListener: EndlessRecyclerOnScrollListener? = null


    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Keeps this instance, and with it the adapter and injected fields, when the activity is
        // recreated; the views are still rebuilt.
        retainInstance = true
        // The activity scope makes this the same instance that MyCoinsActivity and the other tabs
        // use.
        viewModel = viewModelFactory.let {
            ViewModelProviders.of(requireActivity(), it)[RewardsViewModel::class.java]
        }
        lifecycle.addObserver(BaseLifecycleAwareObserver(viewModel))

        viewModel.userData = appUtils.readUserData()

        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_my_coins_statement, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)


        // With retainInstance the fragment outlives view recreation, so the adapter is built only
        // once and its rows are cleared when the view is recreated, as page 1 is loaded again.
        if(!::myCoinsStatementAdapter.isInitialized){
            // Needs stored user data with both id and name; if either is null the !! throws here.
            myCoinsStatementAdapter = MyCoinsStatementAdapter(viewModel,viewModel.userData.userData?.userId!!,
                viewModel.userData.userData?.userName!!,appUtils.readUserData().userData)
        } else {
            myCoinsStatementAdapter.clearListForRefresh()
        }

        layoutManager = LinearLayoutManager(requireContext())
        requireView().myCoinsRecyclerView.layoutManager  =  layoutManager
        // Each new RecyclerView gets one margin decoration, sized from the twelve_dp dimension.
        requireView().myCoinsRecyclerView.addItemDecoration(MarginItemDecoration(resources.getDimension(R.dimen.twelve_dp).toInt()))
        requireView().myCoinsRecyclerView.adapter = myCoinsStatementAdapter
        requireView().myCoinsShimmerConatiner.findViewById<ShimmerFrameLayout>(R.id.listingShimmerContainer).startShimmer()
        // Observers are registered before page 1 is requested. listenToInitLoaderState then forces
        // the shimmer on and the list off until loading completes.
        initObserver()
        callMyCoinsApi(param1,1)
        listenToInitLoaderState()
        listenToScrollLoadingState()
        addViewInEmptyContainer()
        setLoadMoreListener(layoutManager!!)
        requireView().myCoinsSwipeRefresh.setOnRefreshListener(this)




    }

    /**
     * Sends nothing for any typeFor other than "Statement", including null.
     */
    private fun callMyCoinsApi(typeFor:String?,pageNo: Int) {
        when(typeFor){
            "Statement"->{
                viewModel.getUserStatementList(typeFor,pageNo)
            }
        }

    }

    private fun initObserver() {
        // The response already held when observing starts is not appended, since page 1 is
        // requested again for this view.
        val staleResponse = viewModel.userStatementListResponse.value
        viewModel.userStatementListResponse.observe(viewLifecycleOwner,
            Observer<UserStatementListResponse> {
                if (it !== staleResponse) it.run {
                    // Re-enables the swipe that onRefresh disabled, so one refresh ends before
                    // another can start.
                    requireView().myCoinsSwipeRefresh.isEnabled = true
                    requireView().myCoinsRecyclerView.visibility = View.VISIBLE
                    requireView().emptyMyCoinsContainer.visibility = View.GONE
                    // Rows are appended and never replaced, so a refresh relies on
                    // clearListForRefresh having emptied the list first.
                    myCoinsStatementAdapter.myCoinsList.addAll(this.statement)

                    myCoinsStatementAdapter.notifyDataSetChanged()
                }
            }
        )

        // Only true or false change the empty view; null leaves it as it is.
        viewModel.statementInitialEmptyState.observe(viewLifecycleOwner, Observer<Boolean>{
            if (it == true) {
                requireView().emptyMyCoinsContainer.visibility = View.VISIBLE
            } else if (it == false) {
                requireView().emptyMyCoinsContainer.visibility = View.GONE

            }
        })
    }

    private fun listenToInitLoaderState() {

        requireView().myCoinsShimmerConatiner.visibility = View.VISIBLE
        requireView().myCoinsRecyclerView.visibility = View.GONE

        viewModel.statementInitialLoadingState.observe(viewLifecycleOwner, Observer<LoaderState> {

            // LOADING swaps the list for the shimmer and drops the swipe spinner, since the
            // shimmer takes its place; LOAD_COMPLETE swaps them back.
            when(it.status){
                Status.LOADING->{
                    requireView().myCoinsShimmerConatiner.findViewById<ShimmerFrameLayout>(R.id.listingShimmerContainer).startShimmer()
                    if(requireView().myCoinsSwipeRefresh.isRefreshing)
                        requireView().myCoinsSwipeRefresh.isRefreshing = false

                    requireView().myCoinsShimmerConatiner.visibility = View.VISIBLE
                    requireView().myCoinsRecyclerView.visibility = View.GONE
                }
                Status.LOAD_COMPLETE->{
                    requireView().myCoinsShimmerConatiner.findViewById<ShimmerFrameLayout>(R.id.listingShimmerContainer).stopShimmer()
                    if(requireView().myCoinsSwipeRefresh.isRefreshing)
                        requireView().myCoinsSwipeRefresh.isRefreshing = false

                    requireView().myCoinsShimmerConatiner.visibility = View.GONE
                    requireView().myCoinsRecyclerView.visibility = View.VISIBLE
                }
            }
        })

    }


    private fun setLoadMoreListener(layoutManager: LinearLayoutManager) {

        endlessRecyclerOnScrollListener = object : EndlessRecyclerOnScrollListener(layoutManager) {

            override fun onLoadMore(page: Int) {
                try{
                    // Before any response max is null, so the !! throws and the catch prints it,
                    // and no page loads. With maxPageNo 2, page 2 loads and page 3 does not.
                    val max =  viewModel.userStatementListResponse.value?.maxPageNo

                    if (max!! >= page) {
                        callMyCoinsApi(param1,page)
                        // Stops the pull-to-refresh spinner so a scroll load never shows it.
                        requireView().myCoinsSwipeRefresh.isRefreshing = false

                    }
                }catch (ex:Exception){
                    ex.printStackTrace()
                }

            }

            override fun scrollY(dy: Int) {

            }
        }
        requireView().myCoinsRecyclerView.addOnScrollListener(endlessRecyclerOnScrollListener!!)
    }

    private fun addViewInEmptyContainer() {
        // Inflated against the container only for layout parameters and added below; its
        // visibility is left to the empty-state and list observers.
        val view = layoutInflater.inflate(R.layout.empty_oyo_listing,requireView().emptyMyCoinsContainer,false)
        view.img.setImageDrawable(VectorDrawableCompat.create(resources, R.drawable.ic_no_statement,requireActivity().theme))
        view.txtDummy1.visibility = View.GONE
        view.txt_listLabel.setText("No Reward Coins in statement")
        view.txtMessage.visibility = View.VISIBLE

        view.txtMessage.setText("Reward Coins appear in your statement when you earn and spend them by doing awesome business activities. Let’s go and earn some Reward Coins. Start exploring activities Now!")

        requireView().emptyMyCoinsContainer.addView(view)
    }

    private fun listenToScrollLoadingState(){
        viewModel.statementScrollLoadingState.observe(viewLifecycleOwner, Observer<Boolean> {
            // Bottom progress bar for pages after the first.
            if (it) {
                requireView().statementProgressBar.visibility = View.VISIBLE
            } else {
                requireView().statementProgressBar.visibility = View.GONE

            }
        })
    }


    override fun onRefresh() {
        myCoinsStatementAdapter.clearListForRefresh()
        // Disabled until the next list response re-enables it.
        requireView().myCoinsSwipeRefresh.isEnabled = false
        requireView().myCoinsSwipeRefresh.isRefreshing = true
        requireView().myCoinsRecyclerView.visibility = View.VISIBLE
        requireView().emptyMyCoinsContainer.visibility = View.GONE
        hideRecyclerViewandShowShimmer()
        // The counter goes back to 1, so the next scroll load asks for page 2.
        endlessRecyclerOnScrollListener?.setCurrent_page(1)
        endlessRecyclerOnScrollListener!!.reset(0, true)
        callMyCoinsApi(param1,1)
    }

    /**
     * Also used when a refresh starts; LOAD_COMPLETE reverses it.
     */
    private fun hideRecyclerViewandShowShimmer() {
        requireView().myCoinsRecyclerView.visibility = View.GONE
        requireView().myCoinsShimmerConatiner.visibility = View.VISIBLE
        requireView().myCoinsShimmerConatiner.findViewById<ShimmerFrameLayout>(R.id.listingShimmerContainer).startShimmer()
    }

    companion object {


        @JvmStatic
        fun newInstance(param1: String) =
            MyCoinsStatementFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                }
            }
    }
}

/**
 * A simple [Fragment] subclass.
 * Use the [MyCoinsStatementFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
