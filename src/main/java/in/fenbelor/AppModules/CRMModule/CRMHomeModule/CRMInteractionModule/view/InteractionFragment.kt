/*
 * Shows one paged list of CRM interactions under three tabs (upcoming, missed, overall), where the
 * overall tab is filtered by a date picked on a calendar. A tab choice comes from the fragment
 * arguments or from the view model's viewFlipperState. Every tab selector, swipe refresh, calendar
 * change and the application's resetOnlyInteraction signal clears the adapter, resets the
 * endless-scroll listener and requests page 1 through callUpcomingInteractionApi, and the scroll
 * listener fetches later pages while they are within maxPageUpcoming. The fragment also places
 * calls to leads, asking for CALL_PHONE when it is missing. When a flagged call has ended, checked
 * on resume or after an "app_foreground" broadcast, it opens that lead's details for premium
 * users, with mHandler, mRunnable and retry shared by both paths.
 */
package `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMInteractionModule.view

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.CalendarView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import cn.jzvd.JZUtils

import dagger.android.support.AndroidSupportInjection

import `in`.fenbelor.AppModules.AddListing.view.ActivityAddListing
import `in`.fenbelor.AppModules.AddListing.view.ActivityDubaiAddListing
import `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMCallLogsModule.callLogInterface.BeatsCallUpdateContract
import `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMCallLogsModule.callLogInterface.BeatsMyLeadsFragContract
import `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMCallLogsModule.callhandler.CallHandller
import `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMCallLogsModule.callhandler.Preference
import `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMCallLogsModule.model.MyLeadsDetailsResponse
import `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMInteractionModule.adapter.CRMInteractionAdapter
import `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMInteractionModule.viewmodel.InteractionViewModel
import `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMLeadDetails.view.CRMLeadDetails
import `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMLeadModule.adapter.UpcomingLeadPagerAdapter
import `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMLeadModule.model.CRMLeadResponse
import `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.EditPersonalDetails.EditPersonalDetailsActivity
import `in`.fenbelor.AppModules.MoeEngageModules.trackEvent
import `in`.fenbelor.Base.BaseLifecycleAwareObserver
import `in`.fenbelor.Base.ViewModelFactory
import `in`.fenbelor.Base.getCurrentDatedd_MM_YYYY
import `in`.fenbelor.Base.navigateToNextActivity
import `in`.fenbelor.Base.showDialogForNotHavingDocuments
import `in`.fenbelor.R
import `in`.fenbelor.SQCDubaiApplication
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.Utils.DialogCallback
import `in`.fenbelor.Utils.EndlessRecyclerOnScrollListener
import `in`.fenbelor.Utils.LoaderState
import `in`.fenbelor.Utils.PermissionHelper
import `in`.fenbelor.Utils.SlidingTabWithImagesInteractionTabLayout
import `in`.fenbelor.Utils.Status
import `in`.fenbelor.databinding.InteractionFragmentBinding

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import javax.inject.Inject

