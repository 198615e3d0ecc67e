/*
 * Shows a user's property listings as a paged list, with a horizontal filter strip,
 * pull-to-refresh, a shimmer placeholder, an empty-state view and a no-internet panel. onCreate
 * copies the fragment arguments into its own fields and into MyListingFragViewModel. onViewCreated
 * then builds both adapters and subscribes to the view model's LiveData. The getData value picks
 * between the regular listing fetch and the collaboration fetch, and every refresh path follows
 * the same choice. Filter taps and filter-index changes from the activity-scoped HomeViewModel
 * rewrite viewModel.request and then call onRefresh, which shows the shimmer and reloads.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.MyListing

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import dagger.android.support.AndroidSupportInjection

import `in`.fenbelor.AppModules.AddListing.view.ActivityAddListing
import `in`.fenbelor.AppModules.AddListing.view.ActivityDubaiAddListing
import `in`.fenbelor.AppModules.AgentProfile.view.AgentProfileActivity
import `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.EditPersonalDetails.EditPersonalDetailsActivity
import `in`.fenbelor.AppModules.Home.ShortlistedPropFragModule.adapters.ShortlistMainFilterAdapter
import `in`.fenbelor.AppModules.Home.ShortlistedPropFragModule.model.MainFilters
import `in`.fenbelor.AppModules.Home.view.HomeActivity
import `in`.fenbelor.AppModules.Home.viewmodel.HomeViewModel
import `in`.fenbelor.AppModules.MoeEngageModules.trackEvent
import `in`.fenbelor.Base.BaseLifecycleAwareObserver
import `in`.fenbelor.Base.ViewModelFactory
import `in`.fenbelor.Base.flag
import `in`.fenbelor.Base.hide
import `in`.fenbelor.Base.show
import `in`.fenbelor.Base.showDialogForNotHavingDocuments
import `in`.fenbelor.R
import `in`.fenbelor.SQCDubaiApplication
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.Utils.Constant
import `in`.fenbelor.Utils.DialogCallback
import `in`.fenbelor.Utils.Status

import javax.inject.Inject

import kotlinx.android.synthetic.main.empty_listing.view.*
import kotlinx.android.synthetic.main.layout_no_internet_dialog.view.*
import kotlinx.android.synthetic.main.mylisting_fragment.view.*
// the fragment's own container; the inflated no-internet layout holds a view of the same id
import kotlinx.android.synthetic.main.mylisting_fragment.view.noInternetContainer

/**
 * Dagger injects this fragment in onAttach. It implements OnRefreshListener so that the
 * SwipeRefreshLayout calls onRefresh directly.
 */
