/*
 * Shows the user's CRM leads in a paged list, filtered by status tabs, a search box and a
 * bottom-sheet filter for date range, sort order and lead status, and follows up on phone calls
 * placed to leads. Every query goes through viewModel.request, a CRMLeadRequest held by the
 * activity-scoped LeadViewModel. The tabs, the search field and the bottom sheet write into that
 * request, and then createDefaultRequest, onRefresh or the endless scroll listener call
 * callCRMApi, which appends each returned page to the adapter's list. onViewCreated must run
 * before the other methods, because it builds the adapter, the first request and the scroll
 * listener they use. Call follow-up spans onResume, UpdateCardReceiver and mRunnable: together
 * they wait for a call to end, award interaction points through SharedViewModel and may open the
 * lead's details.
 */
package `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMLeadModule.view

import android.Manifest
import android.app.DatePickerDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.ViewFlipper

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson

import dagger.android.support.AndroidSupportInjection

import `in`.fenbelor.R
import `in`.fenbelor.AppModules.AddListing.model.ListingMasterData
import `in`.fenbelor.AppModules.AddListing.view.ActivityAddListing
import `in`.fenbelor.AppModules.AddListing.view.ActivityDubaiAddListing
import `in`.fenbelor.AppModules.COLiving.home.viewmodel.SharedViewModel
import `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMCallLogsModule.callLogInterface.BeatsCallUpdateContract
import `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMCallLogsModule.callLogInterface.BeatsMyLeadsFragContract
import `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMCallLogsModule.callhandler.CallHandller
import `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMCallLogsModule.callhandler.Preference
import `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMCallLogsModule.model.MyLeadsDetailsResponse
import `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMLeadDetails.view.CRMLeadDetails
import `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMLeadModule.adapter.UpcomingLeadPagerAdapter
import `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMLeadModule.model.CRMLeadRequest
import `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMLeadModule.model.CRMLeadResponse
import `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMLeadModule.viewmodel.LeadViewModel
import `in`.fenbelor.AppModules.GamificationModule.model.GamificationResponse
import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.adapters.CRMLeadAdapter
import `in`.fenbelor.AppModules.Home.ListingFragModule.adapters.CRMLeadFilterTypeAdapter
import `in`.fenbelor.AppModules.Home.ListingFragModule.model.CRMLeadFilterType
import `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.EditPersonalDetails.EditPersonalDetailsActivity
import `in`.fenbelor.AppModules.Home.ShortlistedPropFragModule.adapters.ShortlistMainFilterAdapter
import `in`.fenbelor.AppModules.Home.ShortlistedPropFragModule.model.MainFilters
import `in`.fenbelor.AppModules.Login.model.VerifyOtpAndRegistrationResponse
import `in`.fenbelor.AppModules.MoeEngageModules.trackEvent
import `in`.fenbelor.Base.BaseLifecycleAwareObserver
import `in`.fenbelor.Base.showDialogForNotHavingDocuments
import `in`.fenbelor.Base.showDialogInActivity
import `in`.fenbelor.Base.showRedeemDialog
import `in`.fenbelor.Base.deepCopy
import `in`.fenbelor.Base.getCurrentDatedd_MM_YYYY
import `in`.fenbelor.Base.hideKeyboard
import `in`.fenbelor.Base.navigateToNextActivity
import `in`.fenbelor.Base.ViewModelFactory
import `in`.fenbelor.SQCDubaiApplication
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.Utils.Constant
import `in`.fenbelor.Utils.CustomScrollListener
import `in`.fenbelor.Utils.DialogCallback
import `in`.fenbelor.Utils.EndlessRecyclerOnScrollListener
import `in`.fenbelor.Utils.LockableBottomSheetBehavior
import `in`.fenbelor.Utils.LockableNestedScrollView
import `in`.fenbelor.Utils.PermissionHelper
import `in`.fenbelor.Utils.Status
import `in`.fenbelor.databinding.DynamicRadioBinding

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import javax.inject.Inject

/**
 * Acts as the swipe-refresh listener and as the callback for both call contracts, so the adapter
 * and CallHandller can report clicks, calls and call results back to this fragment.
 */
class LeadFragment @Inject constructor() : Fragment(), SwipeRefreshLayout.OnRefreshListener, BeatsMyLeadsFragContract, BeatsCallUpdateContract {
    lateinit var fragmentView: View
    /**
     * Created in onViewCreated and shared by the lead list and the endless scroll listener, so
     * both read the same scroll positions.
     */
    private var layoutManager: androidx.recyclerview.widget.LinearLayoutManager? = null

    /**
     * Replaced in onViewCreated by the activity-scoped instance from viewModelFactory, so the
     * injected value is not the one the observers use.
     */
    @Inject
    lateinit var viewModel: LeadViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var crmLeadNestedScrollView: LockableNestedScrollView

    @Inject
    lateinit var appUtils: AppUtils


    /**
     * Replaced in onCreate by a fragment-scoped instance from viewModelFactory before any observer
     * is attached.
     */
    @Inject
    lateinit var sharedViewModel: SharedViewModel

    /**
     * Null until setLoadMoreListener runs. createDefaultRequest tolerates null with safe calls,
     * but onRefresh dereferences it with !!, so onRefresh must not run before onViewCreated.
     */
    private var endlessRecyclerOnScrollListener: EndlessRecyclerOnScrollListener? = null

    lateinit var userData: VerifyOtpAndRegistrationResponse

    lateinit var leadAdapter: CRMLeadAdapter
    private var mUpcomingLeadPagerAdapter: UpcomingLeadPagerAdapter? = null

    /**
     * A new receiver is registered in each onResume and unregistered in onPause.
     */
    private var updateCardReceiver: UpdateCardReceiver? = null