class InteractionFragment @Inject constructor() : Fragment(),
    SwipeRefreshLayout.OnRefreshListener,
    BeatsMyLeadsFragContract, BeatsCallUpdateContract {
    /**
     * Builds the fragment with no arguments, so onViewCreated opens the upcoming tab through
     * defaultOpenScreen.
     */
    companion object {
        fun newInstance(): InteractionFragment {
            return InteractionFragment()
        }
    }
    private lateinit var viewModel: InteractionViewModel
    /**
     * Set in onCreateView and dereferenced with !! in onViewCreated, so it must not be read before
     * the view exists.
     */
    private var binding: InteractionFragmentBinding? = null
    @Inject
    lateinit var callHandler: CallHandller
    /**
     * Tab selector read by getType: 0 gives "upcoming", 1 gives "Missed" and any other value gives
     * "overall". Only the three *Selected methods write it.
     */
    private var status = 0
    /**
     * The single adapter shared by all three tabs. Its crmLeadList is cleared on every tab switch,
     * refresh or date change, because responses are appended to it.
     */
    private var upcomingAdapter: CRMInteractionAdapter? = null
    private var mUpcomingLeadPagerAdapter: UpcomingLeadPagerAdapter? = null
    /**
     * Highest page number reported by the last response, reset to 0 on every reload. While it is
     * 0, onLoadMore requests nothing until page 1 has answered; with a reported value of 3, pages
     * 2 and 3 load and page 4 is ignored.
     */
    private var maxPageUpcoming: Int = 0
    private var maxPageMissed: Int = 0
    private var upcomingLayoutManager: LinearLayoutManager? = null
    private var mUpcomingTabLayout: SlidingTabWithImagesInteractionTabLayout? = null
    private var mSwipeRefreshLayout: SwipeRefreshLayout? = null
    private var endlessUpcomingRecyclerOnScrollListener: EndlessRecyclerOnScrollListener? = null
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    @Inject
    lateinit var appUtils: AppUtils
    /**
     * Assigned in onViewCreated and used only to observe resetOnlyInteraction; while it is null,
     * listenToRefresh registers nothing.
     */
    var application: SQCDubaiApplication? = null
    private var updateCardReceiver: UpdateCardReceiver? = null
    /**
     * Registered in onResume and unregistered in onPause, so it reacts only while the fragment is
     * resumed. Once the 3000 ms delay and the 2000 ms post below have passed, the first call-end
     * check runs about 5 s after the broadcast.
     */
    inner class UpdateCardReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == "app_foreground") {
                Handler().postDelayed({

                    // The calling flag is set elsewhere when a call starts; without it the
                    // broadcast does nothing.
                    if (Preference.isCalling(requireActivity())) {
                        // Restarting the count gives every new schedule its full set of re-checks.
                        retry = 0
                        // The fragment's mHandler is shared with onResume, so a check still
                        // queued is removed before the new one is posted.
                        if (mHandler == null) mHandler = Handler()
                        try {
                            mHandler?.removeCallbacks(mRunnable)
                            mHandler?.postDelayed(mRunnable, 2000)
                        } catch (ex: Exception) {
                            Log.e("EXCEPTIONCAUGHT", ex.localizedMessage)
                        }
                    }

                }, 3000)
            }
        }
    }
    /**
     * Created on first use by onResume, the receiver or mRunnable; all three post to the same
     * instance.
     */
    private var mHandler: Handler? = null
    /**
     * Counts how often mRunnable re-posted itself because the call was still active. It allows at
     * most 3 re-checks 500 ms apart after the first check, roughly 1.5 s extra.
     */
    var retry = 0
    /**
     * Lead id read back from Preference once the call has ended; it is passed as a string extra to
     * the details screen.
     */
    private var leadIDOnCall: Int? = 0

    // Waits for the call to end (retrying while it is still active), then opens the called lead's details
    var mRunnable: Runnable = object : Runnable {
        override fun run() {
            try {
                if (!callHandler.isCallActive(requireActivity())) {
                    if (Preference.isCalling(requireActivity())) {
                        // The flag is cleared before navigating, so a later resume or broadcast
                        // cannot open the details screen a second time for the same call.
                        Preference.setCalling(requireActivity(), false)
                        var isPremium = false
                        // Only a trimmed premiumStatus of "3" counts as premium; for example " 3 "
                        // qualifies, while null or an empty value keeps isPremium false.
                        if (!appUtils.readUserData().userData?.premiumStatus.isNullOrEmpty()) {
                            isPremium = appUtils.readUserData().userData?.premiumStatus?.trim() == "3"
                        }
                        leadIDOnCall = Preference.getLeadId(requireContext())
                        // Details open only for premium users with a stored lead id; otherwise the
                        // flag is still cleared and nothing else happens.
                        if (leadIDOnCall != null && isPremium) {
                            val intent = Intent(activity, CRMLeadDetails::class.java)
                            intent.putExtra("leadId", leadIDOnCall.toString())
                            intent.putExtra("viaCall", true)
                            navigateToNextActivity(requireActivity() as AppCompatActivity, intent, false)
                        }
                    }
                } else if (retry < 3) {
                    retry++
                    if (mHandler == null) {
                        mHandler = Handler()
                    }
                    mHandler!!.postDelayed(this, 500)
                }
            } catch (e: Exception) {
                // Any failure, such as requireActivity after the fragment has detached, is printed
                // and ends this check.
                e.printStackTrace()
            }
        }
    }

    /**
     * Empty contract callbacks; this screen drives its progress indicators from the view model
     * observers in listenToInitLoaderState and listenToScrollLoadingState.
     */
    override fun setVisibleProgress() {

    }

    override fun setHideProgress() {

    }

    override fun setHideSwipeRefreshVisible() {

    }

    override fun registerReceiver() {

    }

    /**
     * The number and lead id are kept in fields so that onRequestPermissionsResult can place the
     * same call after the permission is granted. Both paths require a non-null userId, because the
     * !! throws otherwise.
     */
    override fun onMakeCall(mMyLeadsResponse: CRMLeadResponse.Data, position: Int) {
        phoneNumber = mMyLeadsResponse.mobileNumber
        leadId = mMyLeadsResponse.leadID
        if (PermissionHelper.hasSelfPermission(activity, Manifest.permission.CALL_PHONE)) {
            callHandler.phoneCall(requireActivity(),
                mMyLeadsResponse.mobileNumber,
                null, false,
                appUtils.readUserData().userData?.userId!!,
                requireActivity() as AppCompatActivity, mMyLeadsResponse.leadID
            )
        } else {
            // No call is under way while the permission is pending, so the calling flag is cleared
            // and the call-end check will not fire.
            Preference.setCalling(activity, false)
            // Request code 100 is the only code handled in onRequestPermissionsResult.
            requestPermissions(arrayOf(Manifest.permission.CALL_PHONE), 100)
        }
    }

    override fun onItemClick(leadId: Int?, leadData: CRMLeadResponse.Data, position: Int) {

    }

    override fun addDataToTheRecyclerView(data: CRMLeadResponse.Data) {

    }

    override fun onWhatsAppClick(phoneNumber: String) {

    }

    override fun moveToNextActivity() {

    }

    override fun onCalling(leadId: Int) {
    }

    override fun onCallUpdateActivity(
        myLeadsDetailsResponse: MyLeadsDetailsResponse,
        date: Date,
        leadId: String,
        activityId: Int,
        duration: Int,
        ringingTime: Int,
        phone: String
    ) {


    }

    override fun callUpdateActivity(
        leadId: String,
        position: Int,
        myLeadsDetailsResponse: MyLeadsDetailsResponse
    ) {

    }

    override fun fetchUpdateActivity(leadId: String, position: Int) {

    }


    override fun showUpdateActivityDialog(
        duration: Int,
        phone: String,
        callTime: Long,
        ringingTime: Int,
        isFromCall: Boolean
    ) {

    }

    override fun sendMessage(mobileNo: String) {

    }

    /**
     * Last number and lead id that onMakeCall was asked to dial; they are read only after a
     * CALL_PHONE grant.
     */
    private var phoneNumber: String? = null
    private var leadId = 0

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Matches the request made in onMakeCall. A denial places no call and shows nothing.
        if (requestCode == 100) {
            // Checks every permission in the returned array before dialing the stored number.
            if (PermissionHelper.hasSelfPermissions(activity, permissions)) {
                callHandler.phoneCall(requireActivity(),
                    phoneNumber!!,
                    null, false,
                    appUtils.readUserData().userData?.userId!!,
                    requireActivity() as AppCompatActivity, leadId
                )
            }
        }
    }

    override fun setMaxPages(maxPages: Int) {

    }

    /**
     * Injection runs before super.onAttach, so callHandler, viewModelFactory and appUtils are set
     * before any lifecycle callback reads them.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mUpcomingTabLayout = SlidingTabWithImagesInteractionTabLayout(
            requireContext()
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DataBindingUtil
            .inflate(
                layoutInflater,
                R.layout.interaction_fragment,
                container, false
            )
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to the activity, so the same InteractionViewModel instance is returned to
        // anything else in that activity that asks for it with this factory, and its LiveData
        // outlives this fragment's view.
        viewModel = ViewModelProviders.of(requireActivity() as AppCompatActivity, viewModelFactory).get(InteractionViewModel::class.java)
        lifecycle.addObserver(BaseLifecycleAwareObserver(viewModel))
        initSwipeRefresh(view)
        if (requireActivity().application != null) {
            application = requireActivity().application as SQCDubaiApplication
        }
        binding!!.setInteractionViewModel(viewModel)
        // The fragment passes itself as the adapter's contract, so adapter actions such as calling
        // arrive in onMakeCall.
        upcomingAdapter = CRMInteractionAdapter(
            (requireActivity() as AppCompatActivity), appUtils.readUserData().userData, this
        )
        upcomingLayoutManager = LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.upcomingRecyclerView).layoutManager = upcomingLayoutManager
        requireView().findViewById<RecyclerView>(R.id.upcomingRecyclerView).adapter = upcomingAdapter
        // Must run before listenToViewFlipperState and the default-screen call, because every tab
        // selector dereferences endlessUpcomingRecyclerOnScrollListener and upcomingAdapter with
        // !!.
        setLoadMoreListenerForUpcoming(upcomingLayoutManager!!)
        // Values 0, 1 and 2 map to the three tabs; other values are ignored.
        listenToViewFlipperState()
        // Hidden by default; only overallSelected shows the calendar.
        requireView().findViewById<CalendarView>(R.id.calenderVw).visibility = View.GONE
        // With arguments, "screenName" is expected as "0", "1" or "2". A missing key becomes ""
        // and falls back to upcoming, as do absent arguments.
        if (arguments != null) {
            defaultOpenScreenInteger(requireArguments().getString("screenName") ?: "")
        } else {
            defaultOpenScreen("upcoming")
        }
        listenToInitLoaderState()
        listenToScrollLoadingState()
        listenerForCalender()
        listenerForEmptyList()
        listenToRefresh()
    }

    private fun listenToRefresh() {
        // Any emitted value, true or false, triggers a full reload. The observer is tied to
        // viewLifecycleOwner, so it stops when the view is destroyed.
        application?.resetOnlyInteraction?.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(refresh: Boolean) {
                onRefresh()
            }
        })
    }

    private fun listenerForEmptyList() {
        // The button lives inside the emptyLead view, which is shown only when page 1 returns no
        // interactions.
        binding?.root?.findViewById<View>(R.id.emptyLead)?.findViewById<Button>(R.id.btnAddListing)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                trackEvent(requireActivity() as AppCompatActivity, "EMPTY_ADD_LISTING_ON_MYLEADS")
                navigateToAddListingScreen()
            }
        })
    }

    /**
     * Non-India users may post only when isMainCPAndCanPostListing holds; otherwise a dialog is
     * shown whose OK button leads to EditPersonalDetailsActivity. India users go straight to
     * ActivityAddListing.
     */
    private fun navigateToAddListingScreen() {
        if (!appUtils.isIndiaUser()) {
            if (appUtils.isMainCPAndCanPostListing()) {
                navigateToNextActivity(requireActivity() as AppCompatActivity, Intent(requireContext(), ActivityDubaiAddListing::class.java), true)
            } else {
                val dialogCallback = object: DialogCallback {
                    override fun onDialogOKClicked() {
                        navigateToNextActivity(requireActivity() as AppCompatActivity, Intent(requireContext(), EditPersonalDetailsActivity::class.java), true)
                    }
                }
                showDialogForNotHavingDocuments(dialogCallback, requireActivity() as AppCompatActivity)
            }
        } else {
            navigateToNextActivity(requireActivity() as AppCompatActivity, Intent(requireContext(), ActivityAddListing::class.java), true)
        }
    }

    /**
     * Date filter for the overall tab in dd/MM/yyyy form. While it is empty,
     * callUpcomingInteractionApi sends no overall request.
     */
    private var dateSelected: String = ""
    private fun listenerForCalender() {
        requireView().findViewById<CalendarView>(R.id.calenderVw).setOnDateChangeListener(object : CalendarView.OnDateChangeListener {
            override fun onSelectedDayChange(view: CalendarView, year: Int, month: Int, dayOfMonth: Int) {
                // CalendarView and Calendar both use zero-based months, so the value passes
                // straight through: day 5 with month index 2 formats as 05/03 followed by the
                // year.
                val sdf = SimpleDateFormat("dd/MM/yyyy")
                val cal = Calendar.getInstance()
                cal.set(Calendar.YEAR, year)
                cal.set(Calendar.MONTH, month)
                cal.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                val selectedDate = cal.time
                dateSelected = sdf.format(selectedDate)
                try {
                    // A new date restarts the list from page 1 with the current tab's type. Only
                    // the overall type sends the date.
                    maxPageUpcoming = 0
                    upcomingAdapter!!.crmLeadList.clear()
                    upcomingAdapter!!.notifyDataSetChanged()
                    // Resets the scroll listener's paging so load-more starts over for the new
                    // list.
                    endlessUpcomingRecyclerOnScrollListener!!.reset(0, true)
                    callUpcomingInteractionApi(1)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        })
    }

    private fun listenToScrollLoadingState() {
        // Drives the bottom progress bar shown while the view model reports a page load triggered
        // by scrolling.
        viewModel.scrollLoadingState.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(isLoading: Boolean) {
                if (isLoading) {
                    requireView().findViewById<ProgressBar>(R.id.interactionProgressBar)?.visibility = View.VISIBLE
                } else {
                    requireView().findViewById<ProgressBar>(R.id.interactionProgressBar)?.visibility = View.GONE
                }
            }
        })
    }

    /**
     * Derives the API type from status. For overall it also needs dateSelected and returns without
     * a request when that is empty, while other types send an empty date. It stops the swipe
     * spinner and disposes whatever the view model still holds in tempDisposable before starting
     * the new request, then fills the adapter from the callback.
     */
    private fun callUpcomingInteractionApi(
        pageNo: Int,
    ) {
        val type = getType()
        val date = if (getType() == "overall") {
            if (dateSelected.isEmpty()) {
                return
            }
            dateSelected
        } else {
            ""
        }
        requireView().findViewById<SwipeRefreshLayout>(R.id.interactionSwipeRefresh)?.isRefreshing = false
        try {
            if (viewModel.tempDisposable != null) {
                viewModel.tempDisposable!!.dispose()
                viewModel.tempDisposable!!.clear()
            }

            // apiAccessCode is asserted non-null, and any exception thrown here is caught below
            // and only printed.
            viewModel.callUpcomingLeadAPI(appUtils.readUserData().apiAccessCode!!, pageNo, type, date) {
                if (it.data != null) {
                    // An empty page 1 swaps the list for the empty-state view. An empty later page
                    // takes the else branch, appends nothing and leaves the list visible.
                    if (pageNo == 1 && ((it.data?.interactionDetails == null) || (it.data?.interactionDetails!!.size == 0))) {
                        requireView().findViewById<RecyclerView>(R.id.upcomingRecyclerView).visibility = View.GONE
                        requireView().findViewById<View>(R.id.emptyLead).visibility = View.VISIBLE
                    } else {
                        requireView().findViewById<RecyclerView>(R.id.upcomingRecyclerView).visibility = View.VISIBLE
                        requireView().findViewById<View>(R.id.emptyLead).visibility = View.GONE
                        // Refreshed on every non-empty response, so the load-more bound follows
                        // the server's latest count.
                        maxPageUpcoming = it.data!!.maxNumberOfPages
                        val adapter = upcomingAdapter
                        // Results are appended rather than replaced, so pages accumulate. Callers
                        // clear crmLeadList before asking for page 1.
                        adapter!!.crmLeadList.addAll(it.data!!.interactionDetails)
                        adapter.notifyDataSetChanged()
                    }
                } else {
                    if (pageNo == 1 && ((it.data?.interactionDetails == null) || (it.data?.interactionDetails!!.size == 0))) {
                        requireView().findViewById<RecyclerView>(R.id.upcomingRecyclerView).visibility = View.GONE
                        requireView().findViewById<View>(R.id.emptyLead).visibility = View.VISIBLE
                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Example: status 1 gives "Missed" with a capital M, sent as is.
     */
    private fun getType(): String {
        return if (status == 0) {
            "upcoming"
        } else if (status == 1) {
            "Missed"
        } else {
            "overall"
        }
    }

    /**
     * Pulling the list calls this fragment's onRefresh.
     */
    private fun initSwipeRefresh(view: View) {
        requireView().findViewById<SwipeRefreshLayout>(R.id.interactionSwipeRefresh)
            .setOnRefreshListener(this)
    }

    /**
     * Highlights the upcoming label and greys the other two, hides the calendar, then clears the
     * list and loads page 1 of type "upcoming".
     */
    private fun upcomingSelected() {
        status = 0
        requireView().findViewById<TextView>(R.id.tv_upcoming).background = ContextCompat.getDrawable(requireActivity(), R.drawable.rounded_grey_bg)
        requireView().findViewById<TextView>(R.id.tv_upcoming).setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
        requireView().findViewById<TextView>(R.id.tv_overall).background = ContextCompat.getDrawable(requireActivity(), R.drawable.interaction_unselected)
        requireView().findViewById<TextView>(R.id.tv_overall).setTextColor(ContextCompat.getColor(requireActivity(), R.color.grey_dark))
        requireView().findViewById<TextView>(R.id.tv_missed).background = ContextCompat.getDrawable(requireActivity(), R.drawable.interaction_unselected)
        requireView().findViewById<TextView>(R.id.tv_missed).setTextColor(ContextCompat.getColor(requireActivity(), R.color.grey_dark))
        maxPageUpcoming = 0
        upcomingAdapter!!.crmLeadList.clear()
        upcomingAdapter!!.notifyDataSetChanged()
        requireView().findViewById<CalendarView>(R.id.calenderVw).visibility = View.GONE
        endlessUpcomingRecyclerOnScrollListener!!.reset(0, true)
        callUpcomingInteractionApi(1)
    }

    /**
     * LOADING shows the centre spinner, hides the list and makes the whole window ignore touches
     * with FLAG_NOT_TOUCHABLE. LOAD_COMPLETE lifts that flag and restores the list; any other
     * status, including null, is ignored.
     */
    private fun listenToInitLoaderState() {
        viewModel.initialLoadingState.observe(viewLifecycleOwner, object : Observer<LoaderState> {
            override fun onChanged(status: LoaderState?) {
                when (status?.status) {
                    Status.LOADING -> {
                        requireView().findViewById<ProgressBar>(R.id.interactionProgressCenter).visibility = View.VISIBLE
                        JZUtils.getWindow(requireContext()).setFlags(
                            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                        );
                        requireView().findViewById<RecyclerView>(R.id.upcomingRecyclerView).visibility = View.GONE
                    }
                    Status.LOAD_COMPLETE -> {
                        JZUtils.getWindow(requireContext()).clearFlags(
                            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                        )
                        requireView().findViewById<ProgressBar>(R.id.interactionProgressCenter).visibility = View.GONE
                        requireView().findViewById<RecyclerView>(R.id.upcomingRecyclerView).visibility = View.VISIBLE
                    }
                    else -> Unit
                }
            }
        })
    }

    private fun listenToViewFlipperState() {
        viewModel.viewFlipperState.observe(viewLifecycleOwner, object : Observer<Int> {
            override fun onChanged(status: Int?) {
                when (status) {
                    0 -> {
                        upcomingSelected()
                    }

                    1 -> {
                        missedSelected()
                    }

                    2 -> {
                        overallSelected()
                    }
                }
            }
        })
    }

    /**
     * Also reached through listenToRefresh. removeAllViewsInLayout drops the RecyclerView's child
     * views before the adapter is told its data changed, and then page 1 of the current tab
     * reloads.
     */
    override fun onRefresh() {
        try {
            maxPageUpcoming = 0
            requireView().findViewById<SwipeRefreshLayout>(R.id.interactionSwipeRefresh).isRefreshing = true
            upcomingAdapter!!.crmLeadList.clear()
            requireView().findViewById<RecyclerView>(R.id.upcomingRecyclerView).removeAllViewsInLayout()
            upcomingAdapter!!.notifyDataSetChanged()
            endlessUpcomingRecyclerOnScrollListener!!.reset(0, true)
            callUpcomingInteractionApi(1)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Moves the calendar to the current time and seeds dateSelected before the page-1 request,
     * because callUpcomingInteractionApi skips an overall request while dateSelected is empty.
     */
    private fun overallSelected() {
        status = 2
        requireView().findViewById<TextView>(R.id.tv_overall).background = ContextCompat.getDrawable(requireActivity(), R.drawable.rounded_grey_bg)
        requireView().findViewById<TextView>(R.id.tv_overall).setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
        requireView().findViewById<TextView>(R.id.tv_upcoming).background = ContextCompat.getDrawable(requireActivity(), R.drawable.interaction_unselected)
        requireView().findViewById<TextView>(R.id.tv_upcoming).setTextColor(ContextCompat.getColor(requireActivity(), R.color.grey_dark))
        requireView().findViewById<TextView>(R.id.tv_missed).background = ContextCompat.getDrawable(requireActivity(), R.drawable.interaction_unselected)
        requireView().findViewById<TextView>(R.id.tv_missed).setTextColor(ContextCompat.getColor(requireActivity(), R.color.grey_dark))
        maxPageUpcoming = 0
        upcomingAdapter!!.crmLeadList.clear()
        upcomingAdapter!!.notifyDataSetChanged()
        requireView().findViewById<CalendarView>(R.id.calenderVw).setDate(System.currentTimeMillis())
        dateSelected = getCurrentDatedd_MM_YYYY()
        requireView().findViewById<CalendarView>(R.id.calenderVw).visibility = View.VISIBLE
        endlessUpcomingRecyclerOnScrollListener!!.reset(0, true)
        callUpcomingInteractionApi(1)
    }

    /**
     * Same reset as the other tabs but with status 1, so requests carry type "Missed" and the
     * calendar stays hidden.
     */
    private fun missedSelected() {
        status = 1
        requireView().findViewById<TextView>(R.id.tv_missed).background = ContextCompat.getDrawable(requireActivity(), R.drawable.rounded_grey_bg)
        requireView().findViewById<TextView>(R.id.tv_missed).setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
        requireView().findViewById<TextView>(R.id.tv_upcoming).background = ContextCompat.getDrawable(requireActivity(), R.drawable.interaction_unselected)
        requireView().findViewById<TextView>(R.id.tv_upcoming).setTextColor(ContextCompat.getColor(requireActivity(), R.color.grey_dark))
        requireView().findViewById<TextView>(R.id.tv_overall).background = ContextCompat.getDrawable(requireActivity(), R.drawable.interaction_unselected)
        requireView().findViewById<TextView>(R.id.tv_overall).setTextColor(ContextCompat.getColor(requireActivity(), R.color.grey_dark))
        maxPageUpcoming = 0
        upcomingAdapter!!.crmLeadList.clear()
        upcomingAdapter!!.notifyDataSetChanged()
        requireView().findViewById<CalendarView>(R.id.calenderVw).visibility = View.GONE
        endlessUpcomingRecyclerOnScrollListener!!.reset(0, true)
        callUpcomingInteractionApi(1)
    }

    private fun upcomingInteractions() {
    }

    /**
     * Builds the scroll listener kept in endlessUpcomingRecyclerOnScrollListener, which every
     * reload resets. Pages above maxPageUpcoming are ignored, so nothing loads until a page-1
     * response has set the bound.
     */
    private fun setLoadMoreListenerForUpcoming(layoutManager: LinearLayoutManager) {
        endlessUpcomingRecyclerOnScrollListener = object : EndlessRecyclerOnScrollListener(
            layoutManager,
        ) {
            override fun scrollY(dy: Int) {

            }

            override fun onLoadMore(page: Int) {
                try {
                    if (page <= maxPageUpcoming) {
                        callUpcomingInteractionApi(page)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        requireView().findViewById<RecyclerView>(R.id.upcomingRecyclerView).addOnScrollListener(
            endlessUpcomingRecyclerOnScrollListener!!
        )
    }


    /**
     * A fresh receiver is registered on every resume and paired with the unregister in onPause. If
     * a call was flagged while the fragment was away, the call-end check is scheduled 2000 ms
     * later.
     */
    override fun onResume() {
        super.onResume()
        updateCardReceiver = UpdateCardReceiver()
        val filter = IntentFilter()
        filter.addAction("app_foreground")
        requireActivity().registerReceiver(updateCardReceiver, filter)
        if (Preference.isCalling(requireActivity())) {
            retry = 0
            if (mHandler == null) mHandler = Handler()
            try {
                // Removing first keeps repeated resumes from stacking several pending checks on
                // the shared handler.
                mHandler!!.removeCallbacks(mRunnable)
                mHandler!!.postDelayed(mRunnable, 2000)
            } catch (ex: Exception) {
                Log.e("EXCEPTIONCAUGHT", ex.localizedMessage!!)
            }
        }
    }

    /**
     * unregisterReceiver throws IllegalArgumentException for a receiver that is not registered, so
     * the call is wrapped and the error only printed.
     */
    override fun onPause() {
        super.onPause()
        try {
            requireActivity().unregisterReceiver(updateCardReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Opens a tab by name: "upcoming", "missed" or "overall". Null or any other name opens
     * upcoming.
     */
    fun defaultOpenScreen(screenName: String?) {
        when (screenName) {
            "upcoming" -> {
                upcomingSelected()
            }

            "missed" -> {
                missedSelected()
            }

            "overall" -> {
                overallSelected()
            }

            else -> {
                upcomingSelected()
            }
        }
    }

    /**
     * Same as defaultOpenScreen but keyed by the digit strings "0", "1" and "2", matching the
     * viewFlipperState values; anything else opens upcoming.
     */
    fun defaultOpenScreenInteger(screenName: String?) {
        when (screenName) {
            "0" -> {
                upcomingSelected()
            }

            "1" -> {
                missedSelected()
            }

            "2" -> {
                overallSelected()
            }

            else -> {
                upcomingSelected()
            }
        }
    }
}
