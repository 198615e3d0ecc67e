/*
 * Shows a paged list of co-living listings and drives a filter bottom sheet that narrows the list
 * by offers, gender, rent, occupancy, city and locality. Setup runs once per view in onResume. It
 * attaches the adapter and calls the filter API for the user's city, and that callback resolves
 * the selected city, wires the filter button and loads page 1. Later pages load as the list
 * scrolls, and swipe-to-refresh reloads from page 1. The sheet lives in the activity layout and
 * keeps its choices in viewModel.request: they are read back into the controls each time it opens
 * and filled from them when Apply is pressed. A Handler debounces locality search, and the view
 * model's LiveData streams for loading, errors and locations drive the shimmer, progress bar,
 * empty state and suggestions.
 */
package `in`.fenbelor.AppModules.COLiving.home.view

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatSpinner
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.android.support.AndroidSupportInjection
import `in`.fenbelor.R
import `in`.fenbelor.AppModules.AddListing.adapters.CitySpinnerAdapter
import `in`.fenbelor.AppModules.AddListing.adapters.OyoFilterCityAutoComplete
import `in`.fenbelor.AppModules.COLiving.home.adapter.CoLivingHomeAdapter
import `in`.fenbelor.AppModules.COLiving.home.model.CoLivingFilterResponse
import `in`.fenbelor.AppModules.COLiving.home.model.CoLivingListRequest
import `in`.fenbelor.AppModules.COLiving.home.viewmodel.CoLivingHomeViewModel
import `in`.fenbelor.AppModules.Home.ListingFragModule.adapters.CRMLeadFilterTypeAdapter
import `in`.fenbelor.AppModules.Home.ListingFragModule.adapters.OyoFilterLocationAutoCompleteAdapter
import `in`.fenbelor.AppModules.Home.ListingFragModule.adapters.TopLocalityFilterAdapter
import `in`.fenbelor.AppModules.Home.ListingFragModule.model.AdditionalDetailModel
import `in`.fenbelor.AppModules.Home.ListingFragModule.model.CRMLeadFilterType
import `in`.fenbelor.AppModules.MoeEngageModules.trackEvent
import `in`.fenbelor.Base.BaseLifecycleAwareObserver
import `in`.fenbelor.Base.hideKeyboard
import `in`.fenbelor.Base.ViewModelFactory
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.Utils.CustomScrollListener
import `in`.fenbelor.Utils.EndlessRecyclerOnScrollListener
import `in`.fenbelor.Utils.LockableBottomSheetBehavior
import `in`.fenbelor.Utils.LockableNestedScrollView
import `in`.fenbelor.Utils.Status
import javax.inject.Inject



/**
 * Same key string that newInstance writes and onCreate reads as a literal.
 */
private const val ARG_PARAM1 = "param1"

private const val ARG_PARAM2 = "param2"

/**
 * Registers itself as the swipe layout's refresh listener, so onRefresh is the one reload path
 * used by swipe, Apply and reset.
 */
class CoLivingHome @Inject constructor() : Fragment(), SwipeRefreshLayout.OnRefreshListener {



    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    @Inject
    lateinit var appUtils: AppUtils
    @Inject
    lateinit var citySpinnerAdapter: CitySpinnerAdapter
    @Inject
    lateinit var viewModel: CoLivingHomeViewModel
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Cleared in onDetach; onButtonPressed forwards to it only when it is non-null.
     */
    private var listener: OnFragmentInteractionListener? = null
    /**
     * Set in onAttach, which runs before onCreate, so both are ready when onCreate builds the view
     * model.
     */
    lateinit var fragContext: Context
    lateinit var fragActivity: AppCompatActivity
    /**
     * Reset to false by each onViewCreated and set true by the first onResume after it, so list
     * setup runs once per view rather than on every resume.
     */
    var addedFragment: Boolean = false
    private var endlessRecyclerOnScrollListener: EndlessRecyclerOnScrollListener? = null
    lateinit var homeAdapter: CoLivingHomeAdapter
    private var layoutManager: LinearLayoutManager? = null
    lateinit var fragmentView: View
    private lateinit var oyoFilterBottomSheet: FrameLayout
    var cityAutoCompleteAdapter: OyoFilterCityAutoComplete? = null
    lateinit var oyoFilterTypeAdapter: CRMLeadFilterTypeAdapter
    private var customScrollListener: CustomScrollListener? = null
    /**
     * Latest filter response. It is replaced whenever a city's filter data is fetched again, and
     * it stays null until the first fetch returns; while null, setViewData, setCityData and
     * setUpTopLocalities do nothing.
     */
    private var oyoFilterData: CoLivingFilterResponse? = null
    /**
     * City used for filtering and location search. It is null until resolved from the user's city
     * or picked in the sheet, and it is set to empty when the request names a city that is not in
     * the list.
     */
    private var selectedCity: String? = null
    private var cityDropDownAdapter: ArrayAdapter<String>? = null
    lateinit var locationAdapter: OyoFilterLocationAutoCompleteAdapter
    /**
     * Locality picked from suggestions or chips; it is copied into viewModel.request.address only
     * at Apply, and only when non-blank.
     */
    private var selectedAddress = ""
    /**
     * The message code the debounce handler acts on; messages with any other code are ignored.
     */
    private val TRIGGER_AUTO_COMPLETE = 100
    /**
     * Milliseconds of typing pause before a location query is sent.
     */
    private val AUTO_COMPLETE_DELAY = 300L
    private var textWatcherTrigger = true
    /**
     * Set true when filters are read at Apply and back to false when the next list response
     * arrives.
     */
    private var isFilterApplied = false
    var topLocalityFilterAdapter: TopLocalityFilterAdapter? = null
    /**
     * Page requested on refresh, always reset to 1 there; later pages come from the scroll
     * listener's page number.
     */
    private var page = 1
    private lateinit var coLivingNestedScrollView: LockableNestedScrollView