    /**
     * Lives in the activity's layout, not this fragment's. It is assigned only by showBottomSheet
     * or hideBottomSheet, so every bottom-sheet method below needs one of those to have run first.
     */
    lateinit var crmLeadFilterBottomSheet: FrameLayout

    lateinit var commonMainFilterAdapter: ShortlistMainFilterAdapter

    lateinit var crmLeadFilterTypeAdapter: CRMLeadFilterTypeAdapter

    /**
     * Set by onCalling and by mRunnable from the lead id stored in Preference.
     */
    private var leadIDOnCall: Int? = 0

    internal var customScrollListener: CustomScrollListener? = null

    /**
     * Chooses which field updateLabel writes the picked date into: true for the start date, false
     * for the end date.
     */
    internal var listenerStartState = false
    /**
     * Lead statuses read from the saved master data by createStatusDummyData; setStatus turns each
     * entry into one radio button.
     */
    var data: ArrayList<ListingMasterData.LeadStatus> = ArrayList()
    /**
     * Holds the date picked in the date picker; setDateOnBottomSheetView resets it to now.
     */
    var myCalendar = Calendar.getInstance()
    /**
     * 0 means no listing restriction; any other value is copied into the request by
     * createDefaultRequest.
     */
    var listingId = 0
    /**
     * A tab index held as a string. createDefaultRequest maps it to a status code, and
     * renderMainFilters uses it as the selected tab position.
     */
    private var filterId: String? = "0"
    companion object {
        fun newInstance() = LeadFragment()
    }


    override fun onAttach(context: Context) {
        // Injects before super.onAttach, as dagger-android expects for support fragments, so the
        // @Inject fields are set before onCreate reads viewModelFactory.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedViewModel = ViewModelProviders.of(this, viewModelFactory).get(SharedViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.lead_fragment, container, false)
        // Returns a plain inflation of lead_fragment; every view is later found through
        // findViewById on fragmentView or requireView.
        return inflater.inflate(R.layout.lead_fragment, container, false)


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so the request and the filter lists are shared by every fragment
        // of that activity that asks for LeadViewModel.
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(LeadViewModel::class.java)
        lifecycle.addObserver(BaseLifecycleAwareObserver(viewModel))
        // The status list and the filter types are built before any code that renders them runs.
        createStatusDummyData()
        createFilterData()
        viewModel.userData = appUtils.readUserData()
        val premiumStatus = appUtils.readStringFromPref("premiumMaster")
        val messageTemaplateData = appUtils.readStringFromPref(Constant.KEY_MESSAGE_TEMPLATE_DATA)

        // Without a "listingId" key, listingId stays 0. Without the filter key, getString gives
        // null, which createDefaultRequest maps to status "0".
        if (arguments != null) {
            listingId = arguments?.getInt("listingId", 0)!!
            filterId = arguments?.getString(Constant.ATTR_FILTER_ID)
        }
        fragmentView = view

        // Passes the fragment itself, which implements the contracts whose onItemClick and
        // onMakeCall are overridden below.
        leadAdapter = CRMLeadAdapter(
            requireActivity() as AppCompatActivity, viewModel, viewModel.userData.userData,
                this, premiumStatus, messageTemaplateData
        )

        layoutManager = LinearLayoutManager(requireContext())
        fragmentView.findViewById<RecyclerView>(R.id.myleadsRecView).layoutManager = layoutManager
        fragmentView.findViewById<RecyclerView>(R.id.myleadsRecView).adapter = leadAdapter

        // The tabs are built before they are rendered, since renderMainFilters does nothing on an
        // empty list.
        createMainFilterList()
        renderMainFilters()

        showDetailFilters()
        fragmentView.findViewById<ShimmerFrameLayout>(R.id.leadShimmerContainer).startShimmer()
        listenToInitLoaderState()
        listenToNavigateToLogin()
        listenToScrollLoadingState()
        addViewInEmptyContainer()
        listenToApiError()
        // The scroll listener is attached before createDefaultRequest, so the reset done there
        // reaches a listener that exists.
        setLoadMoreListener(layoutManager!!)
        // Sends the first API call for page 1.
        createDefaultRequest()
        searchLeadByName()
        listenTorefresh()
        listenToRedeemResponse()

        fragmentView.findViewById<SwipeRefreshLayout>(R.id.myLeadsSwipeRefresh).setOnRefreshListener(this)
        crmLeadNestedScrollView = LockableNestedScrollView(requireContext())
    }

    private fun createMainFilterList() {

        // Holds three tabs with refIds 1, 2 and 6. A click on refId 2 expands it to the status
        // list "2,3,4,5" in onCommonMainFilterItemClick.
        viewModel.mainFilterTypeList.clear()
        viewModel.mainFilterTypeList.add(MainFilters("New", 1, 0, false))
        viewModel.mainFilterTypeList.add(MainFilters("Work in Progress", 2, 0, false))
        viewModel.mainFilterTypeList.add(MainFilters("Not Interested", 6, 0, true))

    }

