/*
 * Shows the "Earn Points" tab as a paged list with pull-to-refresh, a shimmer while the first page
 * loads and a bottom spinner while later pages load. Requests go through the activity-scoped
 * RewardsViewModel, and one LiveData observer both appends pages and chooses between the list and
 * the empty view. The scroll listener asks for the next page until maxPageNo is reached. A refresh
 * resets its counter and starts again from page 1.
 */
package `in`.fenbelor.AppModules.Home.rewardsmodule.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import dagger.android.support.AndroidSupportInjection
import `in`.fenbelor.AppModules.COLiving.home.viewmodel.RewardsViewModel
import `in`.fenbelor.AppModules.Home.rewardsmodule.adapter.MyCoinsEarnAdapter
import `in`.fenbelor.AppModules.Home.rewardsmodule.model.GetEarnPointListResponse
import `in`.fenbelor.Base.BaseLifecycleAwareObserver
import `in`.fenbelor.Base.ViewModelFactory
import `in`.fenbelor.R
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.Utils.EndlessRecyclerOnScrollListener
import `in`.fenbelor.Utils.LoaderState
import `in`.fenbelor.Utils.Status
import `in`.fenbelor.databinding.FragmentMyCoinsEarnBinding
import javax.inject.Inject

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
/**
 * "Earn Points" tab of My Coins: the activities that earn reward coins (paged earn list of
 * RewardsViewModel, shared with the activity, whose counters the same response fills).
 * Use the [MyCoinsEarnFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class MyCoinsEarnFragment @Inject constructor() : Fragment(), SwipeRefreshLayout.OnRefreshListener {
    /**
     * Set from the arguments; newInstance stores "Earn", the only value for which callEarnApi
     * sends a request.
     */
    private var param1: String? = null
    private var param2: String? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var viewModel: RewardsViewModel

    @Inject
    lateinit var appUtils: AppUtils

    lateinit var binding: FragmentMyCoinsEarnBinding
    lateinit var myCoinsEarnAdapter: MyCoinsEarnAdapter
    private var endlessRecyclerOnScrollListener: EndlessRecyclerOnScrollListener? = null

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so the activity's counters observe the same earn response.
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory)[RewardsViewModel::class.java]
        // Registered on the fragment's own lifecycle, so it follows onCreate to onDestroy rather
        // than the view.
        lifecycle.addObserver(BaseLifecycleAwareObserver(viewModel))
        // Adapter construction in onActivityCreated reads the user from this.
        viewModel.userData = appUtils.readUserData()
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_coins_earn, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Built once per fragment instance; missing user data gives id 0 and an empty name instead
        // of failing.
        if (!::myCoinsEarnAdapter.isInitialized) {
            val user = viewModel.userData.userData
            myCoinsEarnAdapter = MyCoinsEarnAdapter(viewModel, user?.userId ?: 0, user?.userName ?: "", user)
        }
        // A new layout manager is made for each view, and the scroll listener below is bound to
        // this same instance.
        val layoutManager = LinearLayoutManager(requireContext())
        binding.myCoinsEarnRecyclerView.layoutManager = layoutManager
        binding.myCoinsEarnRecyclerView.adapter = myCoinsEarnAdapter
        // Order matters: the empty view exists before the observers can toggle it, and the
        // observers and scroll listener are in place before page 1 is requested.
        addViewInEmptyContainer()
        initObserver()
        setLoadMoreListener(layoutManager)
        binding.myCoinsEarnSwipeRefresh.setOnRefreshListener(this)
        callEarnApi(param1, 1)
    }

    /**
     * Any typeFor other than "Earn", including null, sends nothing.
     */
    private fun callEarnApi(typeFor: String?, pageNo: Int) {
        when (typeFor) {
            "Earn" -> viewModel.getUserEarnPointList(pageNo)
        }
    }

    private fun initObserver() {
        viewModel.userEarnListResponse.observe(viewLifecycleOwner, Observer<GetEarnPointListResponse> {
            // Pages are appended; onRefresh clears the list before page 1 is asked again.
            if (it.currentPageNo <= 1) myCoinsEarnAdapter.myCoinsList.clear()
            myCoinsEarnAdapter.myCoinsList.addAll(it.earnDetail)
            myCoinsEarnAdapter.notifyDataSetChanged()
            // Re-enables the swipe that onRefresh disabled, so a second refresh cannot start
            // before this one has an answer.
            binding.myCoinsEarnSwipeRefresh.isEnabled = true
            val empty = myCoinsEarnAdapter.myCoinsList.isEmpty()
            binding.emptymyCoinsEarnContainer.visibility = if (empty) View.VISIBLE else View.GONE
            binding.myCoinsEarnRecyclerView.visibility = if (empty) View.GONE else View.VISIBLE
        })
        // LOAD_COMPLETE also ends the pull-to-refresh spinner; other statuses leave the views as
        // they are.
        viewModel.initialLoadingState.observe(viewLifecycleOwner, Observer<LoaderState> {
            when (it.status) {
                Status.LOADING -> binding.myCoinsEarnShimmerConatiner?.visibility = View.VISIBLE
                Status.LOAD_COMPLETE -> {
                    binding.myCoinsEarnShimmerConatiner?.visibility = View.GONE
                    binding.myCoinsEarnSwipeRefresh.isRefreshing = false
                }
            }
        })
        // The Boolean from the ViewModel toggles the bottom progress bar for pages after the
        // first.
        viewModel.scrollLoadingState.observe(viewLifecycleOwner, Observer<Boolean> {
            binding.earnProgressBar.visibility = if (it) View.VISIBLE else View.GONE
        })
    }

    private fun setLoadMoreListener(layoutManager: LinearLayoutManager) {
        endlessRecyclerOnScrollListener = object : EndlessRecyclerOnScrollListener(layoutManager) {
            override fun onLoadMore(page: Int) {
                // Before the first response there is no maxPageNo and nothing loads. With
                // maxPageNo 3, pages 2 and 3 are requested and page 4 is not.
                val max = viewModel.userEarnListResponse.value?.maxPageNo ?: return
                if (max >= page) callEarnApi(param1, page)
            }

            override fun scrollY(dy: Int) {
            }
        }
        binding.myCoinsEarnRecyclerView.addOnScrollListener(endlessRecyclerOnScrollListener!!)
    }

    private fun addViewInEmptyContainer() {
        // Removing old children first keeps a single empty view even when the fragment's view is
        // created again.
        val view = layoutInflater.inflate(R.layout.empty_oyo_listing, binding.emptymyCoinsEarnContainer, false)
        view.findViewById<View>(R.id.txtDummy1).visibility = View.GONE
        view.findViewById<TextView>(R.id.txt_listLabel).text = "No ways to earn Reward Coins right now"
        binding.emptymyCoinsEarnContainer.removeAllViews()
        binding.emptymyCoinsEarnContainer.addView(view)
        // Hidden until the list observer finds no rows.
        binding.emptymyCoinsEarnContainer.visibility = View.GONE
    }

    override fun onRefresh() {
        // Rows are cleared now so the old list is not shown under the refresh spinner.
        myCoinsEarnAdapter.clearListForRefresh()
        binding.myCoinsEarnSwipeRefresh.isEnabled = false
        // With the counter back at 1, the next scroll-triggered load asks for page 2.
        endlessRecyclerOnScrollListener?.setCurrent_page(1)
        endlessRecyclerOnScrollListener?.reset(0, true)
        callEarnApi(param1, 1)
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @return A new instance of fragment MyCoinsEarnFragment.
         */
        @JvmStatic
        fun newInstance(param1: String) =
            MyCoinsEarnFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                }
            }
    }
}