class MyListingFraagment @Inject constructor() : Fragment(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * These five fields are filled from arguments in onCreate and keep 0 or "" when an argument is
     * missing. getData alone decides the fetch branch in hitApiBasedScreen and refreshData.
     */
    private var cityId: Int? = 0
    private var profileViewedCpId: Int? = 0
    private var subLocalityId: Int? = 0
    private var viewStatus: Int? = 0
    private var getData: String? = ""

    /**
     * The injected instance is replaced in onCreate by a fragment-scoped instance from
     * ViewModelProviders.
     */
    @Inject
    lateinit var viewModel: MyListingFragViewModel

    /**
     * Replaced in onCreate by an instance scoped to the host activity, so filterIndex and
     * refreshMyListing are shared with that activity.
     */
    @Inject
    lateinit var homeViewModel: HomeViewModel

    /**
     * Built in onViewCreated; listenToResponseFromFetchListingApi submits each new list into it.
     */
    lateinit var listingsAdapter: MyListingAdapter

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var appUtils: AppUtils

    /**
     * Assigned only inside renderMainFilters. initObserver and the click handler use it, so
     * renderMainFilters must run before either of them.
     */
    lateinit var commonMainFilterAdapter: ShortlistMainFilterAdapter

    /**
     * The root view, set in onViewCreated. Any helper that reads it before that point throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fragmentView: View

    /**
     * Injection runs before super.onAttach so the injected fields already hold values when
     * onCreate reads viewModelFactory and appUtils.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * Set in onCreate from the host activity's type. It is passed to the list adapter and picks
     * the analytics event name in emptyAddListingButtonListener.
     */
    var redirectionThrough = ""
    /**
     * Defaults to -1 when the filter-id argument is absent. It is copied to viewModel.filterIndex
     * and used as the strip's initial selected position.
     */
    private var filterId = -1
    /**
     * Stays false unless "isFilterShow" is passed, so the filter strip is hidden by default.
     */
    private var isFilterShown = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment instance survives configuration changes, so onCreate does not run again and
        // these fields keep their values. onViewCreated still runs for each new view.
        retainInstance = true
        viewModel = ViewModelProviders.of(this, viewModelFactory)[MyListingFragViewModel::class.java]
        homeViewModel =
            ViewModelProviders.of(requireActivity(), viewModelFactory)[HomeViewModel::class.java]
        lifecycle.addObserver(BaseLifecycleAwareObserver(viewModel))
        // The same stored user data is read again just below for the fallback user id.
        viewModel.userData = appUtils.readUserData()
        redirectionThrough = getRedirectionThroughScreen()
        val userData = appUtils.readUserData()
            .userData
        // Throws if no user data is stored. This id becomes viewModel.userId when the "userId"
        // argument is absent, so the list shows the current user's own listings.
        val userId: Int = userData?.userId!!
        if (arguments != null) {
            viewModel.userId = requireArguments().getInt("userId", userId)
            viewModel.usertType = requireArguments().getString("userType")
            viewStatus = requireArguments().getInt("viewStatus", 0)
            profileViewedCpId = requireArguments().getInt("profileViewedCpId", 0)
            subLocalityId = requireArguments().getInt("subLocalityId", 0)
            cityId = requireArguments().getInt("cityId", 0)
            getData = requireArguments().getString("getData", "")
            // The containsKey checks leave the field defaults in place when a key is missing.
            if (requireArguments().containsKey("showListingCount"))
                showListingCount = requireArguments().getBoolean("showListingCount", false)
            if (requireArguments().containsKey("listingCount"))
                listingCountValue = requireArguments().getInt("listingCount")

            if (requireArguments().containsKey(Constant.ATTR_FILTER_ID))
                filterId = requireArguments().getInt(Constant.ATTR_FILTER_ID)
            if (requireArguments().containsKey("isFilterShow"))
                isFilterShown = requireArguments().getBoolean("isFilterShow", true)
            // The view model receives these values only when arguments exist; otherwise it keeps
            // its own defaults.
            viewModel.filterIndex = filterId
            viewModel.viewStatus = viewStatus
            viewModel.profileViewedCpId = profileViewedCpId
            viewModel.getData = getData
        }

    }

    /**
     * On each filterIndex emission from the shared HomeViewModel, this moves the chip selection,
     * has the view model rebuild its request, and reloads. LiveData replays its current value when
     * observed, so an index that is already set triggers a reload right away.
     */
    private fun initObserver(){
       homeViewModel.filterIndex.observe(viewLifecycleOwner, Observer {
            viewModel.filterIndex = it

            commonMainFilterAdapter.setSelectedPosition(it)
            commonMainFilterAdapter.notifyDataSetChanged()
            viewModel.setRequestAccordingToIndex()
            onRefresh()
       })
    }

    /**
     * Maps the host activity to a label: HomeActivity gives "ListingScreen", AgentProfileActivity
     * gives "AgentScreen", and any other host gives "MyProfile". requireActivity throws if the
     * fragment is not attached, so this must be called from onCreate or later.
     */
    private fun getRedirectionThroughScreen(): String {
        var redirectionScreen = ""
        if (requireActivity() != null) {

            redirectionScreen = when (requireActivity()) {
                is HomeActivity -> "ListingScreen"
                is AgentProfileActivity -> "AgentScreen"
                else -> "MyProfile"
            }
        }
        return redirectionScreen
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is inflated with attachToRoot false because the fragment manager adds it to the
        // container itself.
        return inflater.inflate(
            R.layout.mylisting_fragment,
            container,
            false
        )
    }

    /**
     * Read from arguments in onCreate and applied to listingCountLayout in onViewCreated.
     */
    private var listingCountValue = 0
    private var showListingCount = false

    /**
     * Builds the five chips in fixed order, so positions 0 to 4 are the indexes that
     * setSelectedPosition and filterIndex refer to. Clearing the list first stops chips from being
     * duplicated when the view is recreated on this retained instance.
     */
    private fun createMainFilterList() {
        viewModel.mainFilterTypeList.clear()
        val all = MainFilters("All", -1, 0, false)
        viewModel.mainFilterTypeList.add(all)
        val active = MainFilters("Active", 1, 0, false)
        viewModel.mainFilterTypeList.add(active)
        val pendingActive = MainFilters("Pending", 0, 0, false)
        viewModel.mainFilterTypeList.add(pendingActive)
        val buy = MainFilters("Resale", 1, 1, false)
        viewModel.mainFilterTypeList.add(buy)
        val rent = MainFilters("Rental", 0, 1, false)
        viewModel.mainFilterTypeList.add(rent)
    }

    /**
     * The adapter forwards each chip tap to onCommonMainFilterItemClick. It is built only when the
     * list is not empty, which always holds after createMainFilterList.
     */
    private fun renderMainFilters() {
        val list = viewModel.mainFilterTypeList

        if (!list.isNullOrEmpty()) {
            commonMainFilterAdapter = ShortlistMainFilterAdapter(
                list
            ) { elementPosition, commonMainfilterObj, currentSelectionStatus ->
                onCommonMainFilterItemClick(
                        elementPosition,
                        commonMainfilterObj,
                        currentSelectionStatus
                )
            }
            commonMainFilterAdapter.setSelectedPosition(filterId)
            // Must be set before the adapter is attached to the RecyclerView, because
            // RecyclerView.Adapter rejects this change once observers are registered.
            commonMainFilterAdapter.setHasStableIds(true)

            requireView().myListingFilterContainer.layoutManager = LinearLayoutManager(
                context,
                RecyclerView.HORIZONTAL,
                false
            )
            requireView().myListingFilterContainer.adapter = commonMainFilterAdapter
        }

    }

    /**
     * When currentSelectionStatus is 1, the tapped chip was already selected: it is deselected to
     * -1 and both status and listingType are reset to -1. Otherwise the chip is selected. A chip
     * with parentID 0 sends its refId as status and listingType "-1". A chip with parentID above 0
     * sends status -1 and its refId as the listingType text; for example, refId 0 with parentID 1
     * gives status -1 and listingType "0". When request is null, only the selection changes before
     * the reload.
     */
    private fun onCommonMainFilterItemClick(
        elementPosition: Int,
        commonMainfilterObj: MainFilters,
        currentSelectionStatus: Int
    ) {

        if (currentSelectionStatus == 1) {
            commonMainFilterAdapter.setSelectedPosition(-1)
        } else {
            commonMainFilterAdapter.setSelectedPosition(elementPosition)
        }
        Log.d("currentSelectionStatus", "$currentSelectionStatus")

        if (currentSelectionStatus != 1) {
            viewModel.request?.status = (commonMainfilterObj.refId)
            viewModel.request?.listingType = ("-1")
            if (commonMainfilterObj.parentID > 0) {
                viewModel.request?.status = (-1)
                viewModel.request?.listingType = ("${commonMainfilterObj.refId}")
            }

        } else {
            viewModel.request?.status = (-1)
            viewModel.request?.listingType = ("-1")
        }

        Log.d("MyListingFragment", "${viewModel.status}")
        commonMainFilterAdapter.notifyDataSetChanged()
        onRefresh()
    }

    /**
     * Controls only the bottom progress bar used while further pages load. Statuses other than
     * LOADING and LOAD_COMPLETE leave it unchanged.
     */
    private fun listenToScrollLoadingState() {
        viewModel.scrollLoadingState.observe(viewLifecycleOwner, Observer { state ->
            when (state.status) {
                Status.LOADING -> requireView().progressBarBottom.visibility = View.VISIBLE
                Status.LOAD_COMPLETE -> requireView().progressBarBottom.visibility = View.GONE
            }
        })
    }

    /**
     * The order below matters. fragmentView is set before the helpers that read it, the filter
     * adapter exists before initObserver, and listingsAdapter exists before the list observer
     * submits into it.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.userData = appUtils.readUserData()
        if (showListingCount) {
            requireView().listingCountLayout.visibility = View.VISIBLE
            requireView().listingCount.text = listingCountValue.toString()

        } else {
            requireView().listingCountLayout.visibility = View.GONE
        }
        if (isFilterShown) {
            requireView().myListingFilterContainer.show()
        } else {
            requireView().myListingFilterContainer.hide()
        }
        // From here on, helpers use fragmentView and requireView() interchangeably for the same
        // root.
        fragmentView = view

        listingsAdapter = MyListingAdapter(
            requireActivity() as AppCompatActivity ,
            viewModel ,
            appUtils.readUserData().userData?.userId ,
            homeViewModel,
            redirectionThrough,
            appUtils.readUserData().userData
        )
        val layoutmanager = LinearLayoutManager(requireContext())
        fragmentView.listingRecyclerView.layoutManager = layoutmanager
        fragmentView.listingRecyclerView.adapter = listingsAdapter

        // Passing this fragment means a swipe calls onRefresh.
        fragmentView.pullToRefreshListings.setOnRefreshListener(this)

        createMainFilterList()
        renderMainFilters()
        initObserver()

        // The fetch starts before the observers attach. LiveData still delivers its latest value
        // to each observer when it subscribes, but any earlier values are not replayed.
        hitApiBasedScreen()
        listenToInitLoaderState()
        listenToResponseFromFetchListingApi()
        addViewInEmptyContainer()
        addViewInNoInternetContainer()
        listenToInitialEmptyState()
        listenToApiError()
        listenToRefreshListing()
        listenToScrollLoadingState()
        listenToProgress()
        listenToOnShortlistSuccess()
        listenToResetMyListObserver()
    }

    /**
     * An application-wide signal: any emission reloads the list, and the emitted value is ignored.
     */
    private fun listenToResetMyListObserver() {
        (requireActivity().application as SQCDubaiApplication).resetOnlyMyList.observe(viewLifecycleOwner, Observer {
            onRefresh()
        })
    }

    /**
     * The "CollaborationApi" branch first copies viewStatus and profileViewedCpId into the
     * request. The !! makes it throw if the view model has no request.
     */
    private fun hitApiBasedScreen() {
        if (getData != "CollaborationApi") {
            viewModel.fetchMyListings()
        } else {
            viewModel.request!!.viewStatus = viewStatus
            viewModel.request!!.profileViewedCpId = profileViewedCpId
            viewModel.fetchCollaborationListings()
        }
    }

    /**
     * When the viewed user is the current user, or userId is 0, the empty state is empty_listing,
     * which has an add-listing button. Any other user gets empty_agentlisting with no button
     * listener.
     */
    private fun addViewInEmptyContainer() {

        val userId = viewModel.userId
        val userIdMy = appUtils.readUserData().userData!!.userId
        if (userId == userIdMy || userId == 0) {
            val emptyView =
                layoutInflater.inflate(
                    R.layout.empty_listing,
                    requireView().emptyContainer,
                    false
                )

            requireView().emptyContainer.addView(emptyView)
            emptyAddListingButtonListener()
        } else {
            val emptyView =
                layoutInflater.inflate(
                    R.layout.empty_agentlisting,
                    requireView().emptyContainer,
                    false
                )
            requireView().emptyContainer.addView(emptyView)

        }

    }

    /**
     * Inflates the no-internet panel and adds it to this fragment's container. The parent is
     * passed only for layout params, and the panel is added explicitly afterwards.
     */
    private fun addViewInNoInternetContainer() {
        val noInternetInflated = layoutInflater.inflate(
            R.layout.layout_no_internet_dialog,
            requireView().noInternetContainer,
            false
        )

        val bg = noInternetInflated.cardView
        // A radius of 0 dp gives the card square corners inside the container.
        bg.setRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0f, context?.resources?.displayMetrics))
        noInternetInflated.btnRetry.setOnClickListener {
            onRefresh()
        }
        fragmentView.noInternetContainer.addView(noInternetInflated)
    }

    /**
     * Reloads only on true; false emissions are ignored.
     */
    private fun listenToRefreshListing() {
        homeViewModel.refreshMyListing.observe(viewLifecycleOwner, Observer {
            if (it) {
                hideRecyclerViewandShowShimmer()
                refreshData()
            }
        })
    }

    /**
     * On a successful shortlist, this pushes viewModel.shortlistCount to the application-level
     * shortlist state. A cast or other exception is printed and otherwise ignored, so the list
     * keeps working.
     */
    private fun listenToOnShortlistSuccess() {
        viewModel.OnShortlistSuccess.observe(viewLifecycleOwner,
            Observer {
                if (it) {
                    if (requireActivity().application != null) {
                        try {
                        (requireActivity().application as SQCDubaiApplication).listenShortListCount = true
                        (requireActivity().application as SQCDubaiApplication).refreshOnlyShortlist(true,viewModel.shortlistCount)

                        }catch (classCastException: ClassCastException){
                            classCastException.printStackTrace()
                        }catch (exception : Exception){
                            exception.printStackTrace()
                        }
                    }
                }
            })
    }

    /**
     * The same button acts as a retry when its text is exactly "Retry", and then it only calls
     * onRefresh.
     */
    private fun emptyAddListingButtonListener() {
        requireView().emptyContainer.btnEmptyAddListing.setOnClickListener {
            val buttonText =
                fragmentView.emptyContainer.btnEmptyAddListing.text.toString() == "Retry"
            if (!buttonText) {

                // Only the "MyProfile" label picks the profile event name; every other label picks
                // the my-listing event.
                if(redirectionThrough.isNotEmpty() && redirectionThrough == "MyProfile")
                    trackEvent("EMPTY_ADD_LISTING_ON_PROFILE_LISTING")
                else
                    trackEvent("EMPTY_ADD_LISTING_ON_MY_LISTING")

                // For countryId 8, posting is allowed only when isMainCPAndCanPostListing is true.
                // Otherwise a dialog is shown, and its OK button opens personal-details editing.
                if (appUtils.readUserData().userData?.countryId == 8) {
                    if (appUtils.isMainCPAndCanPostListing()) {
                        // for Dubai Users
                        requireActivity().let {
                            val intent = Intent(it, ActivityDubaiAddListing::class.java)
                            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                            // startActivityForResult is called on the activity, so request code
                            // 103 comes back to the activity's onActivityResult and not to this
                            // fragment.
                            it.startActivityForResult(intent, 103)
                        }
                    } else {
                        showDialogForNotHavingDocuments(object : DialogCallback {
                            override fun onDialogOKClicked() {
                                requireActivity().let {
                                    val intent =
                                        Intent(it, EditPersonalDetailsActivity::class.java)
                                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                                    it.startActivityForResult(intent, 103)
                                }
                            }
                        }, requireActivity() as AppCompatActivity)
                    }
                } else {
                    // Every other country opens ActivityAddListing with the same flag and request
                    // code.
                    requireActivity().let {
                        val intent = Intent(it, ActivityAddListing::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        it.startActivityForResult(intent, 103)
                    }
                }

            } else {
                onRefresh()
            }
        }
    }

    /**
     * Controls the centered progress indicator, separate from the bottom paging bar and the
     * shimmer.
     */
    private fun listenToProgress() {
        viewModel.showProgressBar.observe(viewLifecycleOwner, Observer {
            if (it) {
                requireView().progress.visibility = View.VISIBLE
            } else {
                requireView().progress.visibility = View.GONE
            }
        })
    }

    /**
     * Before observing, the shimmer is shown and the list is hidden. LOADING only starts the
     * animation, and LOAD_COMPLETE stops it and swaps the shimmer for the list. Other statuses
     * leave both views unchanged.
     */
    private fun listenToInitLoaderState() {
        fragmentView.listingShimmerContainer.visibility = View.VISIBLE
        fragmentView.listingRecyclerView.visibility = View.GONE
        viewModel.initialLoadingState.observe(viewLifecycleOwner, Observer { state ->
            when (state.status) {
                Status.LOADING -> {
                    fragmentView.listingShimmerContainer.startShimmer()
                }
                Status.LOAD_COMPLETE -> {
                    fragmentView.listingShimmerContainer.stopShimmer()
                    fragmentView.listingShimmerContainer.visibility = View.GONE
                    fragmentView.listingRecyclerView.visibility = View.VISIBLE
                }
            }
        })
    }

    /**
     * The observer is attached only if the LiveData already exists at this point; if it is null
     * now, no list is ever submitted to the adapter for this view.
     */
    private fun listenToResponseFromFetchListingApi() {
        if (viewModel.myListingPropertyList != null){
            viewModel.myListingPropertyList!!.observe(viewLifecycleOwner, Observer {
                for(x in it){
                    Log.e("PAGED LIST ID","${x.propertyId}")
                }
                Log.e("PAGED LIST SIZE","${it.size}")
                // submitList hands the list to the adapter, which updates its rows.
                listingsAdapter.submitList(it)
            })
        }
    }

    /**
     * true shows the empty view; false hides both the empty view and the no-internet panel. A null
     * value changes nothing.
     */
    private fun listenToInitialEmptyState() {
        viewModel.initialEmptyState.observe(viewLifecycleOwner, Observer {
            if (it == true) {
                trackEvent("LISTING_MY_LISTINGS_EMPTY")
                requireView().emptyContainer.visibility = View.VISIBLE
            } else if (it == false) {
                requireView().emptyContainer.visibility = View.GONE
                requireView().noInternetContainer.hide()
            }
        })
    }

    /**
     * Of the error values, only Constant.NO_NETWORK_EXCEPTION is handled. It stops and hides the
     * shimmer and shows the no-internet panel.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private fun listenToApiError() {

        viewModel.apiError.observe(viewLifecycleOwner, Observer {
            Log.d("myListingError", it)
            if (!it.isNullOrEmpty()) {
                when (it) {
                    Constant.NO_NETWORK_EXCEPTION -> {
                        fragmentView.listingShimmerContainer.stopShimmer()
                        fragmentView.listingShimmerContainer.hide()
                        fragmentView.noInternetContainer.show()
                        val theme = context?.theme
                        // flag is shared from the Base package. When it is 1, the panel gets the
                        // blue styling and flag becomes 0; otherwise it gets the white and red
                        // styling and flag becomes 1. So consecutive no-network errors alternate
                        // between the two looks.
                        if (flag == 1) {
                            fragmentView.noInternetContainer.cardView.background.setTint(
                                requireActivity().resources.getColor(R.color.dark_blue)
                            )
                            val drawable = VectorDrawableCompat.create(
                                requireActivity().resources,
                                R.drawable.ic_no_internet_blue,
                                theme
                            )
                            fragmentView.noInternetContainer.ratingHeader.background = drawable
                            fragmentView.noInternetContainer.neverAskButton.setTextColor(
                                requireActivity().resources.getColor(
                                    R.color.light_blue
                                )
                            )
                            fragmentView.noInternetContainer.btnRetry.backgroundTintList =
                                ColorStateList.valueOf(requireActivity().resources.getColor(R.color.white))
                            fragmentView.noInternetContainer.btnRetry.setTextColor(
                                requireActivity().resources.getColor(
                                    R.color.grey_dark
                                )
                            )
                            fragmentView.noInternetContainer.noInternetHeading.setTextColor(
                                requireActivity().resources.getColor(
                                    R.color.light_blue
                                )
                            )
                            fragmentView.noInternetContainer.btnDismiss.setTextColor(
                                requireActivity().resources.getColor(
                                    R.color.white
                                )
                            )
                            flag = 0

                        } else {
                            val drawable1 = VectorDrawableCompat.create(
                                requireActivity().resources,
                                R.drawable.ic_no_internet_white,
                                theme
                            )
                            fragmentView.noInternetContainer.ratingHeader.background = drawable1
                            fragmentView.noInternetContainer.cardView.background.setTint(
                                requireActivity().resources.getColor(
                                    R.color.white
                                )
                            )
                            fragmentView.noInternetContainer.neverAskButton.setTextColor(
                                requireActivity().resources.getColor(
                                    R.color.grey_dark
                                )
                            )
                            fragmentView.noInternetContainer.btnRetry.backgroundTintList =
                                ColorStateList.valueOf(requireActivity().resources.getColor(R.color.red))
                            fragmentView.noInternetContainer.btnRetry.setTextColor(
                                requireActivity().resources.getColor(
                                    R.color.white
                                )
                            )
                            fragmentView.noInternetContainer.noInternetHeading.setTextColor(
                                requireActivity().resources.getColor(
                                    R.color.grey_dark
                                )
                            )
                            fragmentView.noInternetContainer.btnDismiss.setTextColor(
                                requireActivity().resources.getColor(
                                    R.color.grey_dark
                                )
                            )
                            flag = 1

                        }

                    }
                }
            }
        })
    }

    /**
     * Called by swipe, retry, filter changes and the reset signals. The swipe spinner stops at
     * once because the shimmer shows the loading state instead. requireView throws if the view is
     * already destroyed.
     */
    override fun onRefresh() {
        if (requireView().pullToRefreshListings != null) {
            requireView().pullToRefreshListings.isRefreshing = false
            hideRecyclerViewandShowShimmer()
            refreshData()
        }
    }

    /**
     * Shows the shimmer before reloading. It is hidden again only when initialLoadingState reports
     * LOAD_COMPLETE, or when a no-network error arrives.
     */
    private fun hideRecyclerViewandShowShimmer() {
        fragmentView.listingRecyclerView.visibility = View.GONE
        fragmentView.listingShimmerContainer.visibility = View.VISIBLE
        fragmentView.listingShimmerContainer.startShimmer()
    }

    /**
     * Uses the same getData branch as hitApiBasedScreen, so a refresh reloads from the same source
     * as the first fetch.
     */
    private fun refreshData() {
        if (getData != "CollaborationApi") {
            viewModel.refresh()
        } else {
            viewModel.refreshCollaborationListing()
        }
    }
}
