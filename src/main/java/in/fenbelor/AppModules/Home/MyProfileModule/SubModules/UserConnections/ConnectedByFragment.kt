/*
 * Shows one user's connections from a ConnectedByViewModel, with a shimmer while the first load
 * runs, an empty placeholder and toasts for API errors. onAttach injects the fields, onCreate
 * swaps the injected view model for one from the factory keyed by viewModelClass, and
 * onViewCreated builds the adapter, starts the request with connectionAction and observes the
 * list, loading, empty and error LiveData against the view lifecycle. A subclass changes only
 * connectionAction and viewModelClass to list the other side of the connection with this same
 * screen.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.UserConnections

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import dagger.android.support.AndroidSupportInjection

import `in`.fenbelor.AppModules.AddListing.viewmodel.ConnectedByViewModel
import `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.UserConnections.adapters.ConnectedByAdapter
import `in`.fenbelor.Base.BaseLifecycleAwareObserver
import `in`.fenbelor.Base.ViewModelFactory
import `in`.fenbelor.R
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.Utils.Status
import `in`.fenbelor.databinding.FragmentConnectedtoBinding

import javax.inject.Inject

/**
 * Paged list of the realtors connected by (following) a user. The user is the host activity's extra "userId"; without it, the
 * signed-in user. Rows open the realtor's profile and follow or unfollow them.
 */
open class ConnectedByFragment @Inject constructor() : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var viewModel: ConnectedByViewModel

    @Inject
    lateinit var appUtils: AppUtils

    @Inject
    lateinit var preferences: SharedPreferences

    lateinit var binding: FragmentConnectedtoBinding
    private lateinit var connectionsAdapter: ConnectedByAdapter

    /** The side of the connections listed (the action of callConnectedToApi) and its view model. */
    protected open val connectionAction = "connectedBy"
    protected open val viewModelClass: Class<out ConnectedByViewModel> = ConnectedByViewModel::class.java

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so viewModelFactory, appUtils and the other fields
        // are set before onCreate reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The injected viewModel is replaced by the provider's instance, keyed by viewModelClass,
        // so it survives configuration changes and each subclass gets its own view model type.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(viewModelClass)
        lifecycle.addObserver(BaseLifecycleAwareObserver(viewModel))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_connectedto, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The signed-in user's id, or 0 when no user data is stored; it is both the default for
        // the "userId" extra and the adapter's own-id argument. For example, with no extra and a
        // stored id of 42, userId is 42.
        val ownUserId = appUtils.readUserData().userData?.userId ?: 0
        val userId = requireActivity().intent.getIntExtra("userId", ownUserId)

        connectionsAdapter = ConnectedByAdapter(requireActivity() as AppCompatActivity, viewModel, ownUserId, false)
        binding.connectionRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.connectionRecyclerView.adapter = connectionsAdapter

        // The request starts before the observers attach; LiveData hands its latest value to a new
        // observer, so a value already set in between is still shown.
        viewModel.callConnectedToApi(connectionAction, userId)
        // viewLifecycleOwner drops these observers when the view is destroyed, so none of them
        // touches a binding whose views are gone.
        viewModel.connectedToList.observe(viewLifecycleOwner, Observer { connectionsAdapter.submitList(it) })
        listenToLoadingState()
        listenToEmptyState()
        viewModel.apiError.observe(viewLifecycleOwner, Observer {
            // A null or empty error string shows no toast.
            if (!it.isNullOrEmpty()) appUtils.showToastLong(it)
        })
    }

    private fun listenToLoadingState() {
        viewModel.initialLoadingState.observe(viewLifecycleOwner, Observer {
            // Only LOADING shows the shimmer; any other status, or a null value, stops and hides
            // it.
            if (it?.status == Status.LOADING) {
                binding.connectionShimmerContainer.visibility = View.VISIBLE
                binding.connectionShimmerContainer.startShimmer()
            } else {
                binding.connectionShimmerContainer.stopShimmer()
                binding.connectionShimmerContainer.visibility = View.GONE
            }
        })
    }

    private fun listenToEmptyState() {
        // A null value counts as not empty, so the list stays visible and the placeholder hidden.
        viewModel.initialEmptyState.observe(viewLifecycleOwner, Observer { empty ->
            binding.emptyConnectionContainer?.visibility = if (empty == true) View.VISIBLE else View.GONE
            binding.connectionRecyclerView.visibility = if (empty == true) View.GONE else View.VISIBLE
        })
    }
}