    /**
     * Runs after onAttach, so fragActivity is already set. The user data is stored in the view
     * model before any API call reads the city from it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        retainInstance = true
        // The activity is the owner, so this replaces the injected instance with the one the
        // activity keeps for this class; its request and filter lists outlive this fragment's
        // views.
        viewModel = ViewModelProviders.of(fragActivity, viewModelFactory).get(CoLivingHomeViewModel::class.java)
        lifecycle.addObserver(BaseLifecycleAwareObserver(viewModel))
        viewModel.userData = appUtils.readUserData()
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
        cityAutoCompleteAdapter = OyoFilterCityAutoComplete()


    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_co_living_home, container, false)
    }

    /**
     * Each new view resets addedFragment, so the next onResume rebuilds the adapter and observers
     * against this view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentView = view
        addedFragment = false
    }


    /**
     * Appends each location result to the suggestion adapter; the observer follows the fragment's
     * lifecycle, not the view's.
     */
    private fun listenToLocationApiResponse() {
        viewModel.listingLocationResponse.observe(this, Observer {

            locationAdapter.addData(it.location)


        })
    }

    /**
     * On any API error the list and filter bar are hidden and the empty container is shown. Swipe
     * is re-enabled so the user can retry.
     */
    private fun listenToApiError() {
        viewModel.apiError.observe(viewLifecycleOwner, Observer {
            requireView().findViewById<RecyclerView>(R.id.coLivingHomeRV).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.emptyOyoContainer).visibility = View.VISIBLE
            requireView().findViewById<RelativeLayout>(R.id.linearFilters).visibility = View.GONE
            requireView().findViewById<SwipeRefreshLayout>(R.id.coLivingSwipeRefresh).isRefreshing = false
            requireView().findViewById<SwipeRefreshLayout>(R.id.coLivingSwipeRefresh).isEnabled = true
        })
    }

    /**
     * Needs the stored user's city, and a null city makes the !! throw. Inside the callback the
     * order matters: the city is resolved before the filter button is wired and before page 1 is
     * requested.
     */
    private fun callFilterApi() {
        viewModel.cityName = viewModel.userData.userData?.cityName!!
        viewModel.callOyoFilterApi(viewModel.cityName) {
            oyoFilterData = it
            getuserLocationAndCountryId()
            showDetailFilters()
            callOyoListApi(page)
        }
    }






    /**
     * Selects value in spnr, then simulates an item click on the locationSpinner at that position
     * so its item listener runs as if tapped. The child view is taken by position among the
     * laid-out children. Any exception is caught, and the call then ends with no further effect.
     */
    fun selectSpinnerItemByValue(spnr: AppCompatSpinner, value: String?, adapter: ArrayAdapter<String>) {
        try {
            val position = adapter.getPosition(value)
            spnr.setSelection(position)
            val selectedItemView = spnr.getChildAt(position)
            val id = spnr.adapter.getItemId(position)
            requireView().findViewById<AppCompatSpinner>(R.id.locationSpinner).performItemClick(selectedItemView, position, id)
        } catch (e: Exception) {
        }
    }

    /**
     * Appends each page to the adapter's list rather than replacing it, so page 1 must follow a
     * clear, which onRefresh does. Example: 10 items on page 1 of 25 records show "Showing 10
     * properties out of 25", and 10 more on page 2 make it 20. An empty page with non-zero
     * totalRecords only shows the filter bar and re-enables swipe. Exceptions in the callback are
     * caught and ignored.
     */
    private fun callOyoListApi(page: Int) {
        viewModel.callColivingListApi(page) {
            try {
                requireView().findViewById<RelativeLayout>(R.id.linearFilters).visibility = View.VISIBLE
                isFilterApplied = false
                requireView().findViewById<SwipeRefreshLayout>(R.id.coLivingSwipeRefresh).isEnabled = true
                if (!it.data.isNullOrEmpty()) {
                    requireView().findViewById<RecyclerView>(R.id.coLivingHomeRV).visibility = View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.emptyOyoContainer).visibility = View.GONE
                    homeAdapter.allColivingList.addAll(it.data)
                    requireView().findViewById<TextView>(R.id.listCount).text = "Showing " + homeAdapter.allColivingList.size + " properties out of " + it.totalRecords
                    homeAdapter.notifyDataSetChanged()
                    requireView().findViewById<SwipeRefreshLayout>(R.id.coLivingSwipeRefresh).isRefreshing = false
                } else if (it.totalRecords == 0) {
                    requireView().findViewById<TextView>(R.id.listCount).text = "Showing " + homeAdapter.allColivingList.size + " properties out of " + it.totalRecords
                    requireView().findViewById<RecyclerView>(R.id.coLivingHomeRV).visibility = View.GONE
                    requireView().findViewById<LinearLayout>(R.id.emptyOyoContainer).visibility = View.VISIBLE
                    requireView().findViewById<SwipeRefreshLayout>(R.id.coLivingSwipeRefresh).isRefreshing = false

                }
            } catch (e: Exception) {
            }

        }
    }

    /**
     * The keyboard is hidden on every resume; the block below runs only on the first resume after
     * each view is created.
     */
    override fun onResume() {
        super.onResume()
        fragmentView.hideKeyboard()
        // One-time setup per fragment view. The adapter must exist before callFilterApi,
        // because its callback appends to homeAdapter.
        if (addedFragment.not()) {
            addedFragment = true
            // userId and userName are read with !!, so a user must be stored before this runs.
            homeAdapter = CoLivingHomeAdapter(fragActivity, viewModel, viewModel.userData.userData?.userId!!, viewModel.userData.userData?.userName!!, appUtils.readUserData().userData)
            layoutManager = LinearLayoutManager(fragContext)
            requireView().findViewById<RecyclerView>(R.id.coLivingHomeRV).layoutManager = layoutManager
            requireView().findViewById<RecyclerView>(R.id.coLivingHomeRV).adapter = homeAdapter
            requireView().findViewById<View>(R.id.coLivingShimmerConatiner).findViewById<ShimmerFrameLayout>(R.id.listingShimmerContainer).startShimmer()
            callFilterApi()
            listenToApiError()
            listenToInitLoaderState()
            listenToScrollLoadingState()
            addViewInEmptyContainer()
            // layoutManager was assigned just above, so the !! holds here.
            setLoadMoreListener(layoutManager!!)
            requireView().findViewById<SwipeRefreshLayout>(R.id.coLivingSwipeRefresh).setOnRefreshListener(this)
            coLivingNestedScrollView = LockableNestedScrollView(fragContext)
        }

    }


    /**
     * The page number comes from the scroll listener. Pages beyond the latest response's totalPage
     * are skipped: with totalPage 3, pages 2 and 3 are requested and page 4 is not, and a
     * totalPage of 0 loads nothing. If no list response has been posted yet, the !! throws, the
     * catch prints the trace, and no page is requested.
     */
    private fun setLoadMoreListener(layoutManager: LinearLayoutManager) {
        endlessRecyclerOnScrollListener = object : EndlessRecyclerOnScrollListener(layoutManager) {
            override fun onLoadMore(page: Int) {
                try {
                    if (viewModel.coLivingListResponse.value?.totalPage == 0 || page > viewModel.coLivingListResponse.value?.totalPage!!) {
                    } else {
                        callOyoListApi(page)
                        requireView().findViewById<SwipeRefreshLayout>(R.id.coLivingSwipeRefresh).isRefreshing = false
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Scroll distance is not used here.
            override fun scrollY(dy: Int) {

            }

        }
        requireView().findViewById<RecyclerView>(R.id.coLivingHomeRV).addOnScrollListener(endlessRecyclerOnScrollListener!!)
    }

    /**
     * Inflates with emptyContainer as parent only for its layout parameters, then adds the view to
     * emptyOyoContainer. This runs once per view setup, so each view gets one copy.
     */
    private fun addViewInEmptyContainer() {
        val emptyListView = layoutInflater.inflate(R.layout.empty_oyo_listing, requireView().findViewById<LinearLayout>(R.id.emptyContainer), false)
        fragmentView.findViewById<LinearLayout>(R.id.emptyOyoContainer).addView(emptyListView)
    }

    /**
     * Clears the list so the appended page 1 starts from zero, and turns swipe off until
     * callOyoListApi's callback turns it back on. It then passes page 1 and a reset to the scroll
     * listener before asking for page 1 again.
     */
    override fun onRefresh() {
        page = 1
        homeAdapter.allColivingList.clear()
        requireView().findViewById<RecyclerView>(R.id.coLivingHomeRV).removeAllViewsInLayout()
        homeAdapter.notifyDataSetChanged()
        requireView().findViewById<SwipeRefreshLayout>(R.id.coLivingSwipeRefresh).isEnabled = false
        requireView().findViewById<SwipeRefreshLayout>(R.id.coLivingSwipeRefresh).isRefreshing = true
        requireView().findViewById<RecyclerView>(R.id.coLivingHomeRV).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.emptyOyoContainer).visibility = View.GONE
        hideRecyclerViewandShowShimmer()
        endlessRecyclerOnScrollListener?.setCurrent_page(1)
        endlessRecyclerOnScrollListener!!.reset(0, true)
        callOyoListApi(page)
    }

    /**
     * Shows the bottom progress bar while the view model reports a scroll load, and hides it
     * otherwise.
     */
    private fun listenToScrollLoadingState() {
        viewModel.scrollLoadingState.observe(viewLifecycleOwner, Observer {
            if (it) {
                requireView().findViewById<ProgressBar>(R.id.coLivingProgressBar).visibility = View.VISIBLE
            } else {
                requireView().findViewById<ProgressBar>(R.id.coLivingProgressBar).visibility = View.GONE
            }
        })
    }

    /**
     * Starts with the shimmer shown and the list hidden, then follows initialLoadingState. LOADING
     * runs and shows the shimmer; LOAD_COMPLETE stops and hides it and shows the list. Both stop
     * the swipe spinner, and any other status changes nothing.
     */
    private fun listenToInitLoaderState() {
        fragmentView.findViewById<View>(R.id.coLivingShimmerConatiner).visibility = View.VISIBLE
        fragmentView.findViewById<RecyclerView>(R.id.coLivingHomeRV).visibility = View.GONE

        viewModel.initialLoadingState.observe(viewLifecycleOwner, Observer {
            when (it.status) {
                Status.LOADING -> {
                    fragmentView.findViewById<View>(R.id.coLivingShimmerConatiner).findViewById<ShimmerFrameLayout>(R.id.listingShimmerContainer).startShimmer()
                    if (fragmentView.findViewById<SwipeRefreshLayout>(R.id.coLivingSwipeRefresh).isRefreshing) {
                        fragmentView.findViewById<SwipeRefreshLayout>(R.id.coLivingSwipeRefresh).isRefreshing = false
                    }
                    fragmentView.findViewById<View>(R.id.coLivingShimmerConatiner).visibility = View.VISIBLE
                    fragmentView.findViewById<RecyclerView>(R.id.coLivingHomeRV).visibility = View.GONE

                }

                Status.LOAD_COMPLETE -> {
                    fragmentView.findViewById<View>(R.id.coLivingShimmerConatiner).findViewById<ShimmerFrameLayout>(R.id.listingShimmerContainer).stopShimmer()
                    if (fragmentView.findViewById<SwipeRefreshLayout>(R.id.coLivingSwipeRefresh).isRefreshing) {
                        fragmentView.findViewById<SwipeRefreshLayout>(R.id.coLivingSwipeRefresh).isRefreshing = false
                    }
                    fragmentView.findViewById<View>(R.id.coLivingShimmerConatiner).visibility = View.GONE
                    fragmentView.findViewById<RecyclerView>(R.id.coLivingHomeRV).visibility = View.VISIBLE

                }


            }
        })


    }

     /**
      * Does nothing while listener is null.
      */
     fun onButtonPressed(uri: Uri) {
        listener?.onFragmentInteraction(uri)
    }

    /**
     * Injection runs before super.onAttach. The activity is captured here for use from onCreate
     * onward, and it must be an AppCompatActivity or the cast throws.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)

        fragContext = activity!!
        fragActivity = activity as (AppCompatActivity)
    }


    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * Callback a host can implement to receive the Uri passed to onButtonPressed.
     */
    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(uri: Uri)
    }

    /**
     * The sheet is looked up in the activity's layout, not the fragment's. Its behavior must be a
     * LockableBottomSheetBehavior or the cast throws on click. Each click re-applies the stored
     * request to the sheet's controls, installs the state callback and expands the sheet.
     */
    fun showDetailFilters() {
        oyoFilterBottomSheet = activity!!.findViewById<View>(R.id.oyoLifeFilterBottomsheet) as FrameLayout
        requireView().findViewById<LinearLayout>(R.id.linearMainFilter).setOnClickListener {
            // Builds the filter sheet once, then restores the last request and opens it
            if (!this::oyoFilterTypeAdapter.isInitialized) {
                // filterTypeList lives in the view model, so it may already hold the five entries
                // from an earlier view; adding them again would duplicate the tabs.
                if (viewModel.filterTypeList.isEmpty()) {
                    createFilterData()
                }
                renderFilterType()
            }
            setlastRequestValues()
            val bottomSheetBehavior = BottomSheetBehavior.from(oyoFilterBottomSheet) as LockableBottomSheetBehavior<FrameLayout>
            setUpBottomSheetBehaviour(bottomSheetBehavior)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * Maps the request's gender value back to its radio button. The values match those
     * getSelectedGenderValue writes; any other value leaves the group as it is.
     */
    private fun setGenderSelectionOnViewBasedOnLastRequestValues() {
        when (viewModel.request.inventoryGender) {
            "Male" -> {
                oyoFilterBottomSheet.findViewById<RadioGroup>(R.id.genderRadioGroup).findViewById<AppCompatRadioButton>(R.id.radioMale).isChecked = true
            }
            "Unisex" -> {
                oyoFilterBottomSheet.findViewById<RadioGroup>(R.id.genderRadioGroup).findViewById<AppCompatRadioButton>(R.id.radioUnisex).isChecked = true
            }
            "Female" -> {
                oyoFilterBottomSheet.findViewById<RadioGroup>(R.id.genderRadioGroup).findViewById<AppCompatRadioButton>(R.id.radioFemale).isChecked = true
            }
        }
    }

    /**
     * Reverse of getOccupancySelectedValue, for example "Twin Sharing" checks the Double button;
     * unknown values leave the group unchanged.
     */
    private fun setOccupancySelectionOnViewBasedOnLastRequestValues() {
        when (viewModel.request.occupancyType) {
            "Single" -> {
                oyoFilterBottomSheet.findViewById<RadioGroup>(R.id.occupancyRadioGroup).findViewById<AppCompatRadioButton>(R.id.singleRadio).isChecked = true
            }
            "Triple Sharing" -> {
                oyoFilterBottomSheet.findViewById<RadioGroup>(R.id.occupancyRadioGroup).findViewById<AppCompatRadioButton>(R.id.tripleRadio).isChecked = true
            }
            "Four Sharing" -> {
                oyoFilterBottomSheet.findViewById<RadioGroup>(R.id.occupancyRadioGroup).findViewById<AppCompatRadioButton>(R.id.quadRadio).isChecked = true
            }
            "Twin Sharing" -> {
                oyoFilterBottomSheet.findViewById<RadioGroup>(R.id.occupancyRadioGroup).findViewById<AppCompatRadioButton>(R.id.doubleRadio).isChecked = true
            }
        }
    }


    /**
     * Keyed on minPrice alone, matching the pairs getMonthlyRentSelectedValue writes: a min of 1
     * is the band below 5,000, and 5000, 7500 and 10000 start the next bands. Example: a request
     * for 7500 to 10000 checks btwseventen.
     */
    private fun setPriceSelectionOnViewBasedOnLastRequestValues() {
        when (viewModel.request.minPrice) {
            1 -> {
                oyoFilterBottomSheet.findViewById<RadioGroup>(R.id.priceRadioGroup).findViewById<AppCompatRadioButton>(R.id.belowFive).isChecked = true
            }
            5000 -> {
                oyoFilterBottomSheet.findViewById<RadioGroup>(R.id.priceRadioGroup).findViewById<AppCompatRadioButton>(R.id.btwfiveseven).isChecked = true
            }
            7500 -> {
                oyoFilterBottomSheet.findViewById<RadioGroup>(R.id.priceRadioGroup).findViewById<AppCompatRadioButton>(R.id.btwseventen).isChecked = true
            }
            10000 -> {
                oyoFilterBottomSheet.findViewById<RadioGroup>(R.id.priceRadioGroup).findViewById<AppCompatRadioButton>(R.id.aboveTen).isChecked = true
            }
        }
    }


    /**
     * Only switches controls on: an empty field leaves the offers box and radio groups as they
     * were, and clearing them happens in resetAllViewsAndRequest. The locality text is always
     * written, and is empty when the request has no address. Rent is restored only when maxPrice
     * is non-zero, which is the value that means no price. An error is printed and the rest of the
     * restore is skipped.
     */
    fun setlastRequestValues() {
        try {
            if (viewModel.request.offers.isNullOrEmpty().not()) {
                oyoFilterBottomSheet.findViewById<AppCompatCheckBox>(R.id.offersCheckBox).isChecked = true
            }
            if (viewModel.request.inventoryGender.isNullOrEmpty().not()) {
                setGenderSelectionOnViewBasedOnLastRequestValues()
            }

            if (viewModel.request.maxPrice != 0) {
                setPriceSelectionOnViewBasedOnLastRequestValues()
            }

            if (viewModel.request.occupancyType.isNullOrEmpty().not()) {
                setOccupancySelectionOnViewBasedOnLastRequestValues()
            }

            if (viewModel.request.city.isNullOrBlank().not()) {
                oyoFilterBottomSheet.findViewById<View>(R.id.oyoLifeLocalityFilter).findViewById<AutoCompleteTextView>(R.id.oyoCitySpinner).setText(viewModel.request.city)
            }
            if (viewModel.request.address.isNullOrBlank().not()) {
                oyoFilterBottomSheet.findViewById<View>(R.id.oyoLifeLocalityFilter).findViewById<AutoCompleteTextView>(R.id.oyofilterLocationAutoComplete).setText(viewModel.request.address)
            } else {
                oyoFilterBottomSheet.findViewById<View>(R.id.oyoLifeLocalityFilter).findViewById<AutoCompleteTextView>(R.id.oyofilterLocationAutoComplete).setText("")
            }
            setFilterStatus()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    /**
     * Marks which filter tabs are active. Indexes 0 to 4 follow the order of createFilterData:
     * Offers, Gender, Monthly Rent, Occupancy, Locality; the list must hold at least five entries.
     * All marks are cleared first, so a filter dropped from the request loses its mark.
     */
    private fun setFilterStatus() {
        if (this::oyoFilterTypeAdapter.isInitialized)
            if (oyoFilterTypeAdapter.list.isNullOrEmpty().not()) {
                oyoFilterTypeAdapter.list!!.forEach {
                    it.appliedFilter = false
                }
                if (viewModel.request.offers.isNullOrEmpty().not()) {
                    oyoFilterTypeAdapter.list!![0].appliedFilter = true
                }
                if (viewModel.request.inventoryGender.isNullOrEmpty().not()) {
                    oyoFilterTypeAdapter.list!![1].appliedFilter = true
                }
                if (viewModel.request.maxPrice != 0) {
                    oyoFilterTypeAdapter.list!![2].appliedFilter = true
                }
                if (viewModel.request.occupancyType.isNullOrEmpty().not()) {
                    oyoFilterTypeAdapter.list!![3].appliedFilter = true

                }
                if (viewModel.request.address.isNullOrEmpty().not()) {
                    oyoFilterTypeAdapter.list!![4].appliedFilter = true

                }
            }
    }

    /**
     * Replaces the sheet's callback on each open. colivingDummy in the activity is shown while the
     * sheet is expanded and hidden in dragging, settling and collapsed states. When the sheet is
     * hidden only the keyboard is closed, and colivingDummy keeps its state.
     */
    fun setUpBottomSheetBehaviour(bottomSheetBehavior: LockableBottomSheetBehavior<FrameLayout>) {
        bottomSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        fragActivity.findViewById<LinearLayout>(R.id.colivingDummy).visibility = View.VISIBLE

                    }

                    BottomSheetBehavior.STATE_HIDDEN -> {
                        oyoFilterBottomSheet.hideKeyboard()

                    }
                    else -> {
                        fragActivity.findViewById<LinearLayout>(R.id.colivingDummy).visibility = View.GONE
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }

        })
    }


    /**
     * Builds the tab list and then the sheet contents, and records in the view model that the
     * sheet has been rendered.
     */
    fun renderFilterType() {
        initialiseAdapters()
        setViewData()
        viewModel.bottomSheetRendered = true
    }


    /**
     * One-column grid of filter tabs backed directly by viewModel.filterTypeList, so marks set in
     * setFilterStatus appear through this adapter. Taps go to onCRMLeadFilterItemClick.
     */
    private fun initialiseAdapters() {
        oyoFilterBottomSheet.findViewById<RecyclerView>(R.id.oyoLifeFilterContainer).layoutManager = GridLayoutManager(activity, 1)
        oyoFilterTypeAdapter = CRMLeadFilterTypeAdapter(viewModel.filterTypeList, this::onCRMLeadFilterItemClick)
        oyoFilterTypeAdapter.setHasStableIds(true)
        oyoFilterBottomSheet.findViewById<RecyclerView>(R.id.oyoLifeFilterContainer).adapter = oyoFilterTypeAdapter

    }



    /**
     * Builds one unselected chip model per location in the current filter data, in the same order,
     * and shows them in wrapping rows.
     */
    private fun setUpTopLocalities() {
        oyoFilterData?.let { data ->
            val topLocalities = ArrayList<AdditionalDetailModel>()
            data.location.forEach {
                val topLocalityData = AdditionalDetailModel()
                topLocalityData.possibleValue = it.value
                topLocalityData.selected = false
                topLocalities.add(topLocalityData)
            }
            topLocalityFilterAdapter = TopLocalityFilterAdapter(fragActivity, topLocalities, data.location, this::onAdditionalItemclicked)
            topLocalityFilterAdapter?.setHasStableIds(true)
            oyoFilterBottomSheet.findViewById<View>(R.id.oyoLifeLocalityFilter).findViewById<RecyclerView>(R.id.oyoTopLocalities).layoutManager = getLayoutManager()
            oyoFilterBottomSheet.findViewById<View>(R.id.oyoLifeLocalityFilter).findViewById<RecyclerView>(R.id.oyoTopLocalities).setHasFixedSize(true)
            oyoFilterBottomSheet.findViewById<View>(R.id.oyoLifeLocalityFilter).findViewById<RecyclerView>(R.id.oyoTopLocalities).adapter = topLocalityFilterAdapter
        }
    }

    /**
     * A status of 1 clears the selection and the address, both locally and in the request. Any
     * other status makes the tapped chip the only selection, and its value waits in
     * selectedAddress until Apply copies it into the request.
     */
    private fun onAdditionalItemclicked(elementPosition: Int, data: AdditionalDetailModel, currentSelectionStatus: Int, additionalDetailFilterAdapter: TopLocalityFilterAdapter) {
        when (currentSelectionStatus) {
            1 -> {
                additionalDetailFilterAdapter.setSelectedPosition(-1)
                selectedAddress = ""
                viewModel.request.address = ""
            }

            else -> {
                additionalDetailFilterAdapter.setSelectedPosition(elementPosition)
                selectedAddress = data.possibleValue
            }
        }
        additionalDetailFilterAdapter.notifyDataSetChanged()

    }

    /**
     * Rows run left to right, wrap and pack at the start, so chips of different widths flow across
     * lines.
     */
    private fun getLayoutManager(): FlexboxLayoutManager {
        val layoutManager = FlexboxLayoutManager(activity)
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.flexWrap = FlexWrap.WRAP
        layoutManager.justifyContent = JustifyContent.FLEX_START
        return layoutManager
    }


    /**
     * This order fixes each tab's index, which setFilterStatus and the ViewFlipper child numbers
     * in onCRMLeadFilterItemClick both rely on.
     */
    fun createFilterData() {
        viewModel.filterTypeList.add(CRMLeadFilterType("Offers", resources.getDrawable(R.drawable.shop_bag), false))
        viewModel.filterTypeList.add(CRMLeadFilterType("Gender", resources.getDrawable(R.drawable.gender), false))
        viewModel.filterTypeList.add(CRMLeadFilterType("Monthly Rent", resources.getDrawable(R.drawable.money_bag), true))
        viewModel.filterTypeList.add(CRMLeadFilterType("Occupancy", resources.getDrawable(R.drawable.occupancy), true))
        viewModel.filterTypeList.add(CRMLeadFilterType("Locality", resources.getDrawable(R.drawable.location_filter), false))

    }


    /**
     * Highlights the tapped tab and shows the ViewFlipper page with the same index; positions
     * outside 0 to 4 only move the highlight.
     */
    private fun onCRMLeadFilterItemClick(data: CRMLeadFilterType, elementPosition: Int) {
        oyoFilterTypeAdapter.setSelectedPosition(elementPosition)
        oyoFilterTypeAdapter.notifyDataSetChanged()
        when (elementPosition) {
            0 -> {
                oyoFilterBottomSheet.findViewById<ViewFlipper>(R.id.oyoLifeFilterViewFlipper).displayedChild = 0
            }

            1 -> {
                oyoFilterBottomSheet.findViewById<ViewFlipper>(R.id.oyoLifeFilterViewFlipper).displayedChild = 1
            }
            2 -> {
                oyoFilterBottomSheet.findViewById<ViewFlipper>(R.id.oyoLifeFilterViewFlipper).displayedChild = 2
            }
            3 -> {
                oyoFilterBottomSheet.findViewById<ViewFlipper>(R.id.oyoLifeFilterViewFlipper).displayedChild = 3
            }
            4 -> {
                oyoFilterBottomSheet.findViewById<ViewFlipper>(R.id.oyoLifeFilterViewFlipper).displayedChild = 4

            }
        }

    }

    /**
     * Runs only once filter data has arrived; otherwise the Apply button gets no listener. The
     * offers box writes to the request as soon as it changes, while the radio groups and locality
     * are read only at Apply.
     */
    private fun setViewData() {
        if (oyoFilterData != null) {
            setCityData()
            setLocationTextWatcher()
            setUpTopLocalities()
            oyoFilterBottomSheet.findViewById<Button>(R.id.oyoBtnApplyFilter).setOnClickListener {
                trackEvent(fragActivity, "PG_FILTER_APPLY")
                callApplyFilterApi()
            }
            oyoFilterBottomSheet.findViewById<AppCompatCheckBox>(R.id.offersCheckBox).setOnCheckedChangeListener { compoundButton, b ->
                if (b) {
                    viewModel.request.offers = "offers"
                } else {
                    viewModel.request.offers = ""
                }
            }
        }

    }


    /**
     * Starts a fresh request and clears every control. It refetches localities for selectedCity,
     * which must be non-null, and fills the default request for that city. It then rebuilds the
     * city adapters, clears the tab marks and reloads the list from page 1.
     */
    fun resetAllViewsAndRequest() {
        viewModel.request = CoLivingListRequest()
        oyoFilterBottomSheet.findViewById<View>(R.id.oyoLifeOccupancyFilter).findViewById<RadioGroup>(R.id.occupancyRadioGroup).clearCheck()
        oyoFilterBottomSheet.findViewById<View>(R.id.oyoLifeGenderFilter).findViewById<RadioGroup>(R.id.genderRadioGroup).clearCheck()
        oyoFilterBottomSheet.findViewById<View>(R.id.oyoLifePriceFilter).findViewById<RadioGroup>(R.id.priceRadioGroup).clearCheck()
        oyoFilterBottomSheet.findViewById<AppCompatCheckBox>(R.id.offersCheckBox).isChecked = false
        oyoFilterBottomSheet.findViewById<AutoCompleteTextView>(R.id.oyofilterLocationAutoComplete).setText("")
        resetTopLocalityView(selectedCity!!)
        setDefaultRequestvalues()
        setCityData()
        oyoFilterBottomSheet.findViewById<View>(R.id.oyoLifeLocalityFilter).findViewById<RecyclerView>(R.id.oyoTopLocalities).adapter?.notifyDataSetChanged()
        setFilterStatus()
        onRefresh()
    }

    private fun hideRecyclerViewandShowShimmer() {
        fragmentView.findViewById<RecyclerView>(R.id.listingRecyclerView).visibility = View.GONE
        fragmentView.findViewById<ShimmerFrameLayout>(R.id.listingShimmerContainer).visibility = View.VISIBLE
        fragmentView.findViewById<ShimmerFrameLayout>(R.id.listingShimmerContainer).startShimmer()
    }


    /**
     * Zero prices and empty strings mean that filter is off. setlastRequestValues and
     * setFilterStatus test maxPrice against 0 and test the strings for emptiness.
     */
    private fun setDefaultRequestvalues() {
        viewModel.request = CoLivingListRequest()
        viewModel.request.city = selectedCity!!
        viewModel.request.address = ""
        viewModel.request.inventoryGender = ""
        viewModel.request.occupancyType = ""
        viewModel.request.minPrice = 0
        viewModel.request.maxPrice = 0
        viewModel.request.offers = ""
        selectedAddress = ""
    }


    /**
     * Copies the sheet's state into viewModel.request before the reload. A blank selectedAddress
     * keeps whatever address the request already holds. The main-screen spinner is moved to the
     * chosen city; ArrayAdapter.getPosition returns -1 for a name not in the list, and a null
     * cityDropDownAdapter makes the !! throw.
     */
    private fun getOtherFiltersValue() {
        if (this.selectedCity.isNullOrBlank().not()) {
            viewModel.request.city = this.selectedCity!!
        }
        getMonthlyRentSelectedValue()
        getOccupancySelectedValue()
        getSelectedGenderValue()
        if (selectedAddress.isNotBlank()) {
            viewModel.request.address = selectedAddress
        }
        isFilterApplied = true
        val spinnerPosition = cityDropDownAdapter?.getPosition(this.selectedCity)
        requireView().findViewById<AppCompatSpinner>(R.id.locationSpinner).setSelection(spinnerPosition!!)
    }


    /**
     * Closes the keyboard at once and does the rest 100 ms later on the main thread: it hides the
     * sheet, reads the filters into the request and reloads from page 1.
     */
    private fun callApplyFilterApi() {
        oyoFilterBottomSheet.hideKeyboard()
        Handler().postDelayed({
            val bottomSheetBehavior = BottomSheetBehavior.from(oyoFilterBottomSheet)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            getOtherFiltersValue()
            onRefresh()
        }, 100)
    }


    /**
     * The checked button is looked up in the activity, where the sheet lives, and its label is
     * mapped to the request value, for example "Male Only" to "Male". With nothing checked the
     * gender is cleared; an unlisted label leaves the old value.
     */
    private fun getSelectedGenderValue() {
        val selectId = oyoFilterBottomSheet.findViewById<RadioGroup>(R.id.genderRadioGroup).checkedRadioButtonId
        if (selectId != -1) {
            val radioButton = fragActivity.findViewById<RadioButton>(selectId)
            when (radioButton.text.toString()) {
                "Male Only" -> {
                    viewModel.request.inventoryGender = "Male"
                }
                "Unisex" -> {
                    viewModel.request.inventoryGender = "Unisex"
                }
                "Female Only" -> {
                    viewModel.request.inventoryGender = "Female"
                }
            }
        } else {
            viewModel.request.inventoryGender = ""
        }
    }


    /**
     * Labels map to the strings setOccupancySelectionOnViewBasedOnLastRequestValues reads back,
     * for example "Double" to "Twin Sharing"; nothing checked clears the field.
     */
    private fun getOccupancySelectedValue() {
        val selectId = oyoFilterBottomSheet.findViewById<RadioGroup>(R.id.occupancyRadioGroup).checkedRadioButtonId
        if (selectId != -1) {
            val radioButton = fragActivity.findViewById<RadioButton>(selectId)
            when (radioButton.text.toString()) {
                "Single" -> {
                    viewModel.request.occupancyType = "Single"
                }
                "Triple" -> {
                    viewModel.request.occupancyType = "Triple Sharing"
                }
                "Quadruple" -> {
                    viewModel.request.occupancyType = "Four Sharing"
                }
                "Double" -> {
                    viewModel.request.occupancyType = "Twin Sharing"
                }
            }
        } else {
            viewModel.request.occupancyType = ""
        }
    }


    /**
     * Each label sets a min and max pair: "₹5,000 - ₹7,500" gives 5000 to 7500, and "> ₹10,000"
     * gives 10000 to 100000. The band below 5,000 uses a min of 1, which
     * setPriceSelectionOnViewBasedOnLastRequestValues reads back to pick its button. With nothing
     * checked both are set to 0.
     */
    private fun getMonthlyRentSelectedValue() {
        val selectId = oyoFilterBottomSheet.findViewById<RadioGroup>(R.id.priceRadioGroup).checkedRadioButtonId
        if (selectId != -1) {
            val radioButton = fragActivity.findViewById<RadioButton>(selectId)
            when (radioButton.text.toString()) {
                "> ₹10,000" -> {
                    viewModel.request.maxPrice = 100000
                    viewModel.request.minPrice = 10000
                }
                "< ₹5,000" -> {
                    viewModel.request.maxPrice = 5000
                    viewModel.request.minPrice = 1
                }
                "₹5,000 - ₹7,500" -> {
                    viewModel.request.maxPrice = 7500
                    viewModel.request.minPrice = 5000
                }
                "₹7,500 - ₹10,000" -> {
                    viewModel.request.maxPrice = 10000
                    viewModel.request.minPrice = 7500
                }
            }

        } else {
            viewModel.request.minPrice = 0
            viewModel.request.maxPrice = 0
        }

    }



    /**
     * Feeds the same city list to the plain name adapter on the main locationSpinner and to the
     * sheet's autocomplete, then selects the request's city. Picking a city clears any locality
     * choice, because suggestions and chips belong to the old city, and refetches filter data for
     * the new one.
     */
    private fun setCityData() {
        oyoFilterData?.let {
            val mastercities = ArrayList(it.city)
            cityDropDownAdapter = ArrayAdapter(fragContext, android.R.layout.simple_spinner_item, mastercities.map { city -> city.name })
            requireView().findViewById<AppCompatSpinner>(R.id.locationSpinner).adapter = cityDropDownAdapter
            oyoFilterBottomSheet.findViewById<AutoCompleteTextView>(R.id.oyoCitySpinner).setAdapter(cityAutoCompleteAdapter)
            setSelectedCityBasedUserCity(mastercities)
            cityAutoCompleteAdapter!!.addData(ArrayList(mastercities))
            oyoFilterBottomSheet.findViewById<AutoCompleteTextView>(R.id.oyoCitySpinner).setOnItemClickListener { _, _, i, _ ->
                oyoFilterBottomSheet.findViewById<View>(R.id.oyoLifeLocalityFilter).findViewById<RecyclerView>(R.id.oyoTopLocalities).removeAllViewsInLayout()
                locationAdapter.clearData()
                oyoFilterBottomSheet.hideKeyboard()
                oyoFilterBottomSheet.findViewById<AutoCompleteTextView>(R.id.oyofilterLocationAutoComplete).setText("")
                selectedAddress = ""
                viewModel.request.address = ""
                val selectedCityName =   this.cityAutoCompleteAdapter!!.getItem(i)
                // A blank item falls back to the user's city from the view model, and localities
                // are not refetched.
                if (!selectedCityName.isNullOrBlank()){
                    selectedCity = selectedCityName
                    oyoFilterBottomSheet.findViewById<AutoCompleteTextView>(R.id.oyoCitySpinner).setText(selectedCityName)
                    resetTopLocalityView(selectedCity!!)

                }else {
                    selectedCity =  viewModel.cityName
                    oyoFilterBottomSheet.findViewById<AutoCompleteTextView>(R.id.oyoCitySpinner).setText(viewModel.cityName)
                }
            }

        }

    }

    /**
     * Refetches filter data for cityname, replaces oyoFilterData with it, and rebuilds the
     * locality chips from the new locations.
     */
    fun resetTopLocalityView(cityname :String){
        viewModel.callOyoFilterApi(cityname) {
            oyoFilterData = it
            oyoFilterBottomSheet.findViewById<View>(R.id.oyoLifeLocalityFilter).findViewById<RecyclerView>(R.id.oyoTopLocalities).removeAllViewsInLayout()
            setUpTopLocalities()
        }

    }

    
    /**
     * Debounced locality search: each change beyond three characters cancels the pending message
     * and posts a new one AUTO_COMPLETE_DELAY later, so only the last text of a typing burst is
     * queried. Example: typing "abcd" and then "abcde" within 300 ms sends one query, for "abcde".
     * Results reach locationAdapter through listenToLocationApiResponse.
     */
    private fun setLocationTextWatcher() {
        locationAdapter = OyoFilterLocationAutoCompleteAdapter()
        oyoFilterBottomSheet.findViewById<AutoCompleteTextView>(R.id.oyofilterLocationAutoComplete).setAdapter(locationAdapter)
        oyoFilterBottomSheet.findViewById<AutoCompleteTextView>(R.id.oyofilterLocationAutoComplete).threshold = 1
        // Reads the field's text when the message fires, not when it was posted; returning false
        // leaves the message unconsumed.
        val handler = Handler(Handler.Callback {

            if (it.what == TRIGGER_AUTO_COMPLETE) {
                if (!oyoFilterBottomSheet.findViewById<AutoCompleteTextView>(R.id.oyofilterLocationAutoComplete).text.isNullOrEmpty()) {
                    val queryText = oyoFilterBottomSheet.findViewById<AutoCompleteTextView>(R.id.oyofilterLocationAutoComplete).text.toString()

                    // selectedCity is read with !!; onTextChanged returns before posting while it
                    // is blank.
                    viewModel.callLocationApi(queryText, selectedCity!!, true)
                }
            }


            false
        })

        oyoFilterBottomSheet.findViewById<AutoCompleteTextView>(R.id.oyofilterLocationAutoComplete).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {

            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {


            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Typing before a city is chosen shows a toast and sends no query.
                if (p0!!.isNotEmpty() && selectedCity.isNullOrBlank()) {
                    appUtils.showToastLong("Please Select City")
                    return
                }

                // Texts of one to three characters, or a turned-off trigger, close the dropdown
                // instead of querying.
                if (p0.length == 0 || p0.length <= 3 || !textWatcherTrigger) {
                    oyoFilterBottomSheet.findViewById<AutoCompleteTextView>(R.id.oyofilterLocationAutoComplete).dismissDropDown()
                } else {
                    handler.removeMessages(TRIGGER_AUTO_COMPLETE)
                    handler.sendEmptyMessageDelayed(TRIGGER_AUTO_COMPLETE, AUTO_COMPLETE_DELAY)
                }

            }
        })

        oyoFilterBottomSheet.findViewById<AutoCompleteTextView>(R.id.oyofilterLocationAutoComplete).setOnItemClickListener { adapterView, view, i, l ->
            oyoFilterBottomSheet.hideKeyboard()
            val data = locationAdapter.getItem(i)
            oyoFilterBottomSheet.findViewById<AutoCompleteTextView>(R.id.oyofilterLocationAutoComplete).setText(data.value)
            // The setText just above fires onTextChanged and posts a query for the chosen text;
            // removing pending messages here cancels it, so this line must stay after setText.
            handler.removeMessages(TRIGGER_AUTO_COMPLETE)
            selectedAddress = data.value
            // Clears any chip selection so the picked suggestion is the only locality chosen.
            resetTopLocalityView()

        }
        listenToLocationApiResponse()
    }

    /**
     * Overload without a city: only deselects all chips and does not refetch.
     */
    private fun resetTopLocalityView(){
        topLocalityFilterAdapter?.let { adapter ->
            if (!adapter.list.isNullOrEmpty()) {
                adapter.setSelectedPosition(-1)
                adapter.notifyDataSetChanged()
            }
        }

    }

    /**
     * Checks that the user's city is in the response's city list and, if so, stores the listed
     * name as both viewModel.cityName and selectedCity. Example: with cityName "X" and a list
     * holding "X", selectedCity becomes "X". With no match selectedCity keeps its earlier value,
     * null on first load, and location search then asks for a city.
     */
    fun getuserLocationAndCountryId() {
        val userCities = mutableListOf<CoLivingFilterResponse.City>()
        oyoFilterData?.let {
            it.city?.filter {
                it.name == viewModel.cityName
            }?.toCollection(userCities)
            if (userCities.isNotEmpty()) {
                val listFilterCities = mutableListOf<CoLivingFilterResponse.City>()
                if (oyoFilterData!!.city.isNullOrEmpty().not()) {
                    oyoFilterData!!.city?.filter { city ->
                        city.name == appUtils.readUserData().userData!!.cityName
                    }?.toCollection(listFilterCities)
                    if (listFilterCities.isNotEmpty()) {
                        viewModel.cityName = listFilterCities[0].name
                        selectedCity = viewModel.cityName
                    }
                }
            }
        }

    }

    /**
     * Acts only when the request already names a city: a listed name is shown and stored in
     * selectedCity, and an unlisted one sets both to empty. dismissDropDown closes any suggestions
     * that setText opens. A blank request city leaves the field and selectedCity unchanged.
     */
    private fun setSelectedCityBasedUserCity(mastercities: ArrayList<CoLivingFilterResponse.City>) {
        val cities = ArrayList(mastercities)
        if (viewModel.request.city.isNullOrBlank().not()) {
            val listFilterCities = mutableListOf<String>()
            mastercities.filter { city ->
                city.name == viewModel.request.city
            }.map { listFilterCities.add(it.name) }
            if (listFilterCities.isNotEmpty() && cities.isNotEmpty()) {
                oyoFilterBottomSheet.findViewById<AutoCompleteTextView>(R.id.oyoCitySpinner).setText(listFilterCities[0])
                oyoFilterBottomSheet.findViewById<AutoCompleteTextView>(R.id.oyoCitySpinner).dismissDropDown()
                selectedCity =listFilterCities[0]

            } else {
                oyoFilterBottomSheet.findViewById<AutoCompleteTextView>(R.id.oyoCitySpinner).setText("")
                oyoFilterBottomSheet.findViewById<AutoCompleteTextView>(R.id.oyoCitySpinner).dismissDropDown()
                selectedCity =""
            }
        }
    }


    companion object {

        /**
         * Stores both strings under the keys that onCreate reads back.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            CoLivingHome().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }
}









