/*
 * Shows a paged list of agents from AgentListingViewModel, with pull-to-refresh, a shimmer
 * placeholder while the first page loads, an empty-state panel with an invite button, a horizontal
 * row of specialisation quick filters and a bottom-sheet detail filter for location,
 * specialisation and sort. Edits made in the sheet are held in the scratch request tempobj and in
 * adapter selection flags, and reach viewModel.request only through getcityValue,
 * getLocalityValue, getSortingValue and getSpecialisationSelectedValueFromBottomSheet. The
 * quick-filter chips and the sheet's specialisation list are both built in the same order from the
 * user's specialization list, so index i in one is mirrored to index i in the other. Injection
 * must finish in onAttach before onCreate uses the factory. agentListingFilterBottomSheet must be
 * assigned before renderFilterType or any method that looks up sheet views.
 */
package `in`.fenbelor.AppModules.Home.AgentListModule.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioGroup
import android.widget.ViewFlipper

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.paging.PagedList
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.facebook.shimmer.ShimmerFrameLayout
import com.github.clans.fab.FloatingActionMenu
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.moe.pushlibrary.PayloadBuilder

import dagger.android.support.AndroidSupportInjection

import `in`.fenbelor.AppModules.Home.AgentListModule.ViewModel.AgentListingViewModel
import `in`.fenbelor.AppModules.Home.AgentListModule.adapter.AgenFilterLocationAutoCompleteAdapter
import `in`.fenbelor.AppModules.Home.AgentListModule.adapter.AgentFilterCityAutoCompleteAdapter
import `in`.fenbelor.AppModules.Home.AgentListModule.adapter.AgentListingAdapter
import `in`.fenbelor.AppModules.Home.AgentListModule.adapter.SpecialisationAdapter
import `in`.fenbelor.AppModules.Home.AgentListModule.model.AgentLisitingResponse
import `in`.fenbelor.AppModules.Home.AgentListModule.model.AgentListRequest
import `in`.fenbelor.AppModules.Home.AgentListModule.model.AgentListingCityResponse
import `in`.fenbelor.AppModules.Home.AgentListModule.model.AgentListingLocationResponse
import `in`.fenbelor.AppModules.Home.ListingFragModule.adapters.CommonMainFilterAdapter
import `in`.fenbelor.AppModules.Home.ListingFragModule.adapters.ListingFilterTypeAdapter
import `in`.fenbelor.AppModules.Home.ListingFragModule.model.CommonMainFilters
import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ListingFilterType
import `in`.fenbelor.AppModules.Home.SideMenuModule.SendInviteModule.view.SendInviteActivity
import `in`.fenbelor.AppModules.Home.view.HomeActivity
import `in`.fenbelor.AppModules.Login.model.VerifyOtpAndRegistrationResponse
import `in`.fenbelor.AppModules.MoeEngageModules.trackEvent
import `in`.fenbelor.AppModules.MoeEngageModules.trackEventWithPayLoad
import `in`.fenbelor.Base.BaseLifecycleAwareObserver
import `in`.fenbelor.Base.ViewModelFactory
import `in`.fenbelor.Base.deepCopy
import `in`.fenbelor.Base.navigateToNextActivity
import `in`.fenbelor.Base.showDialogInActivity
import `in`.fenbelor.R
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.Utils.Constant
import `in`.fenbelor.Utils.CustomScrollListener
import `in`.fenbelor.Utils.LoaderState
import `in`.fenbelor.Utils.LockableBottomSheetBehavior
import `in`.fenbelor.Utils.LockableNestedScrollView
import `in`.fenbelor.Utils.Status

import java.util.ArrayList

import javax.inject.Inject

/**
 * Implements OnRefreshListener so the SwipeRefreshLayout wired in onViewCreated calls onRefresh;
 * the injected fields are filled by AndroidSupportInjection in onAttach, not by this constructor.
 */
