/*
 * Shows one realtor tab, chosen by a fragment argument. It copies a view model's paged realtors
 * into an adapter via appendData instead of handing the adapter the PagedList. Each list the
 * LiveData emits resets the adapter with that list's loaded items. A weak PagedList callback
 * appends later pages, and a scroll listener asks the PagedList to load near its end. loadRealtors
 * rebuilds the adapter, the paged list and its observer, for both first display and pull to
 * refresh; the loading and empty states drive the spinners and the invite text.
 */
package `in`.fenbelor.AppModules.Home.AgentListModule.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import dagger.android.support.AndroidSupportInjection

import `in`.fenbelor.AppModules.Home.AgentListModule.ViewModel.RealtorConnectionViewModel
import `in`.fenbelor.AppModules.Home.AgentListModule.adapter.RealtorConnectionsAdapter
import `in`.fenbelor.AppModules.Home.AgentListModule.model.AgentLisitingResponse
import `in`.fenbelor.AppModules.Home.SideMenuModule.ImportContactsModule.view.ImportContactActivity
import `in`.fenbelor.AppModules.Home.SideMenuModule.ImportContactsModule.viewmodel.ImportContactViewModel
import `in`.fenbelor.AppModules.Home.view.HomeActivity
import `in`.fenbelor.Base.ViewModelFactory
import `in`.fenbelor.Base.navigateToNextActivity
import `in`.fenbelor.R
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.Utils.Constant
import `in`.fenbelor.Utils.Status

import javax.inject.Inject

/**
 * One tab of the realtors page (argument Constant.REALTOR_SCREEN_NAME: suggested, connected to me,
 * connected by me): the realtors of that kind, more as the list scrolls, pull to refresh; an
 * empty tab offers to invite realtors from the contacts.
 */
class RealtorConnectionListingFrag @Inject constructor() : Fragment(), SwipeRefreshLayout.OnRefreshListener {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var viewModel: RealtorConnectionViewModel

    @Inject
    lateinit var importContactViewModel: ImportContactViewModel

    @Inject
    lateinit var appUtils: AppUtils

    /**
     * Set from the arguments in onCreate, then used as the adapter's screen and as the request's
     * action.
     */
    private var screenName: String = Constant.REALTOR_SUGGESTED_LISTINGS
    private var adapter: RealtorConnectionsAdapter? = null
    private var pagedList: PagedList<AgentLisitingResponse.Agent>? = null

    /**
     * Only insertions matter here. Each one appends the new range's non-null items to the adapter;
     * for example, inserting 10 at position 10 appends items 10 to 19.
     */
    private val pageCallback = object : PagedList.Callback() {
        override fun onInserted(position: Int, count: Int) {
            val list = pagedList ?: return
            adapter?.appendData(ArrayList(list.subList(position, position + count).filterNotNull()))
        }

        override fun onChanged(position: Int, count: Int) {}

        override fun onRemoved(position: Int, count: Int) {}
    }

    /**
     * Injection runs before super.onAttach, so the injected fields are in place for every later
     * lifecycle step.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        screenName = arguments?.getString(Constant.REALTOR_SCREEN_NAME) ?: Constant.REALTOR_SUGGESTED_LISTINGS
        // Replaces the injected view model with the one ViewModelProviders scopes to this
        // fragment.
        viewModel = ViewModelProviders.of(this, viewModelFactory)[RealtorConnectionViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_realtor_connection_listing, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recycler = view.findViewById<RecyclerView>(R.id.realtorConnectionRecyclerView)
        val layoutManager = LinearLayoutManager(requireContext())
        recycler.layoutManager = layoutManager
        recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val list = pagedList ?: return
                // Only on a downward scroll, once the last visible row is within two of the
                // adapter's count. For example, with 20 rows, reaching row 18 calls
                // loadAround(size - 1), which prompts the paged list to fetch past its end.
                if (dy > 0 && layoutManager.findLastVisibleItemPosition() >= (adapter?.itemCount ?: 0) - 2 && list.size > 0) {
                    list.loadAround(list.size - 1)
                }
            }
        })
        view.findViewById<SwipeRefreshLayout>(R.id.pullToRefreshRealtors).setOnRefreshListener(this)
        view.findViewById<TextView>(R.id.realtorConnectionEmpty).setOnClickListener {
            navigateToNextActivity(requireActivity() as HomeActivity, Intent(requireContext(), ImportContactActivity::class.java), false)
        }
        viewModel.initialLoadingState.observe(viewLifecycleOwner, Observer { state ->
            view.findViewById<ProgressBar>(R.id.realtorConnectionProgress).visibility =
                if (state.status == Status.LOADING) View.VISIBLE else View.GONE
            // Any state other than loading also stops the pull-to-refresh spinner.
            if (state.status != Status.LOADING) view.findViewById<SwipeRefreshLayout>(R.id.pullToRefreshRealtors).isRefreshing = false
        })
        viewModel.scrollLoadingState.observe(viewLifecycleOwner, Observer { state ->
            view.findViewById<ProgressBar>(R.id.realtorConnectionProgressBottom).visibility =
                if (state.status == Status.LOADING) View.VISIBLE else View.GONE
        })
        viewModel.initialEmptyState.observe(viewLifecycleOwner, Observer { empty ->
            view.findViewById<TextView>(R.id.realtorConnectionEmpty).visibility = if (empty == true) View.VISIBLE else View.GONE
        })
        loadRealtors()
    }

    private fun loadRealtors() {
        val root = view ?: return
        // The old list's callback is dropped first, so late pages of that list don't append to the
        // new adapter.
        pagedList?.removeWeakCallback(pageCallback)
        pagedList = null
        // A fresh adapter per load, so rows from the previous load are discarded.
        adapter = RealtorConnectionsAdapter(requireActivity() as HomeActivity, viewModel, appUtils.readUserData().userData, screenName)
        root.findViewById<RecyclerView>(R.id.realtorConnectionRecyclerView).adapter = adapter
        // Observers of the old LiveData are removed before fetchRealtors replaces it. The guard
        // avoids reading the lateinit before the first fetch.
        if (viewModel.isRealtorListReady()) viewModel.realtorList.removeObservers(viewLifecycleOwner)
        viewModel.fetchRealtors(screenName)
        viewModel.realtorList.observe(viewLifecycleOwner, Observer { list ->
            pagedList?.removeWeakCallback(pageCallback)
            pagedList = list
            // Each emitted list replaces the adapter's rows with its loaded, non-null items; the
            // callback then tracks its growth.
            adapter?.agentListingList?.clear()
            adapter?.appendData(ArrayList(list.filterNotNull()))
            list.addWeakCallback(null, pageCallback)
        })
    }

    /** Reloads the tab from page 1 (pull to refresh, or a follow made on another tab). */
    override fun onRefresh() {
        // Ignored before the view exists or the view model is injected, since loadRealtors needs
        // both.
        if (view == null || !this::viewModel.isInitialized) return
        loadRealtors()
    }
}