    private fun renderMainFilters() {
        if (!viewModel.mainFilterTypeList.isNullOrEmpty()) {
            val testingList = viewModel.mainFilterTypeList

            commonMainFilterAdapter = ShortlistMainFilterAdapter(testingList) { elementPosition: Int, commonMainfilterObj: MainFilters, currentSelectionStatus: Int ->
                onCommonMainFilterItemClick(
                    elementPosition, commonMainfilterObj,
                    currentSelectionStatus
                )
            }
            // filterId is used directly as the adapter position. For example, "2" selects the
            // third tab, "Not Interested", which matches createDefaultRequest mapping "2" to
            // status "6".
            if (filterId != null && !(filterId!!.isBlank())) {
                var id = filterId?.toInt()
                commonMainFilterAdapter.setSelectedPosition(id!!)
            }
            commonMainFilterAdapter.setHasStableIds(true)
            fragmentView.findViewById<RecyclerView>(R.id.leadFilterContainer).layoutManager = androidx.recyclerview.widget.LinearLayoutManager(
                context, androidx.recyclerview.widget.RecyclerView.HORIZONTAL, false
            )
            fragmentView.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.leadFilterContainer).adapter = commonMainFilterAdapter
        }

    }

    private fun onCommonMainFilterItemClick(
        elementPosition: Int,
        commonMainfilterObj: MainFilters,
        currentSelectionStatus: Int
    ) {

        // A status of 1 means the tapped tab was already selected. That tap clears the selection
        // and sets the request's status to "0"; any other tap selects the tab.
        if (currentSelectionStatus == 1) {
            commonMainFilterAdapter.setSelectedPosition(-1)
        } else {
            commonMainFilterAdapter.setSelectedPosition(elementPosition)
        }

        if (currentSelectionStatus != 1) {

            var id = commonMainfilterObj.refId
            // Worked case: tapping an unselected "Work in Progress" selects position 1 and sets
            // leadStatus to "2,3,4,5", and tapping it again sets position -1 and leadStatus "0".
            viewModel.request.leadStatus = if (id == 2) {
                "2,3,4,5"
            } else {
                commonMainfilterObj.refId.toString()
            }
        } else {

            viewModel.request.leadStatus = "0"
        }

        activity?.runOnUiThread {
            commonMainFilterAdapter.notifyDataSetChanged()
        }

        // Reloads from page 1 with the new status while keeping the other request fields.
        onRefresh()

    }

    /**
     * Observed with the view lifecycle as owner, so this observer follows this view.
     */
    private fun listenToRedeemResponse() {
        sharedViewModel.redeemResponse.observe(
            viewLifecycleOwner,
            Observer<GamificationResponse> {
                // Only a response with status 1 opens the redeem dialog; every other status is
                // ignored.
                if (it.status == 1)
                    showRedeemDialog("Lead_Intraction", requireActivity() as AppCompatActivity, it)
            })
    }

    private fun listenTorefresh() {
        (requireActivity().application as SQCDubaiApplication).apply {
            // Any emission refreshes the list, whatever its Boolean value, and the observer stops
            // with this view.
            resetOnlyInteraction.observe(viewLifecycleOwner, Observer<Boolean> {
                onRefresh()
            })
        }
    }

    private fun searchLeadByName() {
        fragmentView.findViewById<AutoCompleteTextView>(R.id.searchEditText).setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the keyboard's search action is handled. Other actions return false, so the
                // text view's default handling still runs. An empty box sets searchText to an
                // empty string.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    viewModel.request.searchText = v!!.text.toString()
                    requireView().findViewById<AutoCompleteTextView>(R.id.searchEditText).hideKeyboard()
                    onRefresh()
                    return true
                }
                return false
            }
        })
    }

    private fun createStatusDummyData() {
        var masterData = appUtils.readStringFromPref("masterData")
        // Only the first spLocations entry is read. An empty preference, an empty location list or
        // a missing status list leaves data unchanged.
        if (!TextUtils.isEmpty(masterData)) {
            val response = Gson().fromJson(masterData, ListingMasterData::class.java)
            if (response.spLocations.size != 0) {
                if (!response.spLocations[0].leadStatus.isNullOrEmpty()) {
                    for (i in response.spLocations[0].leadStatus) {
                        data.add(i)
                    }
                }

            }
        }
    }

    internal fun createDefaultRequest() {
        // Starts a fresh request, so earlier search text, dates and sort order are dropped.
        viewModel.request = CRMLeadRequest()
        viewModel.request.currentPage = 1
        if (listingId != 0) {
            viewModel.request.listingId = listingId
        }

        // Maps the tab index to status codes that match createMainFilterList: "0" gives "1" (New),
        // "1" gives "2,3,4,5" (Work in Progress), "2" gives "6" (Not Interested), and null or any
        // other value gives "0".
        viewModel.request.leadStatus = when (filterId) {
            null -> "0"
            "0" -> "1"
            "1" -> "2,3,4,5"
            "2" -> "6"
            else -> "0"
        }
        // The scroll listener goes back to page 1, and maxPage to 0, so no load-more request fires
        // until the first page reports its page count.
        endlessRecyclerOnScrollListener?.setCurrent_page(1)
        endlessRecyclerOnScrollListener?.reset(0, true)
        maxPage = 0
        // The !! throws if the stored user data has no access code.
        viewModel.request.apiAccessCode = appUtils.readUserData().apiAccessCode!!
        // Guarded because createDefaultRequest is internal and could run before onViewCreated
        // builds the adapter.
        if (::leadAdapter.isInitialized) {
            leadAdapter.crmLeadList.clear()
        }
        callCRMApi()
    }

    private fun callCRMApi() {
        // Results are appended, not replaced, so callers must clear the adapter list before asking
        // for page 1 again.
        viewModel.callCRMLeadAPI {
            if (!it.data.isNullOrEmpty()) {
                fragmentView.findViewById<LinearLayout>(R.id.emptyLeadContainer).visibility = View.GONE
                fragmentView.findViewById<RecyclerView>(R.id.myleadsRecView).visibility = View.VISIBLE
                maxPage = it.maxNumberofPage

                // The list is scrolled to the top only for page 1, so later pages keep the user's
                // scroll position.
                if (viewModel.request.currentPage == 1) {
                    fragmentView.findViewById<RecyclerView>(R.id.myleadsRecView).scrollToPosition(0)
                }

                leadAdapter.crmLeadList.addAll(it.data)
                leadAdapter.notifyDataSetChanged()
                fragmentView.findViewById<SwipeRefreshLayout>(R.id.myLeadsSwipeRefresh).isRefreshing = false
            } else {
                // An empty page with a page count of 0 means there are no leads at all and shows
                // the empty layout. An empty page with a nonzero count leaves the views as they
                // are.
                if (it.maxNumberofPage == 0) {
                    trackEvent("MYLEADS_EMPTY_SCREEN_OPEN")
                    fragmentView.findViewById<RecyclerView>(R.id.myleadsRecView).visibility = View.GONE
                    fragmentView.findViewById<LinearLayout>(R.id.emptyLeadContainer).visibility = View.VISIBLE

                }
            }
        }
    }

    /**
     * Upper bound for onLoadMore. For example, if the first response reports 3 pages, pages 2 and
     * 3 are requested while scrolling and page 4 is ignored.
     */
    var maxPage = 0

    private fun setLoadMoreListener(layoutManager: androidx.recyclerview.widget.LinearLayoutManager) {

        endlessRecyclerOnScrollListener = object : EndlessRecyclerOnScrollListener(layoutManager) {

            override fun onLoadMore(page: Int) {

                try {
                    // Pages past maxPage are dropped; while maxPage is 0 during a refresh, every
                    // load-more is dropped.
                    if (page <= maxPage) {
                        viewModel.request.currentPage = page
                        callCRMApi()
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()

                }
            }

            override fun scrollY(dy: Int) {

            }
        }
        fragmentView.findViewById<RecyclerView>(R.id.myleadsRecView).addOnScrollListener(endlessRecyclerOnScrollListener!!)
    }

    private fun addViewInEmptyContainer() {
        // Inflated with attachToRoot false and then added by hand; this runs once per view, so the
        // container holds one copy.
        val emptyView = layoutInflater.inflate(
            R.layout.empty_leadlist,
            fragmentView.findViewById<LinearLayout>(R.id.emptyLeadContainer), false
        )
        fragmentView.findViewById<LinearLayout>(R.id.emptyLeadContainer).addView(emptyView)
        // The button inside the empty layout starts the add-listing flow.
        fragmentView.findViewById<LinearLayout>(R.id.emptyLeadContainer).findViewById<Button>(R.id.btnAddListing).setOnClickListener {
            trackEvent("EMPTY_ADD_LISTING_ON_MYLEADS")
            navigateToAddListingScreen()
        }
    }

    private fun listenToScrollLoadingState() {
        // Both this state and sharedViewModel.showProgress drive the same progress bar, so
        // whichever emits last decides its visibility.
        viewModel.scrollLoadingState.observe(
            viewLifecycleOwner,
            Observer {

                if (it) {
                    requireView().findViewById<ProgressBar>(R.id.leadProgressBar).visibility = View.VISIBLE
                } else {
                    requireView().findViewById<ProgressBar>(R.id.leadProgressBar).visibility = View.GONE
                }
            }
        )

        sharedViewModel.showProgress.observe(viewLifecycleOwner, Observer {
            requireView().findViewById<ProgressBar>(R.id.leadProgressBar).visibility = if (it) View.VISIBLE else View.GONE
        })
    }

    private fun listenToInitLoaderState() {
        // Before the first emission, the shimmer shows and the list is hidden.
        fragmentView.findViewById<ShimmerFrameLayout>(R.id.leadShimmerContainer).visibility = View.VISIBLE
        fragmentView.findViewById<RecyclerView>(R.id.myleadsRecView).visibility = View.GONE
        viewModel.initialLoadingState.observe(
            viewLifecycleOwner, Observer {
                when (it.status) {
                    Status.LOADING -> {
                        fragmentView.findViewById<ShimmerFrameLayout>(R.id.leadShimmerContainer).startShimmer()
                        fragmentView.findViewById<SwipeRefreshLayout>(R.id.myLeadsSwipeRefresh).run {
                            // The swipe indicator is cleared in both states, so it never shows
                            // together with the shimmer or after loading ends.
                            if (isRefreshing) {
                                isRefreshing = false
                            }
                        }
                        fragmentView.findViewById<ShimmerFrameLayout>(R.id.leadShimmerContainer).visibility = View.VISIBLE
                        fragmentView.findViewById<RecyclerView>(R.id.myleadsRecView).visibility = View.GONE
                    }
                    Status.LOAD_COMPLETE -> {
                        fragmentView.findViewById<ShimmerFrameLayout>(R.id.leadShimmerContainer).stopShimmer()
                        fragmentView.findViewById<SwipeRefreshLayout>(R.id.myLeadsSwipeRefresh).run {
                            if (isRefreshing) {
                                isRefreshing = false
                            }
                        }
                        fragmentView.findViewById<ShimmerFrameLayout>(R.id.leadShimmerContainer).visibility = View.GONE
                        fragmentView.findViewById<RecyclerView>(R.id.myleadsRecView).visibility = View.VISIBLE
                    }
                    else -> {
                    }
                }
            }
        )
    }

    private fun listenToNavigateToLogin() {
        viewModel.navigateToLogin.observe(
            requireActivity(), Observer {
                if (it) {
                    appUtils.showToastLong("Access Denied !!")
                    appUtils.navigateToLoginAcivity(requireActivity() as AppCompatActivity)
                }
            }
        )
    }

    private fun listenToInitialEmptyState() {
        viewModel.initialEmptyState.observe(
            viewLifecycleOwner, Observer {
                // A null value changes nothing. A true value shows the empty layout only when the
                // adapter holds no leads.
                if (it == true) {
                    if (leadAdapter.crmLeadList.isNullOrEmpty()) {
                        fragmentView.findViewById<LinearLayout>(R.id.emptyLeadContainer).visibility = View.VISIBLE
                    }
                } else if (it == false) {
                    fragmentView.findViewById<LinearLayout>(R.id.emptyLeadContainer).visibility = View.GONE
                }
            }
        )
    }

    private fun listenToApiError() {
        viewModel.apiError.observe(
            viewLifecycleOwner, Observer {
                // Shows the current apiError value in a dialog through the activity each time it
                // emits.
                showDialogInActivity(requireActivity() as AppCompatActivity, "", viewModel.apiError.value!!, true)
            }
        )
    }

    override fun onItemClick(leadId: Int?, leadData: CRMLeadResponse.Data, position: Int) {
        val intent = Intent(activity, CRMLeadDetails::class.java)
        // The extra comes from leadData.leadID, not from the leadId parameter, and is passed as a
        // string under the key "leadId".
        intent.putExtra("leadId", leadData.leadID.toString())
        (requireActivity() as AppCompatActivity).navigateToNextActivity(intent, false)
    }

    private fun navigateToAddListingScreen() {
        // Non-India users who are main CPs able to post go to the Dubai listing screen; other
        // non-India users see a dialog whose OK opens the personal details screen. India users go
        // straight to ActivityAddListing.
        if (!appUtils.isIndiaUser()) {
            if (appUtils.isMainCPAndCanPostListing())
                (requireActivity() as AppCompatActivity).navigateToNextActivity(Intent(requireContext(), ActivityDubaiAddListing::class.java), true)
            else showDialogForNotHavingDocuments(object : DialogCallback {
                override fun onDialogOKClicked() {
                    (requireActivity() as AppCompatActivity).navigateToNextActivity(Intent(requireContext(), EditPersonalDetailsActivity::class.java), true)
                }
            },
                requireActivity() as AppCompatActivity
            )

        } else {
            (requireActivity() as AppCompatActivity).navigateToNextActivity(Intent(requireContext(), ActivityAddListing::class.java), true)
        }
    }

    override fun showUpdateActivityDialog(duration: Int, phone: String, callTime: Long, ringingTime: Int, isFromCall: Boolean) {

        // The call start time and the lead id come from Preference, not from the callTime
        // argument. The call is saved with source "LEAD", and this fragment is passed as the
        // callback.
        callHandler.saveLastCallDetails(
            duration, phone, Preference.getCallStartTime(requireContext()), ringingTime,
            isFromCall, false, Preference.getLeadId(requireContext()).toString(), true, this, "LEAD", appUtils.readUserData().userData?.userId.toString()
        )
    }

    override fun onWhatsAppClick(phoneNumber: String) {
    }

    override fun addDataToTheRecyclerView(data: CRMLeadResponse.Data) {

    }

    override fun setMaxPages(maxPages: Int) {

    }

    override fun registerReceiver() {


    }

    override fun sendMessage(mobileNo: String) {


    }

    internal fun validate(): Boolean {
        try {
            var valid = true
            // The dates are compared only when both fields are non-empty; otherwise the result is
            // true.
            val startDate = crmLeadFilterBottomSheet.findViewById<EditText>(R.id.startDateEditText).text.toString()
            if (startDate.isNotEmpty()) {
                val endDate = crmLeadFilterBottomSheet.findViewById<EditText>(R.id.endDateEditText).text.toString()
                if (endDate.isNotEmpty()) {
                    // Both fields must parse as dd/MM/yyyy, the format updateLabel writes. A parse
                    // failure is caught below and gives false.
                    val startDt: Date = SimpleDateFormat("dd/MM/yyyy").parse(startDate)
                    val endDt: Date = SimpleDateFormat("dd/MM/yyyy").parse(endDate)
                    // Equal dates pass. An end date one day before the start gives false and shows
                    // a toast.
                    if (endDt.before(startDt)) {
                        valid = false
                        appUtils.showToastLong("End Date Can't be Before Start Date !!")
                    }
                }
            }
            return valid
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return false
    }

    override fun onRefresh() {
        // maxPage is 0 until the new first page arrives, so load-more requests triggered while the
        // list is emptied are dropped.
        maxPage = 0
        requireView().findViewById<SwipeRefreshLayout>(R.id.myLeadsSwipeRefresh).isRefreshing = true
        leadAdapter.crmLeadList.clear()
        // The list views are cleared along with the data so no stale rows show while page 1 loads.
        fragmentView.findViewById<RecyclerView>(R.id.myleadsRecView).removeAllViewsInLayout()
        leadAdapter.notifyDataSetChanged()

        endlessRecyclerOnScrollListener!!.reset(0, true)
        // Only the page and the access code are reset; the status, search text, dates and sort
        // order already in the request are kept.
        viewModel.request.currentPage = 1
        viewModel.request.apiAccessCode = appUtils.readUserData().apiAccessCode!!
        callCRMApi()
    }

    internal fun resetAllViews() {
        // Sets both dates to today, then checks the first sort option and, if statuses exist, the
        // first lead status radio.
        setDateOnBottomSheetView()

        val iv = crmLeadFilterBottomSheet.findViewById<RadioGroup>(R.id.radioSortGrp)
            .getChildAt(0)
        crmLeadFilterBottomSheet.findViewById<RadioGroup>(R.id.radioSortGrp).check(iv.id)


        if (crmLeadFilterBottomSheet.findViewById<RadioGroup>(R.id.leadStatusRadioGroup).childCount != 0) {
            val iv = crmLeadFilterBottomSheet.findViewById<RadioGroup>(R.id.leadStatusRadioGroup)
                .getChildAt(0)

            crmLeadFilterBottomSheet.findViewById<RadioGroup>(R.id.leadStatusRadioGroup).check(iv.id)
        }
    }

    internal fun hideBottomSheet() {
        // Looks the sheet up again in the activity on each call. This is what assigns
        // crmLeadFilterBottomSheet for the other bottom-sheet methods.
        crmLeadFilterBottomSheet = requireActivity().findViewById(R.id.crmLeadFilterBottomSheet)

        // The cast throws ClassCastException unless the sheet's behaviour is a
        // LockableBottomSheetBehavior.
        val bottomSheetBeahviour = BottomSheetBehavior.from(crmLeadFilterBottomSheet) as LockableBottomSheetBehavior<FrameLayout>

        bottomSheetBeahviour.state = BottomSheetBehavior.STATE_HIDDEN
    }

    internal fun showBottomSheet() {
        // Assigns the same activity view as hideBottomSheet before expanding it.
        crmLeadFilterBottomSheet = requireActivity().findViewById(R.id.crmLeadFilterBottomSheet)

        val bottomSheetBeahviour = BottomSheetBehavior.from(crmLeadFilterBottomSheet) as LockableBottomSheetBehavior<FrameLayout>

        bottomSheetBeahviour.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun showDetailFilters() {
        // The filter icon opens the detailed filters through ShowDetailFiltersListener, which is
        // given this fragment.
        fragmentView.findViewById<ImageView>(R.id.ll_filter).setOnClickListener(ShowDetailFiltersListener(this))
    }

    internal fun setlastRequestValues() {

        if (viewModel.request != null) {
            // Reads from a deep copy, so filling the sheet cannot change the live request.
            val req = viewModel.request.deepCopy()
            if (req != null && ::crmLeadFilterTypeAdapter.isInitialized) {
                if (!crmLeadFilterTypeAdapter.list.isNullOrEmpty()) {
                    // All applied flags are cleared first, so only filters present in the request
                    // are marked again.
                    for (it in crmLeadFilterTypeAdapter.list!!) {
                        it.appliedFilter = false
                    }
                    if (!req.startDate.isNullOrEmpty()) {
                        crmLeadFilterBottomSheet.findViewById<EditText>(R.id.startDateEditText).setText(req.startDate)
                        // Indexing entry 1 needs at least two filter types, which createFilterData
                        // provides.
                        crmLeadFilterTypeAdapter.list!![1].appliedFilter = true
                    }
                    if (!req.endDate.isNullOrEmpty()) {
                        crmLeadFilterBottomSheet.findViewById<EditText>(R.id.endDateEditText).setText(req.endDate)
                        crmLeadFilterTypeAdapter.list!![1].appliedFilter = true
                    }
                    // Any non-empty status, including the "0" default, is sent to
                    // setSelectedLeadStatus and marks entry 1.
                    if (!req.leadStatus.isNullOrEmpty()) {
                        setSelectedLeadStatus(req.leadStatus)
                        crmLeadFilterTypeAdapter.list!![1].appliedFilter = true
                    }
                }
            }
        }
    }

    private fun setSelectedLeadStatus(leadStatus: String?) {
        try {
            if (crmLeadFilterBottomSheet.findViewById<RadioGroup>(R.id.leadStatusRadioGroup).childCount != 0) {
                crmLeadFilterBottomSheet.findViewById<RadioGroup>(R.id.leadStatusRadioGroup).apply {
                    for (i in 0 until childCount) {
                        val iv = getChildAt(i)

                        // Tags are statusId values set in setStatus, compared as strings. A
                        // combined value like "2,3,4,5" matches no tag, so no radio is checked for
                        // it.
                        if (iv.tag != null && iv.tag.toString() == leadStatus) {
                            check(iv.id)
                        } else {
                            iv.isSelected = false
                        }
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }

    internal fun getRequestData() {
        // Copies the sheet into the request: dates, the search box, then sort type, then status.
        // The status chosen in the sheet overwrites any status set by a tab.
        viewModel.request.startDate = crmLeadFilterBottomSheet.findViewById<EditText>(R.id.startDateEditText).text.toString()
        viewModel.request.endDate = crmLeadFilterBottomSheet.findViewById<EditText>(R.id.endDateEditText).text.toString()
        val searchText = fragmentView.findViewById<AutoCompleteTextView>(R.id.searchEditText).text.toString()
        viewModel.request.searchText = searchText
        getSelectedInteraction()
        getSelectedLeadStatus()
    }

    private fun getSelectedLeadStatus() {
        val leadStatusId = crmLeadFilterBottomSheet.findViewById<RadioGroup>(R.id.leadStatusRadioGroup).checkedRadioButtonId
        // -1 means no radio is checked, which sets status "0".
        if (leadStatusId != -1) {
            crmLeadFilterBottomSheet.findViewById<RadioGroup>(R.id.leadStatusRadioGroup).findViewById<RadioButton>(leadStatusId).also {
                viewModel.request.leadStatus = it.tag.toString()
            }
        } else {
            viewModel.request.leadStatus = "0"
        }
    }

    private fun getSelectedInteraction() {
        // A checked id outside the three known radios leaves refType as it was.
        when (crmLeadFilterBottomSheet.findViewById<RadioGroup>(R.id.radioSortGrp).checkedRadioButtonId) {
            R.id.radioLastInteraction -> {
                viewModel.request.refType = "lastinteraction"
            }
            R.id.radioLeadGeneration -> {
                viewModel.request.refType = "leadgeneration"
            }
            R.id.radioNextInteraction -> {
                viewModel.request.refType = "nextinteraction"
            }
        }
    }

    internal fun setUpBottomSheetBehaviour(bottomSheetBehavior: LockableBottomSheetBehavior<FrameLayout>) {

        // Installs SetUpBottomSheetBehaviourCallback on the given behaviour.
        bottomSheetBehavior.setBottomSheetCallback(SetUpBottomSheetBehaviourCallback())

    }

    internal fun renderFilterType() {
        // The adapter, the status radios and the default dates are built, and then
        // viewModel.bottomSheetRendered is set.
        initialiseAdapters()

        setStatus()
        setDateOnBottomSheetView()
        viewModel.bottomSheetRendered = true
    }

    private fun setDateOnBottomSheetView() {
        // Both fields start at today's date, so the default range covers a single day.
        crmLeadFilterBottomSheet.findViewById<EditText>(R.id.startDateEditText).setText(getCurrentDatedd_MM_YYYY())

        crmLeadFilterBottomSheet.findViewById<EditText>(R.id.endDateEditText).setText(getCurrentDatedd_MM_YYYY())
        // The calendar is reset so the next picked date starts from now.
        myCalendar = Calendar.getInstance()
    }

    private fun setStatus() {

        for (i in 0 until data.size) {
            // Creates one radio per status, inflated unattached and then added to the group.
            val chip = DataBindingUtil.inflate<DynamicRadioBinding>(
                requireActivity().layoutInflater,
                R.layout.dynamic_radio,
                crmLeadFilterBottomSheet.findViewById<RadioGroup>(R.id.leadStatusRadioGroup),
                false
            )
            chip.root.findViewById<RadioButton>(R.id.radioButton).text = data[i].statusName
            // The statusId tag is what getSelectedLeadStatus sends as the status and what
            // setSelectedLeadStatus matches against.
            chip.root.findViewById<RadioButton>(R.id.radioButton).tag = data[i].statusId
            // A fresh id lets the RadioGroup check each generated button by id.
            chip.root.findViewById<RadioButton>(R.id.radioButton).id = View.generateViewId()
            crmLeadFilterBottomSheet.findViewById<RadioGroup>(R.id.leadStatusRadioGroup).addView(chip.root)
        }

        if (crmLeadFilterBottomSheet.findViewById<RadioGroup>(R.id.leadStatusRadioGroup).childCount > 0) {
            val iv = crmLeadFilterBottomSheet.findViewById<RadioGroup>(R.id.leadStatusRadioGroup)
                .getChildAt(0)

            // Marks the first radio as selected in view state only; it is not checked in the
            // RadioGroup.
            iv.isSelected = true
        }
    }

    /**
     * Initialise Adapters
     */
    private fun initialiseAdapters() {

        // A vertical list of the filter types that createFilterData put in
        // viewModel.filterTypeList.
        crmLeadFilterBottomSheet.findViewById<RecyclerView>(R.id.crmLeadfilterContainer).layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        crmLeadFilterTypeAdapter = CRMLeadFilterTypeAdapter(viewModel.filterTypeList) { data: CRMLeadFilterType, elementPosition: Int ->
            onCRMLeadFilterItemClick(
                data,
                elementPosition
            )
        }

        crmLeadFilterTypeAdapter.setHasStableIds(true)
        crmLeadFilterBottomSheet.findViewById<RecyclerView>(R.id.crmLeadfilterContainer).adapter = crmLeadFilterTypeAdapter

    }

    /**
     * Create CRM Lead Filter Type
     */
    private fun createFilterData() {
        // Date Range is placed first and Lead Status second; these positions select ViewFlipper
        // children 0 and 1 in onCRMLeadFilterItemClick.
        viewModel.filterTypeList.clear()
        viewModel.filterTypeList.add(
            CRMLeadFilterType(
                "Date Range",
                resources.getDrawable(R.drawable.calendar), true
            )
        )
        viewModel.filterTypeList.add(
            CRMLeadFilterType(
                "Lead Status",
                resources.getDrawable(R.drawable.ic_lead_filter), false
            )
        )
    }

    fun onCRMLeadFilterItemClick(data: CRMLeadFilterType, elementPosition: Int) {

        // The tapped position is highlighted, then the matching page of the flipper is shown.
        // Positions above 2 only change the highlight.
        crmLeadFilterTypeAdapter.setSelectedPosition(elementPosition)
        crmLeadFilterTypeAdapter.notifyDataSetChanged()
        when (elementPosition) {
            0 -> {
                crmLeadFilterBottomSheet.findViewById<ViewFlipper>(R.id.crmLeadFilterViewFlipper).displayedChild = 0
            }
            1 -> {
                crmLeadFilterBottomSheet.findViewById<ViewFlipper>(R.id.crmLeadFilterViewFlipper).displayedChild = 1
            }
            2 -> {
                crmLeadFilterBottomSheet.findViewById<ViewFlipper>(R.id.crmLeadFilterViewFlipper).displayedChild = 2

            }
        }
    }

    var date = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
        myCalendar.set(Calendar.YEAR, year)
        myCalendar.set(Calendar.MONTH, monthOfYear)
        myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        updateLabel()
    }


    private fun updateLabel() {

        if (listenerStartState) {
            crmLeadFilterBottomSheet.findViewById<EditText>(R.id.startDateEditText)
                .setText(SimpleDateFormat("dd/MM/yyyy").format(myCalendar.time))

        } else {
            crmLeadFilterBottomSheet.findViewById<EditText>(R.id.endDateEditText).setText(
                SimpleDateFormat("dd/MM/yyyy").format(myCalendar.time)
            )
        }

    }

    /**
     * Counts re-posts of mRunnable while a call is still active, and onResume resets it to 0. The
     * first check runs 2000 ms after resume and up to 3 more run 500 ms apart, so the last check
     * comes about 3500 ms after resume.
     */
    internal var retry = 0
    /**
     * Created lazily and shared by onResume and mRunnable, so removeCallbacks in onResume can
     * cancel a pending check.
     */
    internal var mHandler: Handler? = null

    // Once the call has ended, opens the lead details for premium users; retries while the call is still active
    var mRunnable: Runnable = object : Runnable {
        override fun run() {
            try {
                if (!callHandler.isCallActive(requireContext())) {
                    if (Preference.isCalling(requireContext())) {
                        // The calling flag is cleared before navigating, so one call opens the
                        // details at most once.
                        Preference.setCalling(requireContext(), false)
                        leadIDOnCall = Preference.getLeadId(requireContext())
                        val premiumStatus = appUtils.readUserData().userData?.premiumStatus
                        // isPremiumNot is true only when premiumStatus is non-empty and, once
                        // trimmed, equals "3"; only then are the details opened.
                        val isPremiumNot = !premiumStatus.isNullOrEmpty()
                                && appUtils.readUserData().userData?.premiumStatus?.trim().equals("3", false)
                        if (leadIDOnCall != null && isPremiumNot) {
                            val intent = Intent(activity, CRMLeadDetails::class.java)
                            intent.putExtra("leadId", leadIDOnCall.toString())
                            intent.putExtra("viaCall", true)
                            (requireActivity() as AppCompatActivity).navigateToNextActivity(intent, false)
                        }
                    }
                } else {
                    // After 3 re-posts, a call that is still active stops the checks and nothing
                    // more is scheduled.
                    if (retry < 3) {
                        ++retry
                        if (mHandler == null)
                            mHandler = Handler()
                        mHandler!!.postDelayed(this, 500L)
                    }
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }


    private var leadId = 0
    /**
     * Injected by Dagger and used for placing calls and saving call results.
     */
    @Inject
    lateinit var callHandler: CallHandller
    /**
     * phoneNumber and leadId are kept from onMakeCall so onRequestPermissionsResult can place the
     * call once permission is granted.
     */
    private var phoneNumber: String? = null
    /**
     * Read from preferences in onResume and cleared there after the points are redeemed.
     */
    var clickWhatsapp = false
    var clickWhatsappLeadId: Int = 0
    override fun onMakeCall(mMyLeadsResponse: CRMLeadResponse.Data, position: Int) {

        phoneNumber = mMyLeadsResponse.mobileNumber
        leadId = mMyLeadsResponse.leadID
        // With CALL_PHONE already held, the call goes out at once. Otherwise the calling flag is
        // cleared and the permission is requested with code 100. The !! on userId throws if no
        // user data is stored.
        if (PermissionHelper.hasSelfPermission(activity, Manifest.permission.CALL_PHONE))
            callHandler.phoneCall(
                requireContext(),
                mMyLeadsResponse.mobileNumber,
                null,
                false,
                appUtils.readUserData().userData?.userId!!,
                requireActivity() as AppCompatActivity,
                mMyLeadsResponse.leadID
            )
        else {
            Preference.setCalling(activity, false)

            requestPermissions(
                arrayOf(Manifest.permission.CALL_PHONE),
                100
            )
        }

    }

    override fun onCalling(leadId: Int) {
        // Records which lead the call belongs to.
        leadIDOnCall = leadId
    }

    override fun moveToNextActivity() {
    }

    override fun callUpdateActivity(leadId: String, position: Int, myLeadsDetailsResponse: MyLeadsDetailsResponse) {
    }

    override fun onCallUpdateActivity(myLeadsDetailsResponse: MyLeadsDetailsResponse, date: Date, leadId: String, activityId: Int, duration: Int, ringingTime: Int, phone: String) {

    }

    override fun fetchUpdateActivity(leadId: String, position: Int) {

    }

    override fun setVisibleProgress() {

    }

    override fun setHideProgress() {
    }

    override fun setHideSwipeRefreshVisible() {

    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 100 is handled, and only when PermissionHelper reports the permissions
        // as held. A blank stored number places no call.
        if (requestCode == 100 && PermissionHelper.hasSelfPermissions(activity, permissions)) {
            if (!phoneNumber.isNullOrBlank())
                callHandler.phoneCall(
                    requireContext(),
                    phoneNumber!!,
                    null,
                    false,
                    appUtils.readUserData().userData?.userId!!,
                    requireActivity() as AppCompatActivity,
                    leadId
                )
        }
    }

    override fun onResume() {
        super.onResume()
        /**
         * call log
         */
        updateCardReceiver = UpdateCardReceiver()
        // Listens for the "app_foreground" action while resumed; UpdateCardReceiver then starts
        // the post-call check.
        val intentFilter = IntentFilter()
        intentFilter.addAction("app_foreground")
        requireActivity().registerReceiver(updateCardReceiver, intentFilter)

        Log.d("Calling", "false")

        if (Preference.isCalling(requireContext())) {
            Log.d("Calling", "true")

            // A call in progress earns interaction points for the lead id saved in Preference.
            sharedViewModel.redeemPoints("Lead_Intraction", Preference.getLeadId(activity), "Lead")
            retry = 0
            if (mHandler == null) mHandler = Handler()
            try {
                // Removing pending callbacks before posting keeps a single check scheduled, even
                // across repeated resumes.
                mHandler!!.removeCallbacks(mRunnable)
                mHandler!!.postDelayed(mRunnable, 2000)
            } catch (e: Exception) {
                Log.e("EXCEPTIONCAUGHT", e.localizedMessage)
            }

        }
        // A WhatsApp tap recorded in preferences earns points once: the stored id and flag are
        // cleared before redeeming, so a later resume does not award again.
        clickWhatsappLeadId = viewModel.appUtils.readIntFromPref("clickWhatsappLeadId")
        clickWhatsapp = viewModel.appUtils.readBooleanFromPref("clickWhatsapp")
        if (clickWhatsapp) {
            viewModel.appUtils.storeIntInPref("clickWhatsappLeadId", 0)
            viewModel.appUtils.storeBooleanInPref("clickWhatsapp", false)
            sharedViewModel.redeemPoints("Lead_Intraction", clickWhatsappLeadId, "Lead")
        }
    }

    override fun onPause() {
        super.onPause()
        try {
            // Unregistering a receiver that is not registered throws IllegalArgumentException; it
            // is caught here.
            requireActivity().unregisterReceiver(updateCardReceiver)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * call log
     */
    inner class UpdateCardReceiver : BroadcastReceiver() {

        /** The fragment this receiver reports to (ReceiverRunnable starts its post-call check). */
        internal val fragment: LeadFragment
            get() = this@LeadFragment
        override fun onReceive(context: Context, intent: Intent) {
            // Only "app_foreground" is handled. ReceiverRunnable is posted 3000 ms later on a
            // Handler bound to the thread that delivers the broadcast, which is the main thread
            // for receivers registered without a handler.
            if (intent.action == "app_foreground") {
                Handler().postDelayed(ReceiverRunnable(this, context), 3000L)
            }
        }
    }
}