class AgentListingFrag @Inject constructor() : Fragment(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * The Message what code shared by both debounce handlers; removeMessages with this code
     * cancels a lookup that is scheduled but has not yet run.
     */
    private val TRIGGER_AUTO_COMPLETE = 100
    /**
     * Debounce window in milliseconds: a lookup runs only after 300 ms pass with no further
     * qualifying keystroke, so typing two letters 200 ms apart cancels the first lookup and
     * schedules one for the later text.
     */
    private val AUTO_COMPLETE_DELAY: Long = 300
    /**
     * Set to false while setlastRequestValues writes a restored city name, so the city watcher
     * does not treat that setText as user typing and wipe tempobj's city and locality.
     */
    private var CityTextWatcherEnabled = true
    /**
     * Same guard for the locality field: while false, a programmatic setText does not reset
     * tempobj's locality or schedule a lookup.
     */
    private var localityTextWatcherEnabled = true
    lateinit var agentFilterCityAdapter: AgentFilterCityAutoCompleteAdapter
    lateinit var commonMainFilterAdapter: CommonMainFilterAdapter
    lateinit var agentListingAdap: AgentListingAdapter
    lateinit var specialisationAdapter: SpecialisationAdapter
    lateinit var agentFilterlocationAdapter: AgenFilterLocationAutoCompleteAdapter
    lateinit var agentListingFilterTypeAdapter: ListingFilterTypeAdapter
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var fragmentView: View
    private var customScrollListener: CustomScrollListener? = null
    /**
     * Root view of the detail filter sheet; every sheet widget lookup in this class goes through
     * it, so it must be set before renderFilterType, setlastRequestValues or
     * resetAllViewsAndRequest run.
     */
    internal lateinit var agentListingFilterBottomSheet: FrameLayout
    private lateinit var agentFilterNestedScrollView: LockableNestedScrollView

    //inject view model
    @Inject
    lateinit var viewModel: AgentListingViewModel

    //inject AppUtils via dagger2
    @Inject
    lateinit var appUtils: AppUtils

    /**
     * Scratch request holding the sheet's unapplied city, locality, sort and specialisation; the
     * text watchers and dropdown clicks write here, and viewModel.request changes only when the
     * get* methods copy the values across.
     */
    private var tempobj: AgentListRequest? = null


    override fun onAttach(context: Context) {

        /*To inject the dependencies to the above references that were declared with @Inject
         inject this fragment instance because of this you can use @Inject annotation in the class body.*/
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //retain this fragment
        retainInstance = true

        //create a ViewModel the first time the system calls a fragment's onCreate() method.
        //Re-created fragments receive the same ViewModel instance created by the first fragment.
        viewModel = ViewModelProviders.of(this@AgentListingFrag, viewModelFactory).get(AgentListingViewModel::class.java)

        //register a observer on lifecycle
        lifecycle.addObserver(BaseLifecycleAwareObserver(viewModel))

        //read user data
        viewModel.userData = appUtils.readUserData()

        //temp obj
        tempobj = AgentListRequest()

        //create filter data
        createFilterData()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_agent_listing, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentView = view
        // The !! requires the stored user data to carry a non-null userData; without it this
        // throws before any observer is registered.
        agentListingAdap = AgentListingAdapter(requireActivity() as HomeActivity, viewModel, appUtils.readUserData().userData!!)
        agentFilterNestedScrollView = LockableNestedScrollView(requireContext())
        val layoutmanager = LinearLayoutManager(requireContext())
        view.findViewById<RecyclerView>(R.id.agentRecyclerView).layoutManager = layoutmanager
        view.findViewById<RecyclerView>(R.id.agentRecyclerView).adapter = agentListingAdap
        view.findViewById<SwipeRefreshLayout>(R.id.pullToRefreshAgents).setOnRefreshListener(this)


        // Must precede fetchAgents so the first request already carries sortBy -1, saveLog false
        // and the user's apiAccessCode.
        setDefaultValues(viewModel.request)
        //start Api call
        viewModel.fetchAgents()
        // Runs before the observers below so the shimmer is visible and the list hidden until
        // initialLoadingState reports LOAD_COMPLETE.
        listenToInitLoaderState()
        listenToResponseFromFetchListingApi(view)
        // Inflates the empty-state panel once per created view; whether it shows is driven by
        // initialEmptyState.
        addViewInEmptyContainer()
        listenToApiError()
        listenToInitialEmptyState()
        listenToScrollLoadingState()
        setMainFilters()
        showDetailFilters()
        // The observer registered in listenToInitialEmptyState receives this false once the view
        // is started and hides the empty panel until the ViewModel reports an empty result.
        viewModel.initialEmptyState.value = false
    }

    private fun addViewInEmptyContainer() {
        val inflater = layoutInflater
        // The container is passed only so the inflated view gets its layout params; attachToRoot
        // false means the addView below is what actually attaches it.
        val emptyView = inflater.inflate(R.layout.empty_agentlistlisting, fragmentView.findViewById<LinearLayout>(R.id.emptyContainer), false)
        fragmentView.findViewById<LinearLayout>(R.id.emptyContainer).addView(emptyView)
        val view = fragmentView.findViewById<LinearLayout>(R.id.emptyContainer)
        view.findViewById<Button>(R.id.btnEmptyInvite).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                navigateToInviteScreen()
            }
        })
    }

    /**
     * Shows the bottom progress bar while a further page loads and hides it on LOAD_COMPLETE; any
     * other Status leaves its visibility unchanged.
     */
    private fun listenToScrollLoadingState() {
        viewModel.scrollLoadingState.observe(viewLifecycleOwner, object : Observer<LoaderState> {
            override fun onChanged(it: LoaderState) {
                when (it.status) {
                    Status.LOADING -> {
                        requireView().findViewById<ProgressBar>(R.id.progressBarBottom).visibility = View.VISIBLE
                    }
                    Status.LOAD_COMPLETE -> {
                        requireView().findViewById<ProgressBar>(R.id.progressBarBottom).visibility = View.GONE
                    }
                }
            }
        })
    }

    private fun navigateToInviteScreen() {
        val intent = Intent(requireContext(), SendInviteActivity::class.java)
        navigateToNextActivity(requireActivity() as AppCompatActivity, intent, false)
    }

    /**
     * Mutates the given request in place. sortBy -1 matches none of the values getSortingValue
     * writes (0, 1, 2), so setSortingValue handles it in its else branch.
     */
    private fun setDefaultValues(request: AgentListRequest) {

        request.sortBy = -1
        request.saveLog = false
        request.apiAccessCode = appUtils.readUserData().apiAccessCode
    }

    private fun showDetailFilters() {

        // Hands this fragment to DetailFiltersClickListener so it can call the internal sheet
        // methods declared here.
        requireView().findViewById<LinearLayout>(R.id.AgentMainFilter).setOnClickListener(DetailFiltersClickListener(this))
    }

    /**
     * Rebuilds tempobj from a deep copy of viewModel.request and mirrors its city, locality, sort
     * and specialisation into the sheet widgets and the filter-type "applied" markers. Nothing
     * happens until renderFilterType has created agentListingFilterTypeAdapter with a non-empty
     * list, or when deepCopy returns null, in which case tempobj stays a fresh empty request.
     */
    internal fun setlastRequestValues() {
        if (viewModel.request != null) {
            tempobj = null
            tempobj = AgentListRequest()
            deepCopy(viewModel.request)?.let {

                val request: AgentListRequest = it
                if (this::agentListingFilterTypeAdapter.isInitialized && !agentListingFilterTypeAdapter.list.isNullOrEmpty()) {
                    // Clears every applied marker first, so only filters that still have a value
                    // are marked again below.
                    for (obj: ListingFilterType in agentListingFilterTypeAdapter.list!!) {
                        obj.appliedFilter = false
                    }

                    //update locality
                    tempobj!!.localities = request.localities
                    tempobj!!.localitiesName = request.localitiesName
                    if (!tempobj!!.localitiesName.isNullOrEmpty()) {
                        // The watcher is off during setText, otherwise onTextChanged would reset
                        // tempobj's locality to 0 and "" right after it was restored. Index 0 is
                        // the Location entry, as added first in createFilterData.
                        localityTextWatcherEnabled = false
                        agentListingFilterBottomSheet.findViewById<AutoCompleteTextView>(R.id.agentFilterLocationAutoComplete).setText(tempobj!!.localitiesName)
                        agentListingFilterTypeAdapter.list!!.get(0).appliedFilter = true
                        localityTextWatcherEnabled = true
                        agentListingFilterBottomSheet.findViewById<AutoCompleteTextView>(R.id.agentFilterLocationAutoComplete).dismissDropDown()
                    }
                    //update city
                    tempobj!!.refId = request.refId
                    tempobj!!.refName = request.refName
                    if (!tempobj!!.refName.isNullOrEmpty()) {
                        // Restored after the locality so that, with the city watcher off, this
                        // setText does not clear the locality box just filled. City also marks
                        // index 0, the Location entry.
                        CityTextWatcherEnabled = false
                        agentListingFilterBottomSheet.findViewById<AutoCompleteTextView>(R.id.agentFilterCityAutoComplete).setText(tempobj!!.refName)
                        agentListingFilterTypeAdapter.list!!.get(0).appliedFilter = true
                        CityTextWatcherEnabled = true
                        agentListingFilterBottomSheet.findViewById<AutoCompleteTextView>(R.id.agentFilterCityAutoComplete).dismissDropDown()
                    }

                    //update sortby
                    tempobj!!.sortBy = request.sortBy
                    // Checks the radio button for the restored sort value; see setSortingValue for
                    // the mapping.
                    setSortingValue(tempobj!!.sortBy)

                    //update specialization
                    tempobj!!.specialization = request.specialization
                    if (this::specialisationAdapter.isInitialized && specialisationAdapter.list != null && !specialisationAdapter.list.isNullOrEmpty()) {

                        // Clears every selection before re-marking, so a specialisation dropped
                        // from the request is shown unchecked.
                        specialisationAdapter.list!!.forEach {
                            it.selected = false
                        }



                        if (!tempobj!!.specialization.isNullOrEmpty()) {
                            // The stored string ends with a comma, so "3,7," splits into "3", "7"
                            // and a trailing empty piece; the isNullOrEmpty check below skips that
                            // empty piece, and each other piece checks the item whose refId has
                            // the same text.
                            val selectedValue: List<String> = tempobj!!.specialization!!.split(",")

                            if (selectedValue.isNotEmpty()) {
                                // Index 1 is the Specialisation entry from createFilterData.
                                agentListingFilterTypeAdapter.list!!.get(1).appliedFilter = true
                                for (value: String in selectedValue) {
                                    for (specobj: VerifyOtpAndRegistrationResponse.Specialization in specialisationAdapter.list!!) {
                                        if (!value.isNullOrEmpty()) {
                                            if (value.trim().toString().equals(specobj.refId.toString())) {
                                                specobj.selected = true

                                            }
                                        }
                                    }
                                }
                            } else {
                                agentListingFilterTypeAdapter.list!!.get(1).appliedFilter = false
                            }
                        }
                        specialisationAdapter.notifyDataSetChanged()
                    }
                }
            }


        }
    }

    /**
     * When the sheet is expanded, shows the dimmed backdrop transBg and hides the bottom
     * navigation and floating menu; every other state, including dragging and settling, restores
     * them. onSlide does nothing.
     */
    internal fun setUpBottomSheetBehaviour(bottomSheetBehavior: LockableBottomSheetBehavior<FrameLayout>) {


        bottomSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    requireActivity().findViewById<LinearLayout>(R.id.transBg).visibility = View.VISIBLE
                    requireActivity().findViewById<BottomNavigationView>(R.id.navigation).visibility = View.GONE
                    requireActivity().findViewById<FloatingActionMenu>(R.id.floatingMenu).visibility = View.GONE


                } else {
                    requireActivity().findViewById<LinearLayout>(R.id.transBg).visibility = View.GONE
                    requireActivity().findViewById<BottomNavigationView>(R.id.navigation).visibility = View.VISIBLE
                    requireActivity().findViewById<FloatingActionMenu>(R.id.floatingMenu).visibility = View.VISIBLE


                }

            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
    }

    private fun hideKeyboard() {
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        //Use the window token of the currently focused view, if any.
        val view = requireActivity().getCurrentFocus()
        imm.hideSoftInputFromWindow(view?.getWindowToken(), 0)
    }

    /**
     * Resets both viewModel.request and tempobj to defaults, clears every sheet widget and quick
     * filter, then shows the shimmer and reloads. It reads sheet views and specialisationAdapter,
     * so it must run after renderFilterType.
     */
    internal fun resetAllViewsAndRequest() {
        viewModel.request = AgentListRequest()
        setDefaultValues(viewModel.request)

        tempobj = AgentListRequest()
        setDefaultValues(tempobj!!)

        // Re-checks the Listing radio button, but viewModel.request keeps sortBy -1 until
        // getSortingValue copies the checked button into it.
        setSortListener()
        clearAutoLocality()
        // Clearing the city also fires the city watcher, which empties the locality box and resets
        // tempobj's city and locality again.
        clearAutoCity()
        setSpecialisation()
        // Rebuilds the chips from user data, so every quick filter comes back unselected.
        setMainFilters()
        hideRecyclerViewandShowShimmer()
        viewModel.refresh()
    }

    private fun clearAutoCity() {
        // setText fires the city TextWatcher unless CityTextWatcherEnabled is false.
        agentListingFilterBottomSheet.findViewById<AutoCompleteTextView>(R.id.agentFilterCityAutoComplete).setText("")
    }

    private fun clearAutoLocality() {
        agentListingFilterBottomSheet.findViewById<AutoCompleteTextView>(R.id.agentFilterLocationAutoComplete).setText("")
    }

    /**
     * Must run after agentListingFilterBottomSheet is set. Adapters are created before
     * setViewData, because setSpecialisation writes into specialisationAdapter;
     * bottomSheetRendered then records on the ViewModel that this setup has run.
     */
    internal fun renderFilterType() {
        initialiseAdapters()
        setViewData()
        viewModel.bottomSheetRendered = true
    }

    private fun setMainFilters() {
        createMainFilterList()
        renderMainFilters()
    }

    /**
     * Clears and refills viewModel.mainFilterTypeList from the user's specialization list, all
     * unselected, in the same order setSpecialisation uses, which keeps chip i and sheet item i
     * the same specialisation. A null refName or refId throws on the !!.
     */
    private fun createMainFilterList() {
        viewModel.mainFilterTypeList.clear()

        val specialisationList = appUtils.readUserData().specializationList

        if (!specialisationList.isNullOrEmpty()) {
            for (obj: VerifyOtpAndRegistrationResponse.Specialization in appUtils.readUserData().specializationList!!) {
                val mainFiltersObj: CommonMainFilters = CommonMainFilters(obj.refName!!, obj.refId!!, false)
                viewModel.mainFilterTypeList.add(mainFiltersObj)
            }
        }
    }

    /**
     * With an empty list no adapter is built, so commonMainFilterAdapter may stay uninitialised;
     * the isInitialized checks elsewhere depend on this. Each call replaces the adapter on
     * agentQuickFilterContainer.
     */
    private fun renderMainFilters() {
        if (!viewModel.mainFilterTypeList.isNullOrEmpty()) {
            commonMainFilterAdapter = CommonMainFilterAdapter(viewModel.mainFilterTypeList) { position: Int, commonMainfilterObj: CommonMainFilters ->
                onCommonMainFilterItemClick(position, commonMainfilterObj)
            }
            commonMainFilterAdapter.setHasStableIds(true)
            requireView().findViewById<RecyclerView>(R.id.agentQuickFilterContainer).layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            requireView().findViewById<RecyclerView>(R.id.agentQuickFilterContainer).adapter = commonMainFilterAdapter
        }
    }

    /**
     * Toggles one chip, mirrors the new state onto the sheet item at the same position, then
     * rebuilds request.specialization from the chips and reloads the list.
     */
    private fun onCommonMainFilterItemClick(position: Int, commonMainfilterObj: CommonMainFilters) {

        trackEvent("REALTOR_DIRECT_FILTER")

        if (commonMainfilterObj.selected) {
            commonMainfilterObj.selected = false
        } else {
            commonMainfilterObj.selected = true
        }


        commonMainFilterAdapter.notifyDataSetChanged()

        if (this::specialisationAdapter.isInitialized) {
            // An index out of range or a null sheet list is caught and printed, so a failed mirror
            // does not stop the reload below.
            try {
                specialisationAdapter.list!![position].selected = commonMainfilterObj.selected
                specialisationAdapter.notifyDataSetChanged()
            }catch (e:Exception){
                e.printStackTrace()
            }
        }

        createMainFilterRequestAndCallApi()

    }

    //create the main filter request and call api
    private fun createMainFilterRequestAndCallApi() {

        //get the values from the seletcted filter list
        getSpecialisationSelectedValue()
        hideRecyclerViewandShowShimmer()
        viewModel.refresh()
    }

    //method to check which of the quick filter is clicked and accordinly build up the request string
    fun getSpecialisationSelectedValue() {
        if (this::commonMainFilterAdapter.isInitialized) {
            var value = StringBuilder("")
            commonMainFilterAdapter.list?.let {
                for (specobj: CommonMainFilters in it) {
                    if (specobj.selected) {
                        value.append(specobj.refId.toString() + ",")
                    }
                }
            }

            viewModel.request.specialization = value.toString()
        }
    }

    /**
     * setSpecialisation needs specialisationAdapter, so this must follow initialiseAdapters.
     */
    private fun setViewData() {
        setSortListener()
        setCityTextWatcher()
        setLocationTextWatcher()
        setSpecialisation()
        setFilterApplylistener()
    }


    /**
     * Wires the city field: the dropdown opens from 3 typed characters, and a lookup is scheduled
     * only when the text is longer than 3, so "Pun" calls nothing while "Pune" calls the city API
     * 300 ms after the last keystroke.
     */
    private fun setCityTextWatcher() {
        agentFilterCityAdapter = AgentFilterCityAutoCompleteAdapter()
        agentListingFilterBottomSheet.findViewById<AutoCompleteTextView>(R.id.agentFilterCityAutoComplete).setAdapter(agentFilterCityAdapter)
        agentListingFilterBottomSheet.findViewById<AutoCompleteTextView>(R.id.agentFilterCityAutoComplete).threshold = 3

        lateinit var handler: Handler

        // Built with no explicit Looper, so it posts to the thread running this setup, the main
        // thread here. The lookup uses the field's text when the message fires, not when it was
        // scheduled, and is skipped if the field is empty by then.
        handler = Handler(object : Handler.Callback {
            override fun handleMessage(msg: Message?): Boolean {
                if (msg != null) {
                    if (msg.what.equals(TRIGGER_AUTO_COMPLETE)) {
                        if (!agentListingFilterBottomSheet.findViewById<AutoCompleteTextView>(R.id.agentFilterCityAutoComplete).text.isNullOrEmpty())
                            viewModel.callAgentFilterCityApi(agentListingFilterBottomSheet.findViewById<AutoCompleteTextView>(R.id.agentFilterCityAutoComplete).text.toString(), appUtils.readUserData().apiAccessCode!!)
                    }
                }
                return false
            }
        })



        agentListingFilterBottomSheet.findViewById<AutoCompleteTextView>(R.id.agentFilterCityAutoComplete).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {


                // Any city edit, typed or set by code, resets tempobj's city and locality and
                // clears the locality box, so a locality chosen under an earlier city is not kept.
                if (CityTextWatcherEnabled) {
                    //Reset location and locality
                    tempobj!!.refId = 0
                    tempobj!!.refName = ""
                    tempobj!!.localities = 0
                    tempobj!!.localitiesName = ""
                    agentListingFilterBottomSheet.findViewById<AutoCompleteTextView>(R.id.agentFilterLocationAutoComplete).setText("")


                    if (!s.isNullOrEmpty()) {

                        if (s!!.count() > 3) {
                            // Cancelling the pending message before scheduling a new one leaves at
                            // most one lookup queued, timed from the latest keystroke.
                            handler.removeMessages(TRIGGER_AUTO_COMPLETE)
                            handler.sendEmptyMessageDelayed(TRIGGER_AUTO_COMPLETE, AUTO_COMPLETE_DELAY)
                        }

                    }
                }
            }


        })

        // setText below fires the watcher, which zeroes tempobj's city and schedules a lookup;
        // that is why the pending message is removed and the chosen id and name are assigned only
        // after setText.
        agentListingFilterBottomSheet.findViewById<AutoCompleteTextView>(R.id.agentFilterCityAutoComplete).setOnItemClickListener(object : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val cityObj: AgentListingCityResponse.LocalityList = agentFilterCityAdapter.getItem(position)

                agentListingFilterBottomSheet.findViewById<AutoCompleteTextView>(R.id.agentFilterCityAutoComplete).setText(cityObj.localityName)
                handler.removeMessages(TRIGGER_AUTO_COMPLETE)
                tempobj!!.refId = cityObj.localityId
                tempobj!!.refName = cityObj.localityName
            }

        })

        listenToCityApiResponse()
    }


    private fun listenToCityApiResponse() {
        // Each city response is handed to the dropdown adapter through addData.
        viewModel.agentListingCityResponse.observe(viewLifecycleOwner, object : Observer<AgentListingCityResponse> {
            override fun onChanged(response: AgentListingCityResponse) {

                agentFilterCityAdapter.addData(response.localityList)
            }
        })
    }

    private fun setFilterApplylistener() {
        agentListingFilterBottomSheet.findViewById<Button>(R.id.btnAgentApply).setOnClickListener(ApplyFilterClickListener(this))
    }

    /**
     * Sends the applied filters as a tracked event. Any null sortBy, refName or specialization
     * makes its !! throw, and the catch then drops the whole event rather than sending it partly
     * filled.
     */
    internal fun addPayLoad() {
        try {
            val payload: PayloadBuilder = PayloadBuilder()

            payload.putAttrInt("SORT_BY", viewModel.request.sortBy!!)
            payload.putAttrString("CITY_NAME", viewModel.request.refName!!)
            payload.putAttrString("LOCALITY", viewModel.request.localitiesName)
            payload.putAttrString(Constant.SPECIALIZATION, viewModel.request.specialization!!)

            trackEventWithPayLoad(requireActivity() as AppCompatActivity, "REALTOR_FILTER_APPLY", payload)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * The reverse of the quick-filter click: unselects every chip, then for each selected sheet
     * item appends its refId with a trailing comma and selects the chip at the same index, e.g.
     * items 0 and 2 selected with refIds 3 and 7 give "3,7," and chips 0 and 2 selected. Does
     * nothing if the sheet list is missing or empty.
     */
    internal fun getSpecialisationSelectedValueFromBottomSheet() {


        if (this::specialisationAdapter.isInitialized && specialisationAdapter.list != null && specialisationAdapter.list!!.isNotEmpty()) {
            var value = StringBuilder("")

            if (this::commonMainFilterAdapter.isInitialized && commonMainFilterAdapter.list != null && commonMainFilterAdapter.list!!.isNotEmpty()) {
                for (mainList: CommonMainFilters in commonMainFilterAdapter.list!!) {
                    mainList.selected = false
                }
            }

            for (i in 0 until specialisationAdapter.list!!.size) {
                val obj: VerifyOtpAndRegistrationResponse.Specialization = specialisationAdapter.list!!.get(i)
                if (obj.selected) {
                    value.append("${obj.refId},")

                    try {
                        // A chip list shorter than the sheet list, or not built, is caught per
                        // item so the remaining items are still processed.
                        commonMainFilterAdapter.list!!.get(i).selected = true
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                }
            }

            commonMainFilterAdapter.notifyDataSetChanged()
            viewModel.request.specialization = value.toString()

        }


    }

    /**
     * Applies the city picked in the sheet; until a dropdown item is clicked tempobj holds 0 and
     * "" here.
     */
    internal fun getcityValue() {
        viewModel.request.refId = tempobj!!.refId
        viewModel.request.refName = tempobj!!.refName
    }


    internal fun getLocalityValue() {
        viewModel.request.localities = tempobj!!.localities
        viewModel.request.localitiesName = tempobj!!.localitiesName
    }

    /**
     * Maps the checked radio button to sortBy: Connection 2, Listing 1, Nearby 0. With no button
     * checked the id is -1, no branch matches and sortBy is left unchanged.
     */
    internal fun getSortingValue() {

        when (agentListingFilterBottomSheet.findViewById<RadioGroup>(R.id.radioAgentSortGrp).checkedRadioButtonId) {
            R.id.radioAgentConnection -> viewModel.request.sortBy = 2
            R.id.radioAgentListing -> viewModel.request.sortBy = 1
            R.id.radioAgentNearby -> viewModel.request.sortBy = 0
        }

    }

    /**
     * Checks Nearby for 0, Listing for 1 and Connection for 2; any other value, including the
     * default -1, checks Connection.
     */
    private fun setSortingValue(sortBy: Int?) {

        when (viewModel.request.sortBy) {
            0 -> agentListingFilterBottomSheet.findViewById<RadioGroup>(R.id.radioAgentSortGrp).findViewById<AppCompatRadioButton>(R.id.radioAgentNearby).isChecked = true
            2 -> agentListingFilterBottomSheet.findViewById<RadioGroup>(R.id.radioAgentSortGrp).findViewById<AppCompatRadioButton>(R.id.radioAgentConnection).isChecked = true
            1 -> agentListingFilterBottomSheet.findViewById<RadioGroup>(R.id.radioAgentSortGrp).findViewById<AppCompatRadioButton>(R.id.radioAgentListing).isChecked = true
            else -> agentListingFilterBottomSheet.findViewById<RadioGroup>(R.id.radioAgentSortGrp).findViewById<AppCompatRadioButton>(R.id.radioAgentConnection).isChecked = true
        }

    }


    /**
     * Changes visibility only; the shimmer animation itself is started by the initialLoadingState
     * observer on LOADING.
     */
    internal fun hideRecyclerViewandShowShimmer() {
        fragmentView.findViewById<FrameLayout>(R.id.frameRecyclerview).visibility = View.GONE
        fragmentView.findViewById<ShimmerFrameLayout>(R.id.agentShimmerContainer).visibility = View.VISIBLE
    }

    /**
     * Gives the sheet a new list built from the user's specializations, clearing selected on each
     * object as it is added. If that list is null or empty the adapter keeps its current items.
     * Requires specialisationAdapter to be initialised.
     */
    private fun setSpecialisation() {
        if (!appUtils.readUserData().specializationList.isNullOrEmpty()) {
            val specList: ArrayList<VerifyOtpAndRegistrationResponse.Specialization> = ArrayList<VerifyOtpAndRegistrationResponse.Specialization>()
            for (obj: VerifyOtpAndRegistrationResponse.Specialization in appUtils.readUserData().specializationList!!) {
                obj.selected = false
                specList.add(obj)
            }
            //Set data to adapter
            specialisationAdapter.list = specList
            specialisationAdapter.notifyDataSetChanged()
        }

    }

    /**
     * Only records the checkbox state; request.specialization is rebuilt from these flags by
     * getSpecialisationSelectedValueFromBottomSheet.
     */
    private fun onSpecialisationItemclicked(specialisation: VerifyOtpAndRegistrationResponse.Specialization, position: Int, checked: Boolean) {
        specialisation.selected = checked
        specialisationAdapter.notifyDataSetChanged()
    }

    private fun initialiseAdapters() {


        // The filter-type list in a one-column grid; clicks switch the sheet's ViewFlipper page in
        // onAgentListingFilterItemClick.
        agentListingFilterTypeAdapter = ListingFilterTypeAdapter(viewModel.filterTypeList) { data: ListingFilterType, position: Int -> onAgentListingFilterItemClick(data, position) }
        agentListingFilterTypeAdapter.setHasStableIds(true)
        agentListingFilterBottomSheet.findViewById<RecyclerView>(R.id.agentFilterContainer).layoutManager = GridLayoutManager(activity, 1)
        agentListingFilterBottomSheet.findViewById<RecyclerView>(R.id.agentFilterContainer).adapter = agentListingFilterTypeAdapter




        // Starts empty and is filled by setSpecialisation.
        specialisationAdapter = SpecialisationAdapter(ArrayList<VerifyOtpAndRegistrationResponse.Specialization>()) { specialisation: VerifyOtpAndRegistrationResponse.Specialization, position: Int, checked: Boolean ->
            onSpecialisationItemclicked(specialisation, position, checked)
        }
        agentListingFilterBottomSheet.findViewById<RecyclerView>(R.id.agentFilterSpecialisation).layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        specialisationAdapter.setHasStableIds(true)
        agentListingFilterBottomSheet.findViewById<RecyclerView>(R.id.agentFilterSpecialisation).adapter = specialisationAdapter
        if (customScrollListener != null) {
            agentListingFilterBottomSheet.findViewById<RecyclerView>(R.id.agentFilterSpecialisation).addOnScrollListener(customScrollListener!!)
        }



    }

    /**
     * The listener only tracks an event; the chosen sort reaches the request through
     * getSortingValue. Since the listener is set first, checking the default below also reaches it
     * when it changes which button is checked.
     */
    private fun setSortListener() {

        agentListingFilterBottomSheet.findViewById<RadioGroup>(R.id.radioAgentSortGrp).setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {

                trackEvent("FILTER_REALTOR_DETAIL_SORTING_CLICK")
            }

        })
        //set default select
        agentListingFilterBottomSheet.findViewById<AppCompatRadioButton>(R.id.radioAgentListing).isChecked = true
    }


    /**
     * Wires the locality field the same way as the city field, with the city as a precondition: a
     * text longer than 3 characters while tempobj's refId is 0 or -1 shows a toast and schedules
     * no lookup, so a city must be picked first.
     */
    private fun setLocationTextWatcher() {

        agentFilterlocationAdapter = AgenFilterLocationAutoCompleteAdapter()
        agentListingFilterBottomSheet.findViewById<AutoCompleteTextView>(R.id.agentFilterLocationAutoComplete).setAdapter(agentFilterlocationAdapter)
        agentListingFilterBottomSheet.findViewById<AutoCompleteTextView>(R.id.agentFilterLocationAutoComplete).threshold = 3

        lateinit var handler: Handler

        handler = Handler(object : Handler.Callback {
            override fun handleMessage(msg: Message?): Boolean {
                if (msg != null) {
                    if (msg.what.equals(TRIGGER_AUTO_COMPLETE)) {
                        if (!agentListingFilterBottomSheet.findViewById<AutoCompleteTextView>(R.id.agentFilterLocationAutoComplete).text.isNullOrEmpty())
                            // The lookup is scoped by the city id held in tempobj at the moment
                            // the message fires.
                            viewModel.callAgentFilterLocationApi(agentListingFilterBottomSheet.findViewById<AutoCompleteTextView>(R.id.agentFilterLocationAutoComplete).text.toString(), tempobj!!.refId, 1)
                    }
                }
                return false
            }
        })



        agentListingFilterBottomSheet.findViewById<AutoCompleteTextView>(R.id.agentFilterLocationAutoComplete).addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                // Any locality edit clears tempobj's chosen locality, so only a dropdown click can
                // set it again.
                if (localityTextWatcherEnabled) {
                    //Reset locality
                    tempobj!!.localities = 0
                    tempobj!!.localitiesName = ""

                    if (!s.isNullOrEmpty()) {
                        if (s!!.count() > 3) {
                            // A null refId passes this check, and the lookup is then scheduled
                            // with a null city id.
                            if (tempobj!!.refId != null) {
                                if (tempobj!!.refId == -1 || tempobj!!.refId == 0) {
                                    appUtils.showToastLong("Please Select City!!")
                                    return
                                }
                            }

                            handler.removeMessages(TRIGGER_AUTO_COMPLETE)
                            handler.sendEmptyMessageDelayed(TRIGGER_AUTO_COMPLETE, AUTO_COMPLETE_DELAY)
                        }

                    }
                }
            }
        })





        // As with the city, setText fires the watcher and clears tempobj's locality, so the chosen
        // id and name are assigned after it and the lookup the watcher scheduled is cancelled.
        agentListingFilterBottomSheet.findViewById<AutoCompleteTextView>(R.id.agentFilterLocationAutoComplete).setOnItemClickListener(object : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val localityObj: AgentListingLocationResponse.LocalityList = agentFilterlocationAdapter.getItem(position)

                agentListingFilterBottomSheet.findViewById<AutoCompleteTextView>(R.id.agentFilterLocationAutoComplete).setText(localityObj.localityName)
                handler.removeMessages(TRIGGER_AUTO_COMPLETE)
                tempobj!!.localities = localityObj.localityId
                tempobj!!.localitiesName = localityObj.localityName

            }

        })

        listenToLocationApiResponse()
    }

    private fun listenToLocationApiResponse() {
        viewModel.agentListingLocationResponse.observe(viewLifecycleOwner, object : Observer<AgentListingLocationResponse> {
            override fun onChanged(response: AgentListingLocationResponse) {
                // Each locality response is handed to the dropdown adapter through addData.
                agentFilterlocationAdapter.addData(response.localityList)
            }
        })
    }


    /**
     * The order here fixes the indices used elsewhere: 0 Location, 1 Specialisation, 2 Sort,
     * matching the markers set in setlastRequestValues and the ViewFlipper pages in
     * onAgentListingFilterItemClick.
     */
    private fun createFilterData() {
        val locationObj: ListingFilterType = ListingFilterType("Location", this@AgentListingFrag.resources.getDrawable(R.drawable.ic_location), false)

        viewModel.filterTypeList.add(locationObj)

        val priceObj: ListingFilterType = ListingFilterType("Specialisation", this@AgentListingFrag.resources.getDrawable(R.drawable.ic_priceicon), false)
        viewModel.filterTypeList.add(priceObj)

        val sortObj: ListingFilterType = ListingFilterType("Sort", this@AgentListingFrag.resources.getDrawable(R.drawable.ic_sort_svg), true)
        viewModel.filterTypeList.add(sortObj)
    }

    /**
     * Highlights the clicked filter type and shows the ViewFlipper child with the same index; a
     * position outside 0 to 2 leaves the flipper unchanged.
     */
    fun onAgentListingFilterItemClick(data: ListingFilterType, position: Int) {

        agentListingFilterTypeAdapter.setSelectedPosition(position)
        agentListingFilterTypeAdapter.notifyDataSetChanged()
        when (position) {
            0 -> agentListingFilterBottomSheet.findViewById<ViewFlipper>(R.id.agentListingFilterViewFlipper).displayedChild = 0
            1 -> agentListingFilterBottomSheet.findViewById<ViewFlipper>(R.id.agentListingFilterViewFlipper).displayedChild = 1
            2 -> agentListingFilterBottomSheet.findViewById<ViewFlipper>(R.id.agentListingFilterViewFlipper).displayedChild = 2
        }
    }


    /**
     * Sets the starting state directly, with the shimmer visible and the list hidden, because the
     * observer only acts on LOADING and LOAD_COMPLETE; on completion the shimmer is stopped and
     * swapped for the list.
     */
    private fun listenToInitLoaderState() {
        fragmentView.findViewById<SwipeRefreshLayout>(R.id.pullToRefreshAgents).isRefreshing = false
        fragmentView.findViewById<ShimmerFrameLayout>(R.id.agentShimmerContainer).visibility = View.VISIBLE
        fragmentView.findViewById<FrameLayout>(R.id.frameRecyclerview).visibility = View.GONE


        viewModel.initialLoadingState.observe(viewLifecycleOwner, object : Observer<LoaderState> {
            override fun onChanged(it: LoaderState) {


                when (it.status) {
                    Status.LOADING -> {
                        fragmentView.findViewById<ShimmerFrameLayout>(R.id.agentShimmerContainer).startShimmer()

                    }
                    Status.LOAD_COMPLETE -> {
                        fragmentView.findViewById<ShimmerFrameLayout>(R.id.agentShimmerContainer).stopShimmer()
                        fragmentView.findViewById<ShimmerFrameLayout>(R.id.agentShimmerContainer).visibility = View.GONE
                        fragmentView.findViewById<FrameLayout>(R.id.frameRecyclerview).visibility = View.VISIBLE
                    }
                }
            }
        })
    }

    private fun listenToResponseFromFetchListingApi(rootView: View) {
        // Each new PagedList replaces the adapter's list, and arriving data also ends the
        // pull-to-refresh spinner.
        viewModel.agentList.observe(viewLifecycleOwner, object : Observer<PagedList<AgentLisitingResponse.Agent>> {
            override fun onChanged(it: PagedList<AgentLisitingResponse.Agent>) {
                Log.e("PAGED LIST SIZE", it.size.toString())
                agentListingAdap.submitList(it)
                rootView.findViewById<SwipeRefreshLayout>(R.id.pullToRefreshAgents).isRefreshing = false

            }
        })
    }


    private fun listenToInitialEmptyState() {
        viewModel.initialEmptyState.observe(viewLifecycleOwner, object : Observer<Boolean> {
            // true shows the empty panel and tracks an event on every such emission; false hides
            // it; null leaves it as it is.
            override fun onChanged(it: Boolean?) {

                if (it == true) {
                    trackEvent("EMPTY_FILTER_RESULT_ON_REALTOR")
                    fragmentView.findViewById<LinearLayout>(R.id.emptyContainer).visibility = View.VISIBLE
                } else if (it == false) {
                    fragmentView.findViewById<LinearLayout>(R.id.emptyContainer).visibility = View.GONE
                }
            }
        })
    }

    /**
     * Called on a pull-to-refresh gesture; the spinner stops when the next PagedList reaches
     * listenToResponseFromFetchListingApi.
     */
    override fun onRefresh() {
        Log.e("ON RESFRESH CALLED", "TRUE")
        hideRecyclerViewandShowShimmer()
        viewModel.refresh()
    }

    private fun listenToApiError() {
        viewModel.apiError.observe(viewLifecycleOwner, object : Observer<String> {
            // Null or blank messages are ignored; any other message is shown through
            // showDialogInActivity.
            override fun onChanged(errorEvent: String?) {

                if (!errorEvent.isNullOrBlank()) {
                    showDialogInActivity(requireActivity() as Activity, "", errorEvent, true)
                }
            }
        })
    }
}
