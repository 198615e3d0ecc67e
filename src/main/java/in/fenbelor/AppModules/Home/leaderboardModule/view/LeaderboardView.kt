/*
 * Shows one leaderboard period's points list in a fragment. The period is chosen by the string
 * passed to newInstance, which is stored in the arguments and read into param1 in onCreate.
 * onAttach injects dependencies and caches the host activity. onCreate gets an activity-scoped
 * view model and the stored user data. onViewCreated builds the list adapter, starts a loading
 * shimmer and registers observers. One observer copies the matching period list from each response
 * into the adapter, and the other hides the shimmer when progress ends.
 */
package `in`.fenbelor.AppModules.Home.leaderboardModule.view

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import dagger.android.support.AndroidSupportInjection

import `in`.fenbelor.AppModules.Home.leaderboardModule.adapter.MyLeaderboardAdapter
import `in`.fenbelor.AppModules.Home.leaderboardModule.viewmodel.LeaderboardViewModel
import `in`.fenbelor.AppModules.Home.leaderboardModule.model.LeaderboardResponse
import `in`.fenbelor.Base.BaseLifecycleAwareObserver
import `in`.fenbelor.Base.ViewModelFactory
import `in`.fenbelor.R
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.Utils.Constant
import `in`.fenbelor.Utils.MarginItemDecoration

import kotlinx.android.synthetic.main.fragment_leaderboard_view.view.*

import java.util.ArrayList

import javax.inject.Inject

class LeaderboardView @Inject constructor() : Fragment() {
    @Inject
    lateinit var viewModel: LeaderboardViewModel
    private lateinit var layoutManager: LinearLayoutManager
    lateinit var myLeaderboardAdapter: MyLeaderboardAdapter
    private var param1: String? = null
    @Inject
    lateinit var appUtils: AppUtils
    @Inject lateinit var viewModelFactory: ViewModelFactory
    lateinit var fragActivity: AppCompatActivity
    lateinit var fragContext: Context
    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the injected fields are set before any
        // lifecycle callback reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        fragContext  = requireActivity()
        // This cast throws if the host activity is not an AppCompatActivity.
        fragActivity = fragContext  as AppCompatActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment instance is kept across configuration changes, so the adapter field
        // survives and is reused at the isInitialized check.
        retainInstance = true
        // The model is scoped to the activity, which replaces the injected instance; every
        // LeaderboardView in the same activity shares one model and differs only in param1.
        viewModel = ViewModelProviders.of(fragActivity as FragmentActivity, viewModelFactory)[LeaderboardViewModel::class.java]
        lifecycle.addObserver(BaseLifecycleAwareObserver(viewModel))
        // Must be set here, because onViewCreated reads userId and userName with !! and throws if
        // either is null.
        viewModel.userData = appUtils.readUserData()
        arguments?.let {
            param1 = it.getString(Constant.REALTOR_SCREEN_NAME)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_leaderboard_view, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is built once per retained instance; a recreated view gets the same adapter
        // and its current list.
        if (!this::myLeaderboardAdapter.isInitialized) {
            myLeaderboardAdapter = MyLeaderboardAdapter(
                fragActivity,
                viewModel.userData.userData?.userId!!, viewModel.userData.userData?.userName!!, appUtils.readUserData().userData
            )
        }
        layoutManager = LinearLayoutManager(fragContext)
        requireView().leaderboardRecyclerView.layoutManager = layoutManager
        val value12 = resources.getDimension(R.dimen.dimen_12dp).toInt()
        requireView().leaderboardRecyclerView.addItemDecoration(MarginItemDecoration(value12))
        requireView().leaderboardRecyclerView.adapter = myLeaderboardAdapter
        requireView().leaderboardShimmerContainer.startShimmer()
        initObserver()
        addViewInEmptyContainer()
    }

    private fun initObserver() {
        viewModel.userLeaderboardResponse.observe(viewLifecycleOwner, Observer {
            requireView().leaderboardRecyclerView.visibility = View.VISIBLE
            requireView().emptyLeaderboardView.visibility = View.GONE
            // Requires the argument set by newInstance; without it param1 is null and this throws.
            Log.d("LeaderBoardView", param1!!)
            // Show the points list for the period this screen was opened for
            myLeaderboardAdapter.myLeaderboardList = ArrayList<LeaderboardResponse.PointDetail?>(when (param1) {
                // For example, param1 equal to Constant.WEEKLY copies weekPointDetail into a new
                // list; any unmatched value gives an empty list.
                Constant.DAILY -> it.dayPointDetail
                Constant.MONTHLY -> it.monthPointDetail
                Constant.WEEKLY -> it.weekPointDetail
                else -> {
                    ArrayList()
                }
            })
            myLeaderboardAdapter.notifyDataSetChanged()
        })

        viewModel.showProgress.observe(viewLifecycleOwner, Observer {
            // Only a false value stops the shimmer; true leaves it running.
            if (!it) {
                requireView().leaderboardShimmerContainer.stopShimmer()
                requireView().leaderboardShimmerContainer.visibility = View.GONE
            }
        })
    }

    /**
     * The empty placeholder takes layout params from emptyContainer but is added to
     * emptyLeaderboardView, which is hidden once the first response arrives.
     */
    private fun addViewInEmptyContainer() {
        layoutInflater
            .inflate(R.layout.empty_oyo_listing, requireView().emptyContainer, false)
            .apply {
                requireView().emptyLeaderboardView.addView(this)
            }
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String): LeaderboardView {
            return LeaderboardView().apply {
                arguments = Bundle().apply {
                    putString(Constant.REALTOR_SCREEN_NAME, param1)
                }
            }
        }
    }
}
