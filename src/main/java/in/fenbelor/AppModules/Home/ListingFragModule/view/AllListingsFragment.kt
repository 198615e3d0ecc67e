/*
 * Shows the paged list of property listings with a horizontal strip of quick filters, an optional
 * most-popular tab pager and a bottom-sheet filter panel, in a normal or an exclusive mode chosen
 * by the fragment arguments. Master data comes from shared preferences, or from a download
 * published through an application-level LiveData, and supplies the user's location, cities, price
 * and area steps, building types and attribute types; the listing request is only built once
 * master data exists. Every filter path writes into the single viewModel.request, shows the
 * shimmer and calls viewModel.refresh, and the PagedList observer hands the results to
 * listingsAdapter. The sheet is built once and then refilled from that request each time it opens,
 * while fragment fields hold the picks made in the sheet until Apply copies them into the request.
 * Loader, empty-state, error and analytics LiveData switch the shimmer, progress bars, empty and
 * no-internet views and send tracking events.
 */
package `in`.fenbelor.AppModules.Home.ListingFragModule.view

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import dagger.android.support.AndroidSupportInjection
import `in`.fenbelor.AppModules.AddListing.adapters.CityAutoComplete
import `in`.fenbelor.AppModules.AddListing.adapters.CitySpinnerAdapter
import `in`.fenbelor.AppModules.AddListing.adapters.LocationLocalityAutoComplete
import `in`.fenbelor.AppModules.AddListing.model.AttributeModel
import `in`.fenbelor.AppModules.AddListing.model.ListingLocationResponse
import `in`.fenbelor.AppModules.AddListing.model.ListingMasterData
import `in`.fenbelor.AppModules.AddListing.viewmodel.AddListingViewModel
import `in`.fenbelor.AppModules.Home.ListingFragModule.adapters.FilterLocationAutoCompleteAdapter
import `in`.fenbelor.AppModules.Home.ListingFragModule.adapters.ListListingAdapter
import `in`.fenbelor.AppModules.Home.ListingFragModule.adapters.ListingFilterTypeAdapter
import `in`.fenbelor.AppModules.Home.ListingFragModule.adapters.TileAdapter
import `in`.fenbelor.AppModules.Home.ListingFragModule.viewmodel.ListingFragViewModel
import `in`.fenbelor.AppModules.Home.ShortlistedPropFragModule.ShortlistPropFragViewModel
import `in`.fenbelor.AppModules.Home.ShortlistedPropFragModule.adapters.ShortlistMainFilterAdapter
import `in`.fenbelor.AppModules.Home.viewmodel.HomeViewModel
import `in`.fenbelor.AppModules.ListingDetails.AmenetiesSubFragAdapter
import `in`.fenbelor.Base.ViewModelFactory
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.Utils.CustomScrollListener
import `in`.fenbelor.Utils.LockableNestedScrollView
import java.util.ArrayList
import javax.inject.Inject
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.CollaborationList.CollaborationListActivitity
import `in`.fenbelor.Base.BaseLifecycleAwareObserver
import `in`.fenbelor.R
import `in`.fenbelor.SQCDubaiApplication
import `in`.fenbelor.Utils.Constant
import android.os.Parcelable
import android.widget.ProgressBar
import android.widget.ToggleButton
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import com.ogaclejapan.smarttablayout.SmartTabLayout
import `in`.fenbelor.AppModules.Home.ListingFragModule.model.DeleteListingResponse
import `in`.fenbelor.AppModules.Home.ListingFragModule.model.MostPopularListingResponse
import `in`.fenbelor.Base.toast
import `in`.fenbelor.Utils.LoaderState
import `in`.fenbelor.Utils.Status
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.moe.pushlibrary.PayloadBuilder
import `in`.fenbelor.AppModules.Home.ShortlistedPropFragModule.model.MainFilters
import `in`.fenbelor.AppModules.MoeEngageModules.trackEventWithPayLoad
import `in`.fenbelor.AppModules.AddListing.model.ListingMasterData.SpLocation
import `in`.fenbelor.AppModules.AddListing.model.ListingMasterData.SpLocation.MasterCity
import `in`.fenbelor.AppModules.Home.ListingFragModule.model.CommonMainFilters
import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ListingFilterType
import android.view.LayoutInflater
import android.view.ViewGroup
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import kotlinx.android.synthetic.main.fragment_alllisting.*
import kotlinx.android.synthetic.main.fragment_alllisting.view.*
import android.content.res.ColorStateList
import android.util.Log
import android.util.TypedValue
import android.widget.Button
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import `in`.fenbelor.Base.flag
import kotlinx.android.synthetic.main.empty_alllisting.view.*
import kotlinx.android.synthetic.main.layout_no_internet_dialog.view.*
import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ListListingRequest
import android.widget.ImageView
import androidx.paging.PagedList
import com.google.android.material.bottomsheet.BottomSheetBehavior
import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ListListingResponse
import `in`.fenbelor.AppModules.MoeEngageModules.trackEvent
import `in`.fenbelor.Utils.LockableBottomSheetBehavior
import android.widget.AutoCompleteTextView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView
import `in`.fenbelor.AppModules.AddListing.model.ListingMasterData.MasterData.ListingTypeMaster.BuildingTypeMaster.PropertyTypeMasters
import `in`.fenbelor.AppModules.Home.ListingFragModule.adapters.AdditionalDetailFilterAdapter
import `in`.fenbelor.AppModules.Home.ListingFragModule.model.AdditionalDetailModel
import `in`.fenbelor.Utils.BindDataUtils
import com.google.android.flexbox.FlexboxLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.github.clans.fab.FloatingActionMenu
import com.google.android.material.bottomnavigation.BottomNavigationView
import `in`.fenbelor.AppModules.AddListing.model.ListingLocationResponse.LocationDetail
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatRadioButton
import `in`.fenbelor.AppModules.AddListing.model.ListingMasterData.MasterData.ListingTypeMaster.BuildingTypeMaster
import `in`.fenbelor.AppModules.AddListing.model.ListingMasterData.MasterData.ListingTypeMaster.BuildingTypeMaster.PropertyTypeMasters.AttributeType
import android.widget.SeekBar
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import `in`.fenbelor.databinding.RemovabletileBinding
import android.view.inputmethod.InputMethodManager
import android.widget.ViewFlipper
import `in`.fenbelor.Base.hide

/**
 * Implements SwipeRefreshLayout.OnRefreshListener, so pull-to-refresh, the retry button, deletions
 * and the app-wide reset signals all end in onRefresh, which reloads from the current request
 * without changing it.
 */
class AllListingsFragment @Inject constructor() : Fragment(),SwipeRefreshLayout.OnRefreshListener {

    /**
     * Used by the ViewModelProviders lookups in onCreate; onAttach injects it before onCreate
     * runs.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Seekbar picks held as strings until Apply. They start as "0", so an Apply without touching a
     * bar sends 0; onProgressChanged replaces them with the step at the bar's index, and
     * clearAllRequestVariables empties them, after which getPriceAreaValue leaves the request's
     * values as they are.
     */
    private var minAreaValue: String = "0"
    private var maxAreaValue: String = "0"
    private var minPricevalue: String = "0"
    private var maxPricevalue: String = "0"
    /**
     * Building picked in the building autocomplete. Every edit of that field resets it to "" and
     * 0, so only a picked suggestion reaches getLocalitiesProjectValues;
     * setvaluesFromLastRequestToView reloads both from the request.
     */
    private var buildingName: String? = ""
    private var subLocalityId: Int? = 0
    private var buildingId: Int? = 0

    @Inject
    lateinit var shortListViewModel: ShortlistPropFragViewModel

    /**
     * Tiles for the property types of the chosen building type, created empty by
     * initialiseAdapters and refilled by setpropertyAdapter. It must exist before
     * setUpPropertyType checks its default button, because that listener swaps this adapter's
     * list.
     */
    internal lateinit var propertyTypeAdapter: TileAdapter<ListingMasterData.MasterData.ListingTypeMaster.BuildingTypeMaster.PropertyTypeMasters>


    @Inject
    lateinit var appUtils: AppUtils
    /**
     * This and the injected addListingViewModel and homeModel are replaced in onCreate by the
     * instances ViewModelProviders keeps for this fragment, so every observer and request below
     * works on those.
     */
    @Inject
    lateinit var viewModel: ListingFragViewModel
    @Inject
    lateinit var addListingViewModel: AddListingViewModel
    @Inject
    lateinit var citySpinnerAdapter: CitySpinnerAdapter

    @Inject
    lateinit var homeModel: HomeViewModel
    /**
     * Set by onAttach from the arguments, at most one of the two. The most-popular bundle switches
     * the first load to setMostPopularRequestAndView; the notification bundle supplies filter
     * values to setDefaultRequestvalues and to the sheet's first restore.
     */
    var bundleFromMostPopular: Bundle?=null
    var bundleFromNotification: Bundle?=null

    /**
     * Suggestions for the building autocomplete, created by setBuildingTextWatcher and filled by
     * listenToBuildingApiResponse.
     */
    lateinit var buildingAdapter: FilterLocationAutoCompleteAdapter

    /**
     * Created in loadFilterData from the sheet's behavior and attached to the property list in
     * initialiseAdapters; while it is null nothing is attached.
     */
    private var customScrollListener: CustomScrollListener? = null
    private lateinit var filterNestedScrollView: LockableNestedScrollView

    /**
     * Root view kept from onViewCreated, so observers and helpers can look views up without going
     * through view!!.
     */
    lateinit var fragmentView: View

    lateinit var listingFilterTypeAdapter: ListingFilterTypeAdapter

    /**
     * Filter panel that belongs to the host activity, looked up in loadFilterData. Every sheet
     * helper reads its views from here, so none of them may run before the sheet has been opened
     * once.
     */
    internal lateinit var listingFilterBottomSheet: FrameLayout
    /**
     * Set true when getmasterData has to start a download and false when stored master data was
     * found.
     */
    internal var masterDataLoading = false

    /**
     * Working list of furnishing and bedroom picks made in the sheet; getOtherFiltersValue copies
     * it into the request on Apply and setvaluesFromLastRequestToView reloads it from the request.
     */
    var attributes: ArrayList<AttributeModel>? = ArrayList()
    /**
     * refValue of the building type picked in the sheet, sent as request.buildingType on Apply; 0
     * after a reset.
     */
    private var buildingTypeId: Int? = 0

    /**
     * Locality and project chips currently picked in the sheet, in pick order; the get* helpers
     * split it by type into the comma-joined ids and names the request carries.
     */
    var localitise: ArrayList<ListingLocationResponse.LocationDetail> = ArrayList()
    private lateinit var locationLocalityAutoCompleteAdapter: LocationLocalityAutoComplete

    var cityAutoCompleteAdapter: CityAutoComplete? = null

    /**
     * Message code shared by the location and building search handlers; each handler removes
     * pending messages with this code before posting, so only the last qualifying keystroke starts
     * a search.
     */
    private val TRIGGER_AUTO_COMPLETE = 100
    /**
     * Debounce delay in milliseconds: a search runs 1500 ms after the last qualifying keystroke.
     */
    private val AUTO_COMPLETE_DELAY: Long = 1500L
    private var setValueToTextWatcher = 0
    /**
     * Gates for the two search watchers. setvaluesFromLastRequestToView turns them off while it
     * writes restored text into the fields and back on at its end, so restoring does not start
     * searches.
     */
    private var textWatcherTrigger: Boolean = true
    private var buildingTextWatcherTrigger: Boolean = true

    lateinit var amenetiesSubFragAdapter: AmenetiesSubFragAdapter

    /**
     * Parsed master data; null until getmasterData finds stored JSON, and the setup paths skip
     * their work while it is null.
     */
    private var masterObj: ListingMasterData? = null

    private var masterData: String? = null

    /**
     * First master-data location whose locRefId matches the user's country; it supplies the
     * cities, price and area steps, building types and attribute types used by the sheet.
     */
    private var userspLocationObj: ListingMasterData.SpLocation? = null

    /**
     * City chosen in the sheet. 0 makes the search watchers show "Please Select City" instead of
     * searching, setSelectedCityBasedUserCity sets -1 when the request's city is not listed, and
     * Apply copies the value into request.cityId and the most-popular request.
     */
    private var selectionCityId: Int = 0

    lateinit var listingsAdapter: ListListingAdapter

    lateinit var commonMainFilterAdapter: ShortlistMainFilterAdapter

    /**
     * True only while the latest most-popular response had data; the toggle shows the tabs and
     * pager only when this is set.
     */
    private var isMostPopularListingExist = false

    lateinit var mostPopularListingFragment: MostPopularListingFragment

    /**
     * Read from the isExclusive argument in onAttach. It turns the main filters into property
     * types, sets request.exclusive to 1, hides the app bar, changes the empty message and skips
     * most-popular loading.
     */
    private var isExclusiveScreen= false

    /**
     * Injection runs before super.onAttach so the fields are filled before any lifecycle callback
     * reads them. Arguments are routed in order: any isExclusive value sets the exclusive flag;
     * otherwise a missing or empty getMostPopularList makes the whole bundle the notification
     * filters; otherwise only the exact value MostPopularApi keeps it as the most-popular bundle
     * and any other value is dropped. A bundle with only ATTR_ keys from a notification therefore
     * lands in bundleFromNotification.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        if (arguments != null) {
            if (requireArguments()["isExclusive"] !=null) {
                isExclusiveScreen = requireArguments().getBoolean("isExclusive")

            }else if (requireArguments().getString("getMostPopularList")?.isEmpty() != false){
                bundleFromNotification=arguments

            }else if (requireArguments().getString("getMostPopularList")?.isEmpty() == false){
                if (requireArguments().getString("getMostPopularList").equals("MostPopularApi")){
                    bundleFromMostPopular=arguments
                }
            }

        } }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this object, and with it every field below, across configuration changes while the
        // view is rebuilt.
        retainInstance = true
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ListingFragViewModel::class.java)
        lifecycle.addObserver(BaseLifecycleAwareObserver(viewModel))

        addListingViewModel = ViewModelProviders.of(
                this, viewModelFactory).get(AddListingViewModel::class.java)
        lifecycle.addObserver(BaseLifecycleAwareObserver(addListingViewModel))

        // User data read once here; setMostPopularRequestAndView and setDefaultRequestvalues read
        // the store again for the access code and coordinates.
        viewModel.userData = appUtils.readUserData()


        homeModel = ViewModelProviders.of(this, viewModelFactory).get(HomeViewModel::class.java)

        cityAutoCompleteAdapter = CityAutoComplete()

        // Registered before getmasterData, because when nothing is stored getmasterData downloads
        // and publishes the result on the application LiveData this observer listens to.
        listenToMasterDataResponse()
        getmasterData()
        listenToProgress()
        listenToScrollLoadingState()
        listenToRefreshAllListing()
        listenToOnShortlistSuccess()
        // Exclusive mode never shows the most-popular strip, so its response is not observed
        // there.
        if (!isExclusiveScreen) {
            listenToResponseFromPopularListing()
        }
        listenToResetMyListAllListObserver()
        listenToExclusiveBannerResponse()
        listenToExclusiveTabChange()
        listenToLocationApiResponse()
    }

    /**
     * A banner id of 0 hides the exclusive banner and any other id fills its title and
     * description. The banner views are looked up on the host activity, and both branches skip
     * hosts that are CollaborationListActivitity.
     */
    private fun listenToExclusiveBannerResponse() {
        viewModel.exclusiveBannerData.observe(this, Observer { bannerData ->
            if (bannerData.id == 0) {
                if (requireActivity() !is CollaborationListActivitity) {
                    requireActivity().findViewById<LinearLayout>(R.id.bannerExclusive).visibility = GONE
                }
            } else {
                if (requireActivity() !is CollaborationListActivitity) {
                    requireActivity().findViewById<TextView>(R.id.exclusiveBannerTitle).text = bannerData.title
                    requireActivity().findViewById<TextView>(R.id.exclusiveBannerDesc).text = bannerData.description

                }

            }

        })
    }

    /**
     * The exclusive banner replaces the premium one only when the app-wide tab flag is on and this
     * instance is the exclusive screen. Otherwise the exclusive banner is hidden, and the premium
     * banner is made visible only when premiumStatus trims to "1" and appUtils.isAdmin() is true;
     * in other cases its visibility is left as it was. Any exception in this handler is swallowed.
     */
    private fun listenToExclusiveTabChange() {
        ((requireActivity().application) as SQCDubaiApplication).isExclusiveTab.observe(this, Observer { isExclusive ->
            try {
                if (isExclusive && isExclusiveScreen) {
                    if (requireActivity() !is CollaborationListActivitity) {
                        requireActivity().findViewById<LinearLayout>(R.id.bannerLinear).visibility = GONE
                        requireActivity().findViewById<LinearLayout>(R.id.bannerExclusive).visibility = VISIBLE
                    }
                } else {
                    if (requireActivity() !is CollaborationListActivitity) {
                        if (viewModel.userData.userData?.premiumStatus.isNullOrEmpty().not() && viewModel.userData.userData?.premiumStatus?.trim().equals("1") && appUtils.isAdmin()) {
                            requireActivity().findViewById<LinearLayout>(R.id.bannerLinear).visibility = VISIBLE
                        }
                        requireActivity().findViewById<LinearLayout>(R.id.bannerExclusive).visibility = GONE

                    }
                }
            } catch (e: Exception) {

            }
        })
    }


    /**
     * Builds the request for the listings of one most-popular locality or project and fetches
     * them, with both filter strips hidden. mostPopular equal to locality, ignoring case, puts the
     * id into subLocalityIds as text; any other value, null included, uses it as buildingId, so id
     * 42 with locality gives subLocalityIds "42". Requirement and listing types are -1 and the
     * sort is 0. The work coordinates are read with !!, so a user without them throws here.
     */
    private fun setMostPopularRequestAndView(sublocalityId: Int, cityId: Int, mostPopular: String?) {
        view!!.findViewById<LinearLayout>(R.id.linearFilters).visibility = GONE
        view!!.findViewById<LinearLayout>(R.id.linearPopular).visibility = GONE
        viewModel.request.requirementType = "-1"
        viewModel.request.listingType = "-1"
        viewModel.request.shortBy = 0
        viewModel.request.cityId = cityId
        if (mostPopular.isNullOrEmpty().not() && mostPopular.equals("locality", true)) {
            viewModel.request.subLocalityIds = sublocalityId.toString()
        } else {
            viewModel.request.buildingId = sublocalityId
        }
        viewModel.request.saveLog = false
        viewModel.request.apiAccessCode = appUtils.readUserData().apiAccessCode
        viewModel.request.source = Constant.SOURCE
        viewModel.request.countryId = viewModel.locationId
        viewModel.request.latitude = appUtils.readUserData().userData!!.workLatitude!!
        viewModel.request.longitude = appUtils.readUserData().userData!!.workLongitude!!
        viewModel.request.exclusive = if (isExclusiveScreen) 1 else 0
        viewModel.fetchDefaultLisitingWithoutFilters()
    }

    /**
     * Any value on resetOnlyAllList reloads the list from the current request; filters are not
     * cleared.
     */
    private fun listenToResetMyListAllListObserver() {
        ((requireActivity().application) as SQCDubaiApplication).resetOnlyAllList.observe(this, Observer {
            onRefresh()

        })
    }


    /**
     * createMainFilterList must run first, because renderMainFilters builds the strip only from a
     * non-empty mainFilterTypeList.
     */
    private fun setMainFilters(){
        createMainFilterList()
        renderMainFilters()
    }

    /**
     * Handles master data published by the download in getmasterData. The JSON is stored under
     * masterData and parsed again, so masterObj, the user's location, cities and country id are
     * current before the request is built. Without a most-popular bundle this repeats the default
     * setup of onViewCreated and loads the main filters and popular tabs; with one it loads that
     * locality or project. A null value throws at t!!.
     */
    private fun listenToMasterDataResponse(){

        (requireActivity().application as SQCDubaiApplication).listingMasterDataResponse.observe(this, object : Observer<String>{
            override fun onChanged(t: String?) {
                appUtils.storeStringsInPref("masterData", t!!)
                getmasterData()
                getuserLocationAndCountryId()

                if(bundleFromMostPopular == null) {
                    createFilterData()
                    setMainFilters()
                    setDefaultRequestvalues(true)
                    viewModel.fetchDefaultLisitingWithoutFilters()
                    listenToResponseFromFetchListingApi()
                    getMostPopularListing()

                }else {
                    setMostPopularRequestAndView(
                        bundleFromMostPopular!!.getInt("subLocalityId"),
                        bundleFromMostPopular!!.getInt("cityId"),
                        bundleFromMostPopular!!.getString("mostPopType")
                    )
                    listenToResponseFromFetchListingApi()
                }
            }
        })
    }



    /**
     * A true value shows the shimmer and reloads; false changes nothing and null throws at t!!.
     */
    private fun listenToRefreshAllListing() {
        homeModel.refreshAllListing.observe(this, object : Observer<Boolean> {
            override fun onChanged(t: Boolean?) {
                if (t!!) {
                    hideRecyclerViewandShowShimmer()
                    onRefresh()
                }
            }
        })

    }

    /**
     * Drives the bottom progress bar used while further pages load; statuses other than LOADING
     * and LOAD_COMPLETE change nothing.
     */
    private fun listenToScrollLoadingState(){
        viewModel.scrollLoadingState.observe(this, object : Observer<LoaderState>{
            override fun onChanged(loaderState: LoaderState?) {
                when (loaderState!!.status) {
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

    /**
     * Turns the most-popular response into one tab per property type. The container is shown and
     * the tabs hidden first, so an empty response leaves only the container and toggle; a
     * non-empty one builds the pager, checks the toggle and shows the tabs.
     */
    private fun listenToResponseFromPopularListing(){
        viewModel.mostPopularListingResponse.observe(this, object : Observer<MostPopularListingResponse>{
            override fun onChanged(t: MostPopularListingResponse?) {
                try{
                    requireView().findViewById<LinearLayout>(R.id.linearPopular).visibility= View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.mostPopularContainer).visibility= View.VISIBLE
                    requireView().findViewById<SmartTabLayout>(R.id.popularListingSlidingTabLayout).visibility= View.GONE
                    requireView().findViewById<ViewPager>(R.id.popularListingsViewPager).visibility=View.GONE

                    if(t!!.data.isNullOrEmpty()){
                        isMostPopularListingExist= false
                        requireView().findViewById<SmartTabLayout>(R.id.popularListingSlidingTabLayout).visibility= View.GONE
                        requireView().findViewById<ViewPager>(R.id.popularListingsViewPager).visibility=View.GONE
                    } else{
                        isMostPopularListingExist=true
                        // distinct property types, in order of first appearance
                        val propertyTypes : ArrayList<String> = arrayListOf()

                        t.data.forEach { item ->
                            if(!propertyTypes.contains(item.propertyType)){
                                propertyTypes.add(item.propertyType)
                            }
                        }

                        // A new adapter is built for each response, so earlier tabs are replaced
                        // rather than appended.
                        amenetiesSubFragAdapter = AmenetiesSubFragAdapter(childFragmentManager)
                        // one tab fragment per property type
                        propertyTypes.forEach{ string ->
                            val mostPopBasedOnProLiting = t.data.filter { it.propertyType ==  string}

                            if(!mostPopBasedOnProLiting.isNullOrEmpty()) {
                                // Reassigned for every tab, so after the loop this field refers to
                                // the last tab fragment created.
                                mostPopularListingFragment = MostPopularListingFragment()

                                val jsonProLisiting = Gson().toJson(mostPopBasedOnProLiting)
                                val bundle = Bundle()
                                bundle.putString("popularListings", jsonProLisiting)
                                bundle.putParcelableArrayList(
                                    "popularListings",
                                    mostPopBasedOnProLiting as ArrayList<out Parcelable>?
                                )
                                bundle.putString("propertyType", string)

                                mostPopularListingFragment.arguments = bundle
                                amenetiesSubFragAdapter.addFragment(mostPopularListingFragment)
                            }
                        }



                        // Titles are produced only for Locality and Building, ignoring case, in
                        // the same first-appearance order as the fragments, so types [Building,
                        // Locality] give tabs Top Projects then Top Localities.
                        val tabHeadingArrayList: ArrayList<String> = arrayListOf()
                        propertyTypes.forEach { string ->
                            if(string.equals("Locality", true)){
                                tabHeadingArrayList.add("Top Localities")
                            }else if (string.equals("Building", true)){
                                tabHeadingArrayList.add("Top Projects")
                            }
                        }

                        amenetiesSubFragAdapter.tabTitles = tabHeadingArrayList
                        requireView().findViewById<ViewPager>(R.id.popularListingsViewPager).adapter = amenetiesSubFragAdapter
                        requireView().findViewById<SmartTabLayout>(R.id.popularListingSlidingTabLayout).setDistributeEvenly(false)
                        requireView().findViewById<SmartTabLayout>(R.id.popularListingSlidingTabLayout).setViewPager(requireView().findViewById<ViewPager>(R.id.popularListingsViewPager))
                        // Keeps every page alive, so switching tabs does not recreate the child
                        // fragments.
                        requireView().findViewById<ViewPager>(R.id.popularListingsViewPager).offscreenPageLimit = amenetiesSubFragAdapter.count

                        // Checking the toggle runs its listener from onViewCreated, which shows
                        // the container, tabs and pager because isMostPopularListingExist is now
                        // true.
                        requireView().findViewById<ToggleButton>(R.id.toggle).isChecked=true
                        requireView().findViewById<SmartTabLayout>(R.id.popularListingSlidingTabLayout).visibility= View.VISIBLE
                        requireView().findViewById<ViewPager>(R.id.popularListingsViewPager).visibility=View.VISIBLE

                    }

                }catch (er:Exception) {
                    // errors while building the popular listing tabs are ignored
                }
            }

        })
    }
    /**
     * Removes any observers this fragment holds on homeModel.listingMasterDataResponse when the
     * view goes; observers tied to viewLifecycleOwner are removed by LiveData when that owner is
     * destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if(homeModel.listingMasterDataResponse.hasActiveObservers()){
            homeModel.listingMasterDataResponse.removeObservers(this)
        }
    }

    private fun listenToProgress(){

        // A null value throws at t!!.
        viewModel.showProgress.observe(this, object : Observer<Boolean> {
            override fun onChanged(t: Boolean?) {
                if (t!!) {
                    requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
                } else {
                    requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                }
            }
        })
    }
    /**
     * Registered in onViewCreated against viewLifecycleOwner; any emission, null included, shows
     * the success toast and reloads the list.
     */
    private fun listenToDeleteListingApi() {

        viewModel.deleteListingResponse.observe(
            viewLifecycleOwner,
            object : Observer<DeleteListingResponse?> {
                override fun onChanged(t: DeleteListingResponse?) {
                    toast(requireActivity(), "Listing deleted successfully")
                    onRefresh()
                }
            })
    }

    /**
     * On a true value forwards the latest viewModel.shortlistCount to
     * homeModel.passShortlistCount; a null value throws at t!!.
     */
    private fun listenToOnShortlistSuccess(){
        viewModel.OnShortlistSuccess.observe(this, object : Observer<Boolean> {
            override fun onChanged(t: Boolean?) {
                if(t!! && homeModel!=null){
                    homeModel!!.passShortlistCount(viewModel.shortlistCount)
                }
            }
        })
    }


    // Preselects the main filter matching the listing and requirement type sent with a notification
    private fun setMainFilterSelectionIfBundlePresent() {

        // Both ATTR_ strings must be present, since they are read with !!, and numeric when
        // non-empty. Requirement 0 looks for parentID 0 with listing type 1 or 0 as refId; a
        // requirement above 0 looks for parentID 1 with listing type 2 or 0. The first main filter
        // with that pair is selected, so requirement 1 with listing 2 selects the first filter
        // with parentID 1 and refId 2; an empty or negative requirement type changes nothing.
        if (bundleFromNotification != null){

            val listingType = bundleFromNotification?.getString(Constant.ATTR_LISTING_TYPE)!!
            val requirementType = bundleFromNotification?.getString(Constant.ATTR_REQUIREMENT_TYPE)!!

            if (requirementType.isNotEmpty() && requirementType.toInt() > -1){
                if (requirementType.toInt() == 0){

                    if (listingType.isNotEmpty() && listingType.toInt() == 1){

                        val propFilters = ArrayList<MainFilters>()
                        commonMainFilterAdapter.list!!
                            .filter { it.parentID == 0 && it.refId == 1 }
                            .forEach { propFilters.add(it) }

                        if (propFilters.isNotEmpty()){
                            commonMainFilterAdapter.setSelectedPosition(commonMainFilterAdapter.list!!.indexOf(propFilters[0]))
                        }

                    }else if (listingType.isNotEmpty() && listingType.toInt() == 0){

                        val propFilters = ArrayList<MainFilters>()
                        commonMainFilterAdapter.list!!
                            .filter { it.parentID == 0 && it.refId == 0 }
                            .forEach { propFilters.add(it) }

                        if (propFilters.isNotEmpty()){
                            commonMainFilterAdapter.setSelectedPosition(commonMainFilterAdapter.list!!.indexOf(propFilters[0]))
                        }

                    }

                }else{

                    if (listingType.isNotEmpty() && listingType.toInt() == 2){

                        val propFilters = ArrayList<MainFilters>()
                        commonMainFilterAdapter.list!!
                            .filter { it.parentID == 1 && it.refId == 2 }
                            .forEach { propFilters.add(it) }

                        if (propFilters.isNotEmpty()){
                            commonMainFilterAdapter.setSelectedPosition(commonMainFilterAdapter.list!!.indexOf(propFilters[0]))
                        }

                    }else if (listingType.isNotEmpty() && listingType.toInt() == 0){

                        val propFilters = ArrayList<MainFilters>()
                        commonMainFilterAdapter.list!!
                            .filter { it.parentID == 1 && it.refId == 0 }
                            .forEach { propFilters.add(it) }

                        if (propFilters.isNotEmpty()){
                            commonMainFilterAdapter.setSelectedPosition(commonMainFilterAdapter.list!!.indexOf(propFilters[0]))
                        }
                    }

                }

                commonMainFilterAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Builds the horizontal strip from viewModel.mainFilterTypeList; when that list is empty
     * commonMainFilterAdapter stays uninitialised, which resetMainFilters checks for.
     */
    private fun renderMainFilters() {

        val managerFilterList = viewModel.mainFilterTypeList

        if (managerFilterList != null && managerFilterList.isNotEmpty()){
            commonMainFilterAdapter = ShortlistMainFilterAdapter(managerFilterList) { elementPosition, commonMainfilterObj, currentSelectionStatus ->
                onCommonMainFilterItemClick(elementPosition, commonMainfilterObj, currentSelectionStatus)
            }

            commonMainFilterAdapter.setHasStableIds(true)
            view!!.findViewById<RecyclerView>(R.id.mainFilterContainer).layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            view!!.findViewById<RecyclerView>(R.id.mainFilterContainer).adapter = commonMainFilterAdapter
        }

    }

    /**
     * The analytics event is sent first. A status of 1 clears the whole selection so all listings
     * show; any other status makes the tapped position the only selection. The request is then
     * rebuilt from the same status and the list reloads.
     */
    private fun onCommonMainFilterItemClick(elementPosition: Int, commonMainfilterObj: MainFilters, currentSelectionStatus: Int) {

        addDirectPayLoad(commonMainfilterObj)

        if (currentSelectionStatus == 1){
            // Means Item is deselected , means all selection has to be shown
            commonMainFilterAdapter.setSelectedPosition(-1)
        }else{
            commonMainFilterAdapter.setSelectedPosition(elementPosition)
        }

        commonMainFilterAdapter.notifyDataSetChanged()
        createMainFilterRequestAndCallApi(currentSelectionStatus,commonMainfilterObj)

    }

    /**
     * Sends the direct-filter event with the tapped filter's refName under FILTER_BY.
     */
    private fun addDirectPayLoad(commonMainfilterObj: MainFilters) {
        val payLoadBundle = PayloadBuilder()
        payLoadBundle.putAttrString("FILTER_BY",commonMainfilterObj.refName)
        trackEventWithPayLoad(requireActivity() as AppCompatActivity,
            Constant.ALL_LISTING_DIRECT_FILTER,
            payLoadBundle
        )

    }

    /**
     * Both types return to -1 before a selection is applied, so deselecting goes back to all
     * listings. A selected filter sends its parentID as requirementType and its refId as
     * listingType, so parentID 1 and refId 2 give "1" and "2"; every other request field is kept.
     */
    private fun createMainFilterRequestAndCallApi(currentSelectionStatus: Int, commonMainfilterObj: MainFilters) {

        viewModel.request.listingType = "-1"
        viewModel.request.requirementType = "-1"

        if (currentSelectionStatus != 1){
            viewModel.request.requirementType = "${commonMainfilterObj.parentID}"
            viewModel.request.listingType = "${commonMainfilterObj.refId}"
        }

        hideRecyclerViewandShowShimmer()
        viewModel.refresh()
    }

    /**
     * Hides the list and starts the shimmer; listenToInitLoaderState reverses this when
     * initialLoadingState reports LOAD_COMPLETE.
     */
    private fun hideRecyclerViewandShowShimmer() {
        fragmentView.findViewById<RecyclerView>(R.id.listingRecyclerView).visibility = View.GONE
        fragmentView.findViewById<ShimmerFrameLayout>(R.id.listingShimmerContainer).visibility = View.VISIBLE
        fragmentView.findViewById<ShimmerFrameLayout>(R.id.listingShimmerContainer).startShimmer()
    }



    private fun createFilterData(){

        // Cleared first: the master-data observer calls this again after onViewCreated did.
        viewModel.filterTypeList.clear()
        // The order of the entries added here is the order the sheet shows and the positions
        // setFilterStatus and onListingFilterItemClick address by index, so adding or moving an
        // entry needs both updated. Only Location gets true as its third argument.
        val locationIcon = resources.getDrawable(R.drawable.ic_location)
        val lType = ListingFilterType("Location",locationIcon,true)
        viewModel.filterTypeList.add(lType)
        val priceIcon = resources.getDrawable(R.drawable.ic_priceicon)
        val pType = ListingFilterType("Price",priceIcon,false)
        viewModel.filterTypeList.add(pType)
        val ptypeicon = resources.getDrawable(R.drawable.ic_property)
        val prtype = ListingFilterType("Property Type",ptypeicon,false)
        viewModel.filterTypeList.add(prtype)
        val bedroomIcon = resources.getDrawable(R.drawable.ic_bedroom)
        val bedtype =  ListingFilterType("Bedrooms",bedroomIcon,false)
        viewModel.filterTypeList.add(bedtype)
        val widerImage = resources.getDrawable(R.drawable.ic_furnishing)
        val furnishType = ListingFilterType("Furnishing Status",widerImage,false)
        viewModel.filterTypeList.add(furnishType)
        val sizeIcon = resources.getDrawable(R.drawable.ic_size)
        val sizeTyep =  ListingFilterType("Size Range", sizeIcon,false)
        viewModel.filterTypeList.add(sizeTyep)
        val sortIcon = resources.getDrawable(R.drawable.ic_sort_svg)
        val sortType =  ListingFilterType("Sort", sortIcon,false)
        viewModel.filterTypeList.add(sortType)
    }

    /**
     * Needs at least two masterData entries: index 0 gives the Available group and index 1 the
     * Requirement group. In normal mode each listing type under a group becomes one MainFilters
     * with a prefixed label, its own refValue as refId and the group's refValue as parentID. In
     * exclusive mode the entries are the property types of the first building type of the first
     * listing type, each with its propertyTypeId as refId and parentID 1. Nothing happens while
     * masterObj is null.
     */
    private fun createMainFilterList(){
        if(masterObj!==null){
            viewModel.mainFilterTypeList.clear()
            val propertyInfo=masterObj!!.masterData[0]
            val requirementInfo = masterObj!!.masterData[1]
            if(!isExclusiveScreen){
                    //for normal instance
                val mFilterAvailableObj = CommonMainFilters(propertyInfo!!.refName,propertyInfo.refValue,false)
                val mFilterRequireObj = CommonMainFilters(requirementInfo!!.refName,requirementInfo.refValue,false)
                if(propertyInfo != null){
                    for(prop in propertyInfo.listingTypeMaster){
                        // For example a listing type named X with refValue 2 in a group with
                        // refValue 0 becomes "Available - X" with refId 2 and parentID 0.
                        val mainFilterObj = MainFilters("Available - ${prop?.refName}", prop?.refValue!!,propertyInfo.refValue,false)
                        viewModel.mainFilterTypeList.add(mainFilterObj)

                    }
                }
                if(requirementInfo != null){
                    for(prop in requirementInfo.listingTypeMaster){
                        val mainFilterObj = MainFilters("Requirement - ${prop?.refName}", prop?.refValue!!,requirementInfo.refValue, false)
                        viewModel.mainFilterTypeList.add(mainFilterObj)
                    }
                }
            }else{
                val buildings =  propertyInfo.listingTypeMaster[0].buildingTypeMaster[0].propertyTypeListMasters
                if(buildings != null){
                    for(build in buildings){
                        val buildingObj =  MainFilters(build?.propertyName!!, build?.propertyTypeId!!,1,false)
                        viewModel.mainFilterTypeList.add(buildingObj)

                    }
                }
                //IsExclusive instance

            }


        }

    }

    /**
     * Marks the filter selected when its refId appears in the comma-separated ATTR_LISTING_TYPE of
     * the notification bundle, so "0,2" selects filters with refId 0 or 2. Each part goes through
     * toInt, so a non-numeric part throws, and a missing key throws at !!.
     */
    private fun setListingSelectionIfBundelPresent(it:MainFilters) {
        if(bundleFromNotification != null){
            val listingString = bundleFromNotification?.getString(Constant.ATTR_LISTING_TYPE)!!
            if(!listingString.isNullOrEmpty()){
                val array = listingString.split(",")
                for (obj in array){
                    if(it.refId == obj.toInt()){
                        it.selected =  true
                    }
                }
            }
        }
    }

    /**
     * Maps ATTR_REQUIREMENT_TYPE onto the two group filters: "0" selects only the available group,
     * "1" only the requirement group and "-1" both. Any other value, or an empty or missing one,
     * leaves both flags as they were.
     */
    private fun setRequirementTypeIfBundlePresent(mainFilterAvailableObj:CommonMainFilters,mainFilterRequireObj:CommonMainFilters) {
        if(bundleFromNotification != null){
            val requirementType = bundleFromNotification!!.getString(Constant.ATTR_REQUIREMENT_TYPE)
            if(!requirementType.isNullOrEmpty()){
                when(requirementType){
                    "0" ->{
                        mainFilterAvailableObj.selected =  true
                        mainFilterRequireObj.selected = false
                    }
                    "1" ->{
                        mainFilterAvailableObj.selected =  false
                        mainFilterRequireObj.selected = true
                    }
                    "-1" ->{
                        mainFilterAvailableObj.selected =  true
                        mainFilterRequireObj.selected = true
                    }
                }
            }
        }
    }


    /**
     * Stored JSON under masterData is parsed into masterObj. When none is stored, a download
     * starts and its result is published on the application LiveData, where
     * listenToMasterDataResponse stores it and rebuilds; masterObj stays null meanwhile. A country
     * id of 100 keeps defaultMasterName, and any other id, a missing one included, selects
     * defaultMasterNameDubai.
     */
    private fun getmasterData() {

        masterData = appUtils.readStringFromPref("masterData")
        if(!masterData.isNullOrBlank()){
            masterObj = Gson().fromJson(masterData, ListingMasterData::class.java)
            masterDataLoading = false
        }else{
            masterDataLoading = true
            val userDataObj =  viewModel.userData.userData
            val country = userDataObj?.countryId
            var mastName = Constant.defaultMasterName
            if(country != 100){
                mastName = Constant.defaultMasterNameDubai
            }
            homeModel.downloadMasterDataSynchronous(mastName){
                var applicationObj = requireActivity().application as SQCDubaiApplication
                applicationObj.listingMasterDataResponse.value = it
            }

        }

    }

    /**
     * Fills viewModel.countryId from the stored user, throwing when it is null, then takes the
     * first master location whose locRefId equals it and copies its locationId. If that location
     * has cities and one matches the user's cityId, its id and name become viewModel's default
     * city and the sheet's selection; otherwise those keep their previous values. Without
     * masterObj or a matching location only countryId changes.
     */
    private fun getuserLocationAndCountryId() {
        val userObj =appUtils.readUserData()
        viewModel.countryId =  userObj.userData?.countryId!!

        val userloc = ArrayList<SpLocation>()
        if(masterObj!=null){
            val locations =  masterObj!!.spLocations
            for (loc in locations.filter { it.locRefId == viewModel.countryId }){
                userloc.add(loc!!)
            }
            if(userloc.isNotEmpty()){
                userspLocationObj = userloc.first()
                viewModel.locationId =  userspLocationObj!!.locationId

                var noCityAvailable = userspLocationObj!!.mastercities.isNullOrEmpty()
                if(!noCityAvailable){
                    // select the user's saved city if the location has it
                    val currentCityId =  appUtils.readUserData().userData!!.cityId
                    val cityObj = getFilteredCity(userspLocationObj?.mastercities!!,currentCityId)
                    if(cityObj != null){
                        viewModel.cityId = cityObj.cityid
                        viewModel.cityName = cityObj.cityName
                        selectionCityId = viewModel.cityId
                    }

                }

            }

        }

    }



    /**
     * Linear search returning the first city whose locRefId equals cityId, or null when cityId is
     * null or nothing matches.
     */
    private fun getFilteredCity(mastercities: List<SpLocation.MasterCity?>, cityId: Int?): MasterCity? {
        val size = mastercities.size
        var selectedCity: MasterCity? = null
        for (i in 0 until size) {
            val obj = mastercities[i]
            if (cityId != null) {
                if(obj!!.locRefId == cityId){
                    selectedCity = obj
                    break
                }
            }
        }
       return selectedCity
    }



    /**
     * Prepares the property type list in the sheet with an empty TileAdapter, which
     * setpropertyAdapter later fills with the chosen building type's property types. The scroll
     * listener made in loadFilterData, before this runs, is attached when it exists.
     */
    private fun initialiseAdapters() {
        listingFilterBottomSheet.filterPropertyContainer.layoutManager = LinearLayoutManager(requireContext())
        listingFilterBottomSheet.filterPropertyContainer.isNestedScrollingEnabled = true
        listingFilterBottomSheet.filterPropertyContainer.setHasFixedSize(true)

        propertyTypeAdapter = TileAdapter<ListingMasterData.MasterData.ListingTypeMaster.BuildingTypeMaster.PropertyTypeMasters>(
            ArrayList(),
            activity, { data, elementPosition, renderSelection, currentSelectionStatus ->
                onItemClicked(data, elementPosition, renderSelection, currentSelectionStatus)
            })

        propertyTypeAdapter.setHasStableIds(true)

        listingFilterBottomSheet.filterPropertyContainer.adapter = propertyTypeAdapter

        customScrollListener?.let { listingFilterBottomSheet.filterPropertyContainer.addOnScrollListener(it) }
    }


    /**
     * Each call returns a new manager, since a RecyclerView needs its own; chips flow left to
     * right and wrap onto new rows.
     */
    private fun getLayoutManager(): FlexboxLayoutManager {
        return FlexboxLayoutManager(requireContext()).also {
            it.flexDirection = FlexDirection.ROW
            it.flexWrap = FlexWrap.WRAP
            it.justifyContent = JustifyContent.FLEX_START
        }
    }


    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_alllisting, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Kept so helpers and observers registered below can reach views without view!!.
        fragmentView = view
        if (isExclusiveScreen) {
            appbarr.visibility = View.GONE
        }

        listingsAdapter = ListListingAdapter((requireActivity() as AppCompatActivity), true, appUtils.readUserData().userData,
                viewModel,homeModel,
                requireActivity().application as SQCDubaiApplication)
        filterNestedScrollView = LockableNestedScrollView(requireContext())

        val linearLayoutManager = LinearLayoutManager(requireContext())
        fragmentView.listingRecyclerView.layoutManager = linearLayoutManager
        fragmentView.listingRecyclerView.adapter = listingsAdapter
       

        // With master data already stored the request is built and the first load starts now;
        // otherwise the master-data observer does the same once the download arrives.
        if (masterObj != null) {

            // Runs before the request is built, because setDefaultRequestvalues and
            // getMostPopularListing read the cityId, locationId and selectionCityId set here.
            getuserLocationAndCountryId()

            //if list from most popular
            bundleFromMostPopular?.also {
                // Missing keys read as 0.
                val subLocalityId = it.getInt("subLocalityId", 0)
                val cityId = it.getInt("cityId", 0)
                val type =  it.getString("mostPopType")
                setMostPopularRequestAndView(subLocalityId, cityId, type)
                listenToResponseFromFetchListingApi()
            } ?: run {
                createFilterData()
                setDefaultRequestvalues(true)
                viewModel.fetchDefaultLisitingWithoutFilters()
                listenToResponseFromFetchListingApi()
                getMostPopularListing()

            }
           
            setMainFilters()
        }

        // Checking shows the container, tabs and pager only when popular data exists; unchecking
        // hides the tabs and pager but leaves the container visible.
        toggle.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked && isMostPopularListingExist) {
                mostPopularContainer.visibility = View.VISIBLE
                popularListingSlidingTabLayout.visibility = View.VISIBLE
                popularListingsViewPager.visibility = View.VISIBLE
            } else {
                popularListingSlidingTabLayout.visibility = View.GONE
                popularListingsViewPager.visibility = View.GONE
            }
        }


        // addViewInEmptyContainer runs before emptyAddListingButtonListener, which finds its
        // button inside the empty container.
        addViewInEmptyContainer()
        addViewInNoInternetContainer()
        listenToInitLoaderState()
        listenToDeleteListingApi()
        listenToInitialEmptyState()
        listenToTrackEventState()
        listenToApiError()
        showDetailFilters()
        refreshList()
        emptyAddListingButtonListener()
    }


    /**
     * Unchecking the toggle first hides the previous tabs; the response handler checks it again
     * when data arrive. The request uses selectionCityId, so the city must be resolved before this
     * call. Does nothing in exclusive mode.
     */
    internal fun getMostPopularListing() {
        if (!isExclusiveScreen) {
            toggle.isChecked = false
            viewModel.mostPopularListingRequest.cityId = selectionCityId
            viewModel.getMostPopularListing()
        }
    }


/**
 * Observed with the activity as owner, so it stays registered until the activity is destroyed
 * rather than with this view. Each value is multiplied by 10 and sent as ScrollDepth, so 3 becomes
 * 30.
 */
private fun listenToTrackEventState() {
    viewModel.trackEvent.observe(requireActivity(), Observer {
        val mMoEPayload = PayloadBuilder()
        mMoEPayload.putAttrInt("ScrollDepth", it * 10)
        trackEventWithPayLoad(requireActivity() as AppCompatActivity, Constant.LISTING_ALL_LISTINGS_MORE,mMoEPayload)
    })
}

/**
 * Every error string is logged, but only Constant.NO_NETWORK_EXCEPTION shows and restyles the
 * no-internet container; other strings change nothing on screen. Like the track event observer it
 * is bound to the activity.
 */
private fun listenToApiError() {
    viewModel.apiError.observe(requireActivity(), Observer {
        Log.d("alllistingerror",it)
        if(!it.isNullOrEmpty()){
            if (it == Constant.NO_NETWORK_EXCEPTION){
            fragmentView.findViewById<LinearLayout>(R.id.noInternetContainer).visibility =
                View.VISIBLE
            val theme = context?.theme!!
            val connectionSettingsDrawable: VectorDrawableCompat?

                 // The shared flag alternates the no-internet dialog between its blue and white styles
                 if (flag == 1) {
                     fragmentView.findViewById<LinearLayout>(R.id.noInternetContainer).cardView.background.setTint(requireActivity().resources.getColor(R.color.dark_blue))
                     connectionSettingsDrawable =
                         VectorDrawableCompat.create(requireActivity().resources, R.drawable.ic_no_internet_blue, theme)
                     fragmentView.findViewById<LinearLayout>(R.id.noInternetContainer).ratingHeader.background =
                         connectionSettingsDrawable
                     fragmentView.findViewById<LinearLayout>(R.id.noInternetContainer).neverAskButton.setTextColor(requireActivity().resources.getColor(R.color.light_blue))
                     fragmentView.findViewById<LinearLayout>(R.id.noInternetContainer).btnRetry.backgroundTintList = ColorStateList.valueOf(requireActivity().resources.getColor(R.color.white))
                     fragmentView.findViewById<LinearLayout>(R.id.noInternetContainer).btnRetry.setTextColor(requireActivity().resources.getColor(R.color.grey_dark))
                     fragmentView.findViewById<LinearLayout>(R.id.noInternetContainer).noInternetHeading.setTextColor(requireActivity().resources.getColor(R.color.light_blue))
                     fragmentView.findViewById<LinearLayout>(R.id.noInternetContainer).btnDismiss.setTextColor(requireActivity().resources.getColor(R.color.white))
                    flag = 0
            }else {
                     connectionSettingsDrawable =
                         VectorDrawableCompat.create(requireActivity().resources, R.drawable.ic_no_internet_white, theme)
                     fragmentView.findViewById<LinearLayout>(R.id.noInternetContainer).ratingHeader.background =
                         connectionSettingsDrawable
                     fragmentView.findViewById<LinearLayout>(R.id.noInternetContainer).cardView.background.setTint(requireActivity().resources.getColor(R.color.white))
                     fragmentView.findViewById<LinearLayout>(R.id.noInternetContainer).neverAskButton.setTextColor(requireActivity().resources.getColor(R.color.grey_dark))
                     fragmentView.findViewById<LinearLayout>(R.id.noInternetContainer).btnRetry.backgroundTintList = ColorStateList.valueOf(requireActivity().resources.getColor(R.color.red))
                     fragmentView.findViewById<LinearLayout>(R.id.noInternetContainer).btnRetry.setTextColor(requireActivity().resources.getColor(R.color.white))
                     fragmentView.findViewById<LinearLayout>(R.id.noInternetContainer).noInternetHeading.setTextColor(requireActivity().resources.getColor(R.color.grey_dark))
                     fragmentView.findViewById<LinearLayout>(R.id.noInternetContainer).btnDismiss.setTextColor(requireActivity().resources.getColor(R.color.grey_dark))
                 flag = 1
                }
            }
        }
    })


}

/**
 * Inflates the no-internet card without attaching it and then adds it to the container. The radius
 * is 0 dp converted to pixels, which is 0, giving square corners. Retry calls onRefresh, and
 * listenToInitialEmptyState hides the container again after a non-empty load.
 */
private fun addViewInNoInternetContainer() {

    val view = layoutInflater.inflate(R.layout.layout_no_internet_dialog,this.view!!.findViewById<LinearLayout>(R.id.noInternetContainer), false) as View
    view.cardView.radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,0.0f,context?.resources?.displayMetrics )
    view.btnRetry.setOnClickListener(object : View.OnClickListener {
        override fun onClick(value: View) {
            onRefresh()
        }
    })



    fragmentView.findViewById<LinearLayout>(R.id.noInternetContainer).addView(view)


}
/**
 * Adds the empty-state layout to its container once per view, with a message chosen by mode.
 */
private fun addViewInEmptyContainer() {

    val containerData: ViewGroup? = view!!.findViewById<LinearLayout>(R.id.emptyContainer)
    val view = layoutInflater.inflate(R.layout.empty_alllisting,containerData, false) as View

    if (isExclusiveScreen)
    {
        view.txtDummy.text = "Uh oh ! No Exclusive listings for you yet. Please check after some time."
    }else{
        view.txtDummy.text="None of the listings matches your criteria Leave Your Requirement/Inventory here for other realtors"
    }



    fragmentView.findViewById<LinearLayout>(R.id.emptyContainer).addView(view)


}

private fun emptyAddListingButtonListener()
{
    // The button is searched for inside the empty container, which holds the layout added by
    // addViewInEmptyContainer; the listener object receives this fragment.
    fragmentView.findViewById<LinearLayout>(R.id.emptyContainer).findViewById<Button>(R.id.btnEmptyAddListing).setOnClickListener(EmptyAddListingButtonListener(this))
}

private fun refreshList()
{
    // Pull-to-refresh calls this fragment's onRefresh.
    fragmentView.findViewById<SwipeRefreshLayout>(R.id.pullToRefreshListings).setOnRefreshListener(this)
}


    // Fills the listing request with default values, or with the filters carried
    // by the notification bundle when one is supplied.
    private fun setDefaultRequestvalues(checkBundleValues: Boolean) {
        // A new ListListingRequest is made each time, so earlier filters are dropped. With
        // checkBundleValues and a notification bundle, each non-empty ATTR_ string overrides a
        // default and numeric ones go through toInt; ATTR_LISTING_TYPE and ATTR_BUILDING_ID may be
        // absent but the others are read with !!. A missing key or bad number throws into the
        // catch, leaving the request with only the fields set before it. The other two branches
        // set the same defaults, and only the false branch, used by reset, also copies the city
        // into mostPopularListingRequest.
        try {
            viewModel.request = ListListingRequest()

            if (checkBundleValues){
                if (bundleFromNotification != null){

                    var listingType: String? = ""
                    var requirementType: String = ""
                    var buldingType: String = ""
                    var propertyTypeId: String = ""
                    var cityId: String = ""
                    var localityId: String = ""
                    var buildingId: String = ""
                    var minPrice: String = ""
                    var maxPrice: String = ""
                    var minSize: String = ""
                    var maxSize: String = ""
                    var sortBy: String = ""

                    listingType = bundleFromNotification?.getString(Constant.ATTR_LISTING_TYPE)
                    requirementType = bundleFromNotification?.getString(Constant.ATTR_REQUIREMENT_TYPE)!!
                    buldingType = bundleFromNotification?.getString(Constant.ATTR_BUILDING_TYPE)!!
                    propertyTypeId = bundleFromNotification?.getString(Constant.ATTR_PROPERTY_TYPE)!!
                    cityId = bundleFromNotification?.getString(Constant.ATTR_CITY_ID)!!
                    localityId = bundleFromNotification?.getString(Constant.ATTR_LOCALITY_ID)!!

                    var ifBuildingIdPresent = bundleFromNotification?.containsKey(Constant.ATTR_BUILDING_ID)
                    if (ifBuildingIdPresent!!){
                        buildingId = bundleFromNotification?.getString(Constant.ATTR_BUILDING_ID)!!
                    }

                    minPrice = bundleFromNotification?.getString(Constant.ATTR_MIN_PRICE)!!
                    maxPrice = bundleFromNotification?.getString(Constant.ATTR_MAX_PRICE)!!
                    minSize = bundleFromNotification?.getString(Constant.ATTR_MIN_SIZE)!!
                    maxSize = bundleFromNotification?.getString(Constant.ATTR_MAX_SIZE)!!
                    sortBy = bundleFromNotification?.getString(Constant.ATTR_SORT_BY)!!

                    if (requirementType.isNotEmpty()){
                        viewModel.request.requirementType = requirementType
                    }
                    if (!listingType.isNullOrEmpty()){
                        viewModel.request.listingType = listingType
                    }
                    if (buldingType.isNotEmpty()){
                        viewModel.request.buildingType = buldingType.toInt()
                    }
                    if (propertyTypeId.isNotEmpty()){
                        viewModel.request.propertyTypeId = propertyTypeId
                    }
                    if (cityId.isNotEmpty()){
                        // An empty city id falls back to the user's default city, while "15"
                        // becomes 15.
                        viewModel.request.cityId = cityId.toInt()
                    }else{
                        viewModel.request.cityId = viewModel.cityId
                    }
                    if (localityId.isNotEmpty()){
                        viewModel.request.subLocalityIds = localityId
                    }
                    if (buildingId.isNotEmpty()){
                        viewModel.request.buildingId = buildingId.toInt()
                    }
                    if (minPrice.isNotEmpty()){
                        viewModel.request.wantMinPrice = minPrice.toInt()
                    }
                    if (maxPrice.isNotEmpty()){
                        viewModel.request.wantMaxPrice = maxPrice.toInt()
                    }
                    if (minSize.isNotEmpty()){
                        viewModel.request.wantMinArea = minSize.toInt()
                    }
                    if (maxSize.isNotEmpty()){
                        viewModel.request.wantMaxArea = maxSize.toInt()
                    }
                    if (sortBy.isNotEmpty()){
                        viewModel.request.shortBy = sortBy.toInt()
                    }

                    viewModel.request.apiAccessCode = appUtils.readUserData().apiAccessCode
                    viewModel.request.saveLog = false

                    // Work coordinates are read with !!, so a user without them throws into the
                    // catch.
                    viewModel.request.latitude = appUtils.readUserData().userData?.workLatitude!!.toDouble()
                    viewModel.request.longitude = appUtils.readUserData().userData?.workLongitude!!.toDouble()
                    viewModel.request.countryId = viewModel.locationId
                    viewModel.request.source = Constant.SOURCE

                    if (isExclusiveScreen){
                        viewModel.request.exclusive = 1
                    }else{
                        viewModel.request.exclusive = 0
                    }
                }else{
                    viewModel.request.requirementType = "-1"
                    viewModel.request.listingType = "-1"
                    viewModel.request.shortBy = 0
                    viewModel.request.cityId = viewModel.cityId
                    viewModel.request.saveLog = false
                    viewModel.request.apiAccessCode = appUtils.readUserData().apiAccessCode
                    viewModel.request.source = Constant.SOURCE
                    viewModel.request.countryId = viewModel.locationId

                    viewModel.request.latitude = appUtils.readUserData().userData?.workLatitude!!.toDouble()
                    viewModel.request.longitude = appUtils.readUserData().userData?.workLongitude!!.toDouble()
                    if (isExclusiveScreen){
                        viewModel.request.exclusive = 1
                    }else{
                        viewModel.request.exclusive = 0
                    }
                }
            }else{
                viewModel.request.requirementType = "-1"
                viewModel.request.listingType = "-1"
                viewModel.request.shortBy = 0
                viewModel.request.cityId = viewModel.cityId
                viewModel.request.saveLog = false
                viewModel.request.apiAccessCode = appUtils.readUserData().apiAccessCode
                viewModel.request.source = Constant.SOURCE
                viewModel.request.countryId = viewModel.locationId

                viewModel.request.latitude = appUtils.readUserData().userData?.workLatitude!!.toDouble()
                viewModel.request.longitude = appUtils.readUserData().userData?.workLongitude!!.toDouble()

                viewModel.mostPopularListingRequest.cityId = viewModel.cityId
                if (isExclusiveScreen){
                    viewModel.request.exclusive = 1
                }else{
                    viewModel.request.exclusive = 0
                }
            }
        }catch (e: Exception){
            e.printStackTrace()
        }
    }


    /**
     * Starts in the loading look before the first result, with the shimmer shown and the list
     * hidden. LOADING starts the shimmer animation and LOAD_COMPLETE stops it and swaps back to
     * the list; other statuses are ignored.
     */
    private fun listenToInitLoaderState() {
        fragmentView.findViewById<ShimmerFrameLayout>(R.id.listingShimmerContainer).visibility =
            View.VISIBLE
        fragmentView.findViewById<RecyclerView>(R.id.listingRecyclerView).visibility =
            View.GONE

        viewModel.initialLoadingState.observe(viewLifecycleOwner, Observer {
            when (it.status) {
                Status.LOADING -> {
                    fragmentView.findViewById<ShimmerFrameLayout>(R.id.listingShimmerContainer).startShimmer()
                }
                Status.LOAD_COMPLETE -> {
                    fragmentView.findViewById<ShimmerFrameLayout>(R.id.listingShimmerContainer)
                        .stopShimmer()
                    fragmentView.findViewById<ShimmerFrameLayout>(R.id.listingShimmerContainer).visibility =
                        View.GONE
                    fragmentView.findViewById<RecyclerView>(R.id.listingRecyclerView).visibility =
                        View.VISIBLE
                }
            }
        })
    }

    /**
     * Each new PagedList is logged item by item and then replaces what listingsAdapter shows. The
     * first-load paths in onViewCreated and the master-data observer both call this.
     */
    private fun listenToResponseFromFetchListingApi() {
        viewModel.listingPropertyList.observe(viewLifecycleOwner,
            Observer<PagedList<ListListingResponse.MyProperty>> {
                for(j in it)
                {
                    Log.e("PAGED LIST ID",j.propertyId.toString())
                }
                Log.e("PAGED LIST SIZE",it.size.toString())

                listingsAdapter.submitList(it)
            })
    }

    /**
     * ShowDetailFiltersClickListener receives this fragment and is attached to the filter bar.
     */
    private fun showDetailFilters() {
        view!!.findViewById<LinearLayout>(R.id.linearMainFilter).setOnClickListener(
            ShowDetailFiltersClickListener(this)
        )
    }

    fun loadFilterData() {

        // Opens the filter sheet that lives in the host activity; the host must use
        // LockableBottomSheetBehavior for it, since the cast fails otherwise. The scroll listener
        // is made before renderFilterType so initialiseAdapters can attach it. The sheet is built
        // only once, tracked by viewModel.bottomSheetRendered; later openings only copy the
        // current request back into its views, and the first opening does so only for notification
        // filters. Without masterObj nothing happens.
        listingFilterBottomSheet =
            requireActivity().findViewById(R.id.listingFilterBottomsheet) as FrameLayout
        val bottomSheetBehavior =
            BottomSheetBehavior.from(listingFilterBottomSheet) as LockableBottomSheetBehavior<FrameLayout>
        customScrollListener =
            CustomScrollListener(bottomSheetBehavior, filterNestedScrollView)
        if (masterObj != null) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            trackEvent(Constant.ALL_LISTING_FILTER_OPEN)
            //call method to set callback of bottomsheet
            setUpBottomSheetBehaviour(bottomSheetBehavior)
            listingFilterBottomSheet.findViewById<ImageView>(R.id.imgCloseFilter).setOnClickListener(
                CloseFilterClickListener(bottomSheetBehavior)
            )
            // Reset rebuilds the default request, clears every sheet control and reloads the list,
            // then hides the sheet.
            listingFilterBottomSheet.findViewById<TextView>(R.id.txtReset).setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    trackEvent(Constant.ALL_LISTING_FILTER_RESET)
                    resetAllViewsAndRequest()
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                }
            })
            if (!viewModel.bottomSheetRendered) {
                renderFilterType()
                if (bundleFromNotification != null) setvaluesFromLastRequestToView()
            } else {
                setvaluesFromLastRequestToView()
            }
        }

    }


    /**
     * Restores the filter sheet from the last request: localities, building,
     * property types, attributes, prices and areas.
     */
    private fun setvaluesFromLastRequestToView() {
        try {
            val requestList = viewModel.request.subLocalityIds

            // Non-empty localities mean chips and field text are about to be rewritten, so both
            // search watchers are muted until the end of this method.
            if( requestList != null && requestList.isNotEmpty() ) {
                textWatcherTrigger = false
                buildingTextWatcherTrigger = false
                setValueToTextWatcher = 0
            }

            setSortSelectionOnViewBasedOnCurrentRequestState()
            // setCityData also sets selectionCityId from request.cityId through
            // setSelectedCityBasedUserCity.
            setCityData()

            try{
                setLocalitiesonView(
                        viewModel.request.subLocalityIds,
                        viewModel.request.subLocalityName,
                        viewModel.request.projectIds,
                        viewModel.request.projectNames
                )
            }catch (e:Exception){
                e.printStackTrace()
            }

            listingFilterBottomSheet.findViewById<AutoCompleteTextView>(R.id.filterLocationAutoComplete).dismissDropDown()

            //set Text in Building Text
            listingFilterBottomSheet.findViewById<AutoCompleteTextView>(R.id.filterBuildingAutoComplete).setText(viewModel.request.buildingName)
            listingFilterBottomSheet.findViewById<AutoCompleteTextView>(R.id.filterBuildingAutoComplete).dismissDropDown()

            // The building fields mirror the request, so an Apply without edits sends the same
            // building again.
            buildingId = viewModel.request.buildingId
            buildingName = viewModel.request.buildingName

            //set PropertyType Selection and View
            if (this::propertyTypeAdapter.isInitialized) {
                // All tiles are cleared, then each comma-separated id in propertyTypeId, trimmed
                // and parsed, selects the first tile with that id; ids absent from the current
                // building type's list are skipped. For example "12, 15" selects tiles 12 and 15.
                if (!propertyTypeAdapter.list.isNullOrEmpty()) {
                    propertyTypeAdapter.list.forEach {
                        it.selected = 0
                    }

                    if(!viewModel.request.propertyTypeId.isNullOrEmpty()){
                        viewModel.request.propertyTypeId!!.split(",").forEach {selectedPropertyTypeValue ->
                                val propertiesList = ArrayList<PropertyTypeMasters>()
                                propertyTypeAdapter.list.filter {
                                    it.propertyTypeId == selectedPropertyTypeValue.trim().toInt()
                                }.forEach {
                                    propertiesList.add(it)
                                }
                                if ( propertiesList.isNotEmpty()){
                                    propertiesList.first().selected = 1
                                }
                        }
                    }
                    propertyTypeAdapter.notifyDataSetChanged()
                }
            }

            //Set Furnished and bedroom Status
            var furnishedSelectedValue = ""
            var bedroomSelectedValue  = ""

            // attributes becomes a copy of the request's list, so sheet edits do not touch the
            // request until Apply. Only the first attribute with id 2 and the first with id 3 are
            // read, and each value may hold several comma-separated choices.
            if(!viewModel.request.attributes.isNullOrEmpty()){

                attributes!!.clear()
                attributes = ArrayList(viewModel.request.attributes!!)

                val furnished = ArrayList<AttributeModel>()
                viewModel.request.attributes!!.filter {
                    it.attributeId == 2
                }.forEach {
                    furnished.add(it)
                }

                if ( furnished.isNotEmpty() ){
                    furnishedSelectedValue = furnished.first().attributeValue!!
                }

                val bedroom = ArrayList<AttributeModel>()
                viewModel.request.attributes!!.filter {
                    it.attributeId == 3
                }.forEach {
                    bedroom.add(it)
                }

                if ( bedroom.isNotEmpty() ){
                    bedroomSelectedValue = bedroom.first().attributeValue!!
                }
            }else{
                attributes!!.clear()

            }

            // The furnishing tiles are cleared, then each comma-separated value selects the first
            // tile whose possibleValue matches it, trimmed and ignoring case, so a value "a, b"
            // selects both matching tiles. With no stored value every tile stays unselected.
            if( furnishedSelectedValue.isNotEmpty() && listingFilterBottomSheet.findViewById<View>(R.id.filterFurnishing).findViewById<RecyclerView>(R.id.filteradditionalDetails) != null
                    && listingFilterBottomSheet.findViewById<View>(R.id.filterFurnishing).findViewById<RecyclerView>(R.id.filteradditionalDetails).adapter != null) {
                val adapter = listingFilterBottomSheet.findViewById<View>(R.id.filterFurnishing).findViewById<RecyclerView>(R.id.filteradditionalDetails).adapter as AdditionalDetailFilterAdapter
                if (!adapter.list.isNullOrEmpty()) {
                    adapter.list?.forEach {
                        it.selected = false
                    }

                    furnishedSelectedValue.split(",").forEach {selectedValue ->
                        val filteredList = ArrayList<AdditionalDetailModel>()
                        adapter.list!!.filter {
                            it.possibleValue.equals(selectedValue.trim(),true)
                        }.forEach {
                            filteredList.add(it)
                        }

                        if ( filteredList.size > 0 ){
                            filteredList.first().selected = true
                        }
                    }
                    adapter.notifyDataSetChanged()
                }
            }else{
                val adapter = listingFilterBottomSheet.findViewById<View>(R.id.filterFurnishing).findViewById<RecyclerView>(R.id.filteradditionalDetails).adapter as AdditionalDetailFilterAdapter

                if (!adapter.list.isNullOrEmpty()) {
                    adapter.list?.forEach {
                        it.selected = false
                    }
                }
                adapter.notifyDataSetChanged()
            }

            // Same restore for the bedroom tiles, driven by the attribute with id 3.
            if( bedroomSelectedValue.isNotEmpty() && listingFilterBottomSheet.findViewById<View>(R.id.filterBedroom) != null
                    && listingFilterBottomSheet.findViewById<View>(R.id.filterBedroom).findViewById<RecyclerView>(R.id.filteradditionalDetails).adapter != null) {

                val adapter = listingFilterBottomSheet.findViewById<View>(R.id.filterBedroom).findViewById<RecyclerView>(R.id.filteradditionalDetails).adapter as AdditionalDetailFilterAdapter
                if (!adapter.list.isNullOrEmpty()) {
                    adapter.list?.forEach {
                        it.selected = false
                    }

                    bedroomSelectedValue.split(",").forEach {selectedValue ->
                        val filteredList = ArrayList<AdditionalDetailModel>()
                        adapter.list!!.filter {
                            it.possibleValue.equals(selectedValue.trim(),true)
                        }.forEach {
                            filteredList.add(it)
                        }
                        if ( filteredList.size > 0 ){
                            filteredList.first().selected = true
                        }
                    }

                    adapter.notifyDataSetChanged()
                }
            }else{
                val adapter = listingFilterBottomSheet.findViewById<View>(R.id.filterBedroom).findViewById<RecyclerView>(R.id.filteradditionalDetails).adapter as AdditionalDetailFilterAdapter

                if (!adapter.list.isNullOrEmpty()) {
                    adapter.list?.forEach {
                        it.selected = false
                    }
                }
                adapter.notifyDataSetChanged()
            }

            try {
                // The stored price is found by value in the location's price steps and its index
                // becomes the progress, since the bars count steps: with steps [0, 5000, 10000] a
                // wantMinPrice of 5000 gives progress 1. A value not in the list leaves the bar
                // alone. Setting progress fires onProgressChanged, which updates minPricevalue and
                // can push the max bar up, so the max bar is restored after this.
                if(viewModel.request.wantMinPrice != null && userspLocationObj != null && !userspLocationObj!!.prices.minValue.isNullOrEmpty()) {

                    val index: Int = userspLocationObj!!.prices.minValue.indexOf(viewModel.request.wantMinPrice!!)

                    if (index != -1) {
                        listingFilterBottomSheet.findViewById<AppCompatSeekBar>(R.id.minSeekBar).progress = index
                        listingFilterBottomSheet.findViewById<AppCompatTextView>(R.id.minSeekbarBarValue).text = BindDataUtils.getFormattedPrice(viewModel.request.wantMinPrice.toString(),"inr")
                    }
                }
            }catch (e:Exception){}

            try {
                if( userspLocationObj != null && !userspLocationObj!!.prices.maxValue.isNullOrEmpty() ) {
                    // A null wantMaxPrice throws at !! and the catch skips this restore.
                    val index: Int = userspLocationObj!!.prices.maxValue.indexOf(viewModel.request.wantMaxPrice!!)

                    if (index != -1) {
                        listingFilterBottomSheet.findViewById<AppCompatSeekBar>(R.id.maxSeekBar).progress = index
                        listingFilterBottomSheet.findViewById<TextView>(R.id.maxSeekbarBarValue).text = BindDataUtils.getFormattedPrice(viewModel.request.wantMaxPrice.toString(),"inr")
                    }
                }
            }catch (e:Exception){}

            try {
                if(viewModel.request.wantMinArea != null && userspLocationObj != null && !userspLocationObj!!.areas.minValue.isNullOrEmpty()) {

                    // Areas use the same index lookup against the location's area steps, shown as
                    // plain numbers instead of formatted prices.
                    val index: Int = userspLocationObj!!.areas.minValue.indexOf(viewModel.request.wantMinArea!!)

                    if (index != -1) {
                        listingFilterBottomSheet.findViewById<AppCompatSeekBar>(R.id.minAreaBar).progress = index
                        listingFilterBottomSheet.findViewById<AppCompatTextView>(R.id.minAreaSeekbarBarValue).text = viewModel.request.wantMinArea.toString()
                    }
                }
            }catch (e:Exception){}

            try {
                if( userspLocationObj != null && !userspLocationObj!!.areas.maxValue.isNullOrEmpty() ) {
                    val index: Int = userspLocationObj!!.areas.maxValue.indexOf(viewModel.request.wantMaxArea!!)

                    if (index != -1) {
                        listingFilterBottomSheet.findViewById<AppCompatSeekBar>(R.id.maxAreaBar).progress = index
                        listingFilterBottomSheet.findViewById<TextView>(R.id.maxSeekbarAreaValue).text = viewModel.request.wantMaxArea.toString()
                    }
                }
            }catch (e:Exception){}

            // Runs last, so the filter type flags reflect the restored furnishing and bedroom
            // values.
            setFilterStatus(furnishedSelectedValue,bedroomSelectedValue)

        }catch (e:Exception){}

        textWatcherTrigger = true
        buildingTextWatcherTrigger = true
    }


    // Rebuilds the selected locality and project chips from comma-separated ids and names.
    private fun setLocalitiesonView(
        sublocalityId: String?,
        subLocalityName: String?,
        buildingId: String?,
        projectNames: ArrayList<String>
    ) {
        // Chips are cleared first so repeated openings do not duplicate them; with no locality
        // names and no project ids nothing more is added. Ids and names are paired by index, so
        // each id needs a name at the same position or the lookup throws, which the caller's try
        // catches. Ids "4,9" with names "A,B" give Locality chips A with 4 and B with 9, and
        // project ids pair with projectNames the same way.
        localitise.clear()
        listingFilterBottomSheet.findViewById<FlexboxLayout>(R.id.flexSelectedLocation).removeAllViews()
        if (subLocalityName.isNullOrEmpty() && buildingId.isNullOrBlank())
            return

        val subLocalityNames = if (subLocalityName?.isNotEmpty()!!) subLocalityName!!.split(",") else listOf()
        val buildingNames = if (buildingId?.isNotEmpty()!!) buildingId?.split(",")!! else listOf()
        val subLocalityIds = if (sublocalityId?.isNotEmpty()!!) sublocalityId!!.split(",") else listOf()
        subLocalityIds.forEachIndexed { index, id ->
            val locality = subLocalityNames[index]
            addtoLocalities(
                ListingLocationResponse.LocationDetail(
                    refName = locality,
                    type = "Locality",
                    refId = id.toInt()
                )
            )
        }
        buildingNames.forEachIndexed { index, id ->
            val projectName: String = projectNames[index]
            addtoLocalities(
                ListingLocationResponse.LocationDetail(
                    refName = projectName,
                    type = "Project",
                    refId = id.toInt()
                )
            )
        }

    }



    // Marks which filter types differ from their defaults in the current request.
    private fun setFilterStatus(furnishedSelectedValue:String? , bedroomSelectedValue:String? ) {
        if (::listingFilterTypeAdapter.isInitialized) {
            if (!listingFilterTypeAdapter.list.isNullOrEmpty()) {
                listingFilterTypeAdapter?.list!!.forEach {
                    it.appliedFilter = false
                }
                // The list is read by position, in createFilterData's order: 0 is location, 1 price,
                // 2 property type, 3 bedroom, 4 furnished and 5 area. It needs at least six entries.
                if (!viewModel.request.subLocalityIds.isNullOrEmpty()) {
                    listingFilterTypeAdapter?.list!!.get(0).appliedFilter = true
                }
                // A city counts as a location filter only when set and different from the user's
                // default city.
                if (viewModel.request.cityId != 0 && viewModel.request.cityId != viewModel.cityId) {
                    listingFilterTypeAdapter?.list!!.get(0).appliedFilter = true
                }
                if (viewModel.request.buildingId != 0) {
                    listingFilterTypeAdapter?.list!!.get(0).appliedFilter = true

                }
                // Prices and areas count as filters only when non-zero and different from the
                // first step of their list, so with min steps starting at 0 a wantMinPrice of 0 or
                // of the first step is not flagged.
                if (viewModel.request.wantMinPrice != 0 && userspLocationObj?.prices?.minValue?.isNotEmpty() == true && viewModel.request.wantMinPrice != userspLocationObj?.prices?.minValue?.get(0)) {
                    listingFilterTypeAdapter?.list!!.get(1).appliedFilter = true
                }
                if (viewModel.request.wantMaxPrice != 0  && userspLocationObj?.prices?.maxValue?.isNotEmpty() == true && viewModel.request.wantMaxPrice != userspLocationObj?.prices?.maxValue?.get(0)) {
                    listingFilterTypeAdapter?.list!!.get(1).appliedFilter = true
                }
                if (viewModel.request.wantMinArea != 0  && userspLocationObj?.areas?.minValue?.isNotEmpty() == true && viewModel.request.wantMinArea != userspLocationObj?.areas?.minValue?.get(0)) {
                    listingFilterTypeAdapter?.list!!.get(5).appliedFilter = true
                }
                if (viewModel.request.wantMaxArea != 0  && userspLocationObj?.areas?.maxValue?.isNotEmpty() == true && viewModel.request.wantMaxArea != userspLocationObj?.areas?.maxValue?.get(0)) {
                    listingFilterTypeAdapter?.list!!.get(5).appliedFilter = true
                }
                if (!viewModel.request.propertyTypeId.isNullOrEmpty()) {
                    listingFilterTypeAdapter?.list!!.get(2).appliedFilter = true
                }
                if (viewModel.request.buildingType != 0) {
                    listingFilterTypeAdapter?.list!!.get(2).appliedFilter = true
                }
                if (!furnishedSelectedValue.isNullOrEmpty()) {
                    listingFilterTypeAdapter?.list!!.get(4).appliedFilter = true
                }

                if (!bedroomSelectedValue.isNullOrEmpty()) {
                    listingFilterTypeAdapter?.list!!.get(3).appliedFilter = true
                }


            }
        }
    }


    /**
     * The default request is built before clearAllRequestVariables, and setCityData runs after it,
     * so selectionCityId, zeroed there, is set again from the request's city. The seekbars,
     * property types and attribute tiles are rebuilt at their first steps and unselected, the main
     * strip is cleared, and the list reloads behind the shimmer.
     */
    private fun resetAllViewsAndRequest(){
        viewModel.request = ListListingRequest()
        setDefaultRequestvalues(false)

        clearAllRequestVariables()
        setSortListener()
        setCityData()
        localitise?.clear()


        listingFilterBottomSheet.findViewById<FlexboxLayout>(R.id.flexSelectedLocation)
            .removeAllViews()

        setUpPriceRange()
        setUpAreaRange()
        setUpPropertyType()

        if(::propertyTypeAdapter.isInitialized) {
            propertyTypeAdapter.setSelectedPosition(-1)
            propertyTypeAdapter.notifyDataSetChanged()
        }


        setupFurnishingandBedroom(0,true)
        setupFurnishingandBedroom(1,false)


        resetMainFilters()


        hideRecyclerViewandShowShimmer()


        viewModel.refresh()
    }


    /**
     * The adapter exists only when the strip was built from a non-empty filter list.
     */
    private fun resetMainFilters(){
        if(::commonMainFilterAdapter.isInitialized) {
            if(!commonMainFilterAdapter.list.isNullOrEmpty()) {
                commonMainFilterAdapter.setSelectedPosition(-1)
                commonMainFilterAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * The price and area strings become empty, not "0", so the next Apply keeps the request's
     * default values for them unless a bar is moved.
     */
    private fun clearAllRequestVariables(){
        selectionCityId = 0
        minPricevalue = ""
        maxPricevalue = ""
        minAreaValue = ""
        maxAreaValue = ""
        localitise.clear()
        attributes?.clear()
        buildingTypeId = 0
        buildingId = 0
        buildingName = ""
    }

    /**
     * Empties both search fields; the watchers then fire with empty text, which clears and hides
     * the location suggestions and resets the building pick.
     */
    private fun clearAutoLocality(){
        listingFilterBottomSheet.findViewById<AutoCompleteTextView>(R.id.filterLocationAutoComplete)
            .setText("")

        listingFilterBottomSheet.findViewById<AutoCompleteTextView>(R.id.filterBuildingAutoComplete)
            .setText("")
    }

    /**
     * While the sheet is expanded the host's app bar, bottom navigation and floating menu are
     * hidden and the dummy view shown; every other state, dragging and settling included, restores
     * them. The host activity must contain all four views, since a missing one makes the cast or
     * the visibility call throw.
     */
    fun setUpBottomSheetBehaviour(bottomSheetBehavior: LockableBottomSheetBehavior<FrameLayout>)
    {

        bottomSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                      (activity!!.findViewById<View>(R.id.homeAppBar) as View).visibility = View.GONE
                      (activity!!.findViewById<BottomNavigationView>(R.id.navigation)).visibility = View.GONE
                    (activity!!.findViewById<LinearLayout>(R.id.dummy) as View).visibility = View.VISIBLE
                    (activity!!.findViewById<FloatingActionMenu>(R.id.floatingMenu) as View ).visibility = View.GONE
                }
                else
                {
                      (activity!!.findViewById<View>(R.id.homeAppBar) as View).visibility = View.VISIBLE
                        (activity!!.findViewById<BottomNavigationView>(R.id.navigation)).visibility = View.VISIBLE
                        (activity!!.findViewById<LinearLayout>(R.id.dummy) as View).visibility = View.GONE
                      (activity!!.findViewById<FloatingActionMenu>(R.id.floatingMenu) as View ).visibility = View.VISIBLE
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
    }

    private fun renderFilterType(){
        // Empty listener: taps on the sheet background do nothing
        listingFilterBottomSheet.setOnClickListener { }

        // initialiseAdapters must run before setViewData: setUpPropertyType checks the Residential
        // button, whose listener calls setpropertyAdapter and needs propertyTypeAdapter. The
        // rendered flag is stored on the view model, so later openings skip this and only restore
        // values.
        listingFilterBottomSheet.findViewById<RecyclerView>(R.id.filterContainer).layoutManager = GridLayoutManager(activity, 1)
        listingFilterTypeAdapter = ListingFilterTypeAdapter(viewModel.filterTypeList
        ) { data: ListingFilterType, elementPosition: Int ->
            onListingFilterItemClick(
                data,
                elementPosition
            )
        }
        initialiseAdapters()
        setViewData()
        listingFilterTypeAdapter.setHasStableIds(true)
        listingFilterBottomSheet.findViewById<RecyclerView>(R.id.filterContainer).adapter = listingFilterTypeAdapter
        viewModel.bottomSheetRendered = true
    }


    /**
     * Wires every control of the sheet once; callFilterApi comes last and only attaches the Apply
     * handler. Does nothing while masterObj is null.
     */
    private fun setViewData(){
        if(masterObj != null){
            setSortListener()
            setCityData()
            setLocationTextWatcher()
            setBuildingTextWatcher()
            setUpPriceRange()
            setUpAreaRange()
            setUpPropertyType()
            setupFurnishingandBedroom(0,true)
            setupFurnishingandBedroom(1,false)
            callFilterApi()
        }
    }



    /**
     * This only registers the click handler. Localities, projects, sort, price, area and the other
     * filters are copied into the request at tap time, not now.
     */
    private fun callFilterApi(){
        // Values are gathered in this order, and getOtherFiltersValue overwrites request.cityId
        // with selectionCityId. The sheet is hidden and the list reloads from the updated request;
        // fields not set here keep their earlier values.
        listingFilterBottomSheet.findViewById<Button>(R.id.btnApplyFilter).setOnClickListener {
            getLocalitiesProjectValues()
            getSortingValue()
            getPriceAreaValue()
            getOtherFiltersValue()
            BottomSheetBehavior.from(listingFilterBottomSheet).state = BottomSheetBehavior.STATE_HIDDEN
            hideRecyclerViewandShowShimmer()
            viewModel.refresh()
        }
    }


    private fun getLocalitiesProjectValues()
    {
        // For chips Locality 4 named A and Project 7 named P, the request gets subLocalityIds "4",
        // subLocalityName "A", projectIds "7" and projectNames [P]; the building comes from the
        // autocomplete pick.
        viewModel.request.subLocalityIds = getLocalitiesID()
        viewModel.request.subLocalityName = getLocalitiesName()
        viewModel.request.buildingId = buildingId
        viewModel.request.buildingName = buildingName
        viewModel.request.projectIds = getprojectIds()
        viewModel.request.projectNames = getProjectNames()
    }
    private fun getProjectNames() : ArrayList<String>
    {
         // Names of project chips in pick order, matching getprojectIds position by position,
         // which setLocalitiesonView relies on when it pairs them back.
         val list = ArrayList<String>()

         localitise.filter { res -> res.type == "Project" }.forEach { listing ->  list.add(listing.refName)}

        return list
    }

    private fun getLocalitiesID(): String {
        // Comma-joined ids of the locality chips in pick order; empty when there are none.
        return localitise.filter { res -> res.type == "Locality" }.joinToString(",") { one -> one.refId.toString() }
    }

    private fun getLocalitiesName(): String {
        return localitise.filter { res -> res.type == "Locality" }.joinToString(",") { one -> one.refName.toString() }
    }

    private fun getprojectIds(): String {

        return localitise.filter { res -> res.type == "Project" }.joinToString(",") { one -> one.refId.toString() }
    }



    internal fun addPayloadOnFilter() {
        try {
            // Sends the applied request as an analytics payload, with the city id under CITY_NAME
            // and only the first furnishing and bedroom values. Any null numeric field throws at
            // !!, the catch prints it, and no event is sent.
            PayloadBuilder().apply {


                putAttrInt("SORT_BY", viewModel.request.shortBy!!)
                putAttrInt("CITY_NAME",viewModel.request.cityId!!)
                putAttrString("LOCALITY", viewModel.request.subLocalityName)
                putAttrInt("MIN_PRICE",viewModel.request.wantMinPrice!!)
                putAttrInt("MAX_PRICE",viewModel.request.wantMaxPrice!!)
                putAttrInt("MIN_AREA",viewModel.request.wantMinArea!!)
                putAttrInt("MAX_AREA",viewModel.request.wantMaxArea!!)
                putAttrInt("BUILDING_TYPE",viewModel.request.buildingType!!)
                putAttrString("PROPERTY_TYPE",viewModel.request.propertyTypeId)
                putAttrString("REQUIREMENT_TYPE", viewModel.request.requirementType)
                putAttrString("LISTING_TYPE",viewModel.request.listingType)

                if(!viewModel.request.attributes.isNullOrEmpty()) {
                    val furnishedList = arrayListOf<AttributeModel>()
                    val bedroomList = arrayListOf<AttributeModel>()
                    // attribute id 2 is the furnishing status, 3 the bedroom count
                    viewModel.request.attributes!!.filter { it.attributeId == 2 }.forEach {
                        furnishedList.add(it)
                    }
                    viewModel.request.attributes!!.filter { it.attributeId == 3 }.forEach {
                        bedroomList.add(it)
                    }
                    if (furnishedList.isNotEmpty()) {
                        putAttrString(
                            "FURNISHING_STATUS",
                            furnishedList.first().attributeValue
                        )
                    }

                    if (bedroomList.isNotEmpty()) {
                        putAttrString(
                            "BEDROOM",
                            bedroomList.first().attributeValue
                        )
                    }
                }
                trackEventWithPayLoad(requireActivity() as AppCompatActivity, Constant.ALL_LISTING_FILTER_APPLY, this)
            }
        } catch (e: Exception) {
            e.printStackTrace()

        }
    }

    internal fun getOtherFiltersValue() {
        // The request gets a copy of attributes, so later taps in the sheet do not alter it until
        // the next Apply. The sheet's city also becomes the most-popular request's city.
        val attr = arrayListOf<AttributeModel>()
        attributes!!.forEach {
            attr.add(it)
        }
        viewModel.request.cityId = selectionCityId
        viewModel.request.propertyTypeId = getSelectedProperty()
        viewModel.request.buildingType = buildingTypeId
        viewModel.request.attributes = attr
        viewModel.mostPopularListingRequest.cityId = selectionCityId
    }

    private fun getSelectedProperty(): String {
        // Comma-joined ids of the selected tiles, for example "12,15"; empty when none is
        // selected.
        var ids = ""
        if (propertyTypeAdapter != null && propertyTypeAdapter.list != null && propertyTypeAdapter.list.size != 0) {
            val listNames = arrayListOf<PropertyTypeMasters>()
            propertyTypeAdapter.list.filter { it.selected == 1 }.forEach {
                listNames.add(it)
            }
            if (listNames.size != 0) {
                ids = listNames.joinToString(separator = ",") { masters -> masters.propertyTypeId.toString() }
            }
        }
        return ids
    }

    internal fun getPriceAreaValue(){
        //price dropdown value
        if (!minPricevalue.isNullOrEmpty())
            // Empty strings leave the request as it is and "5000" becomes 5000; a value that is
            // not an integer throws NumberFormatException.
            viewModel.request.wantMinPrice = minPricevalue!!.toInt()

        if (!maxPricevalue.isNullOrEmpty())
            viewModel.request.wantMaxPrice = maxPricevalue!!.toInt()

        //area dropdown value
        if (!minAreaValue.isNullOrEmpty())
            viewModel.request.wantMinArea = minAreaValue!!.toInt()
        if (!maxAreaValue.isNullOrEmpty())
            viewModel.request.wantMaxArea = maxAreaValue!!.toInt()
    }

    internal fun getSortingValue() {
        val radioGroup =
            listingFilterBottomSheet.findViewById<RadioGroup>(R.id.radioSortGrp)
        // With no button checked the id is -1, which matches no branch, so shortBy keeps its
        // value.
        val selectedId = radioGroup.checkedRadioButtonId
        // map the checked radio button to the sort order
        when (selectedId) {
            R.id.radioRelevant -> {
                viewModel.request.shortBy = 0
            }
            R.id.radioPriceLowToHigh -> {
                viewModel.request.shortBy = 1
            }
            R.id.radioPriceHighToLow -> {
                viewModel.request.shortBy = 2
            }
        }

    }

    private fun setSortListener() {
        // Any change of the sort group sends the sort-click event, including the programmatic
        // check below when it changes the selection; Relevant then becomes the checked default.
        listingFilterBottomSheet.findViewById<RadioGroup>(R.id.radioSortGrp)
            .setOnCheckedChangeListener { _, _ ->
                trackEvent(Constant.FILTER_LISTING_DETAIL_SORTING_CLICK)
            }
        listingFilterBottomSheet.findViewById<AppCompatRadioButton>(R.id.radioRelevant).isChecked = true
    }



    /**
     * Maps shortBy 0, 1 and 2 to Relevant, price low to high and price high to low, as
     * getSortingValue reads them. Any other value leaves the group's current check unchanged.
     */
    private fun setSortSelectionOnViewBasedOnCurrentRequestState() {
        when (viewModel.request.shortBy) {
            0 -> {
                listingFilterBottomSheet.findViewById<RadioGroup>(R.id.radioSortGrp).findViewById<AppCompatRadioButton>(
                    R.id.radioRelevant
                ).isChecked = true
            }
            1 -> {
                listingFilterBottomSheet.findViewById<RadioGroup>(R.id.radioSortGrp).findViewById<AppCompatRadioButton>(
                    R.id.radioPriceLowToHigh
                ).isChecked = true
            }
            2 -> {
                listingFilterBottomSheet.findViewById<RadioGroup>(R.id.radioSortGrp).findViewById<AppCompatRadioButton>(
                    R.id.radioPriceHighToLow
                ).isChecked = true
            }
        }
    }

    // *** Furnishing and Bedroom *****
    private fun setupFurnishingandBedroom(additionalAttributeIndex: Int, isFurnishing: Boolean) {
        // Builds one unselected tile per comma-separated entry in the attribute type's
        // possibleValue, so "a,b,c" gives three tiles. Callers pass index 0 for the furnishing box
        // and 1 for bedrooms, so filterAttributetypes needs two entries. A new adapter replaces
        // the old one, dropping earlier selections. Does nothing without a user location.
        this.userspLocationObj?.let {
            val item = it.filterAttributetypes[additionalAttributeIndex]
            val furnishing=item?.possibleValue!!.split(",").toMutableList()
            val furnishingModelObj = ArrayList<AdditionalDetailModel>()
            furnishing.forEach {

                val model = AdditionalDetailModel()
                model.possibleValue = (it)
                model.selected= false
                furnishingModelObj.add(model)
            }
            //***Setup Furnishing Adapter
            val furnishingAdapter = AdditionalDetailFilterAdapter(furnishingModelObj, item) { additionalDetailObj, attributeTypeObj, elementPosition, additionalDetailAdapter->
                onAdditionalItemclicked(additionalDetailObj, attributeTypeObj, elementPosition, additionalDetailAdapter)
            }
            furnishingAdapter.setHasStableIds(true)
            if(isFurnishing) {
                listingFilterBottomSheet.findViewById<View>(R.id.filterFurnishing).findViewById<RecyclerView>(
                    R.id.filteradditionalDetails
                )
                    .apply {
                        this.layoutManager = getLayoutManager()
                        this.setHasFixedSize(true)
                        this.adapter = furnishingAdapter
                    }
                listingFilterBottomSheet.findViewById<View>(R.id.filterFurnishing).findViewById<AppCompatTextView>(
                    R.id.txtAdditionalDetail
                ).text =
                    item.name
            }
            //**Setup Bedroom layout *****
            else
            {
                listingFilterBottomSheet.findViewById<View>(R.id.filterBedroom).findViewById<RecyclerView>(
                    R.id.filteradditionalDetails
                )
                    .apply {
                        this.layoutManager = getLayoutManager()
                        this.setHasFixedSize(true)
                        this.adapter = furnishingAdapter
                    }
                listingFilterBottomSheet.findViewById<View>(R.id.filterBedroom).findViewById<AppCompatTextView>(
                    R.id.txtAdditionalDetail
                ).text =
                    item.name
            }
        }
    }

    /**
     * Toggles the tapped tile and keeps attributes in step: deselecting removes the matching
     * attribute, and selecting first removes any equal one and then adds a new AttributeModel, so
     * the list never holds it twice. Only attribute ids 2 and 3 touch the list; tiles of other
     * types only toggle.
     */
    private fun onAdditionalItemclicked(item: AdditionalDetailModel, attributeItem: AttributeType, elementPosition: Int, furnishingAdapter: AdditionalDetailFilterAdapter) {
        if (item.selected) {
            item.selected = false
            furnishingAdapter.notifyDataSetChanged()
            when(attributeItem.attributeID)
            {
                2->checkIfContainsAttributeObject(item,2)
                3->{
                  checkIfContainsAttributeObject(item,3)
                }
            }
        } else {

            item.selected = true
            furnishingAdapter.notifyDataSetChanged()
            when(attributeItem.attributeID)
            {
                2-> {
                    val attributeGateObj = AttributeModel(item.possibleValue, 2)
                    checkIfContainsAttributeObject(item, 2)
                    viewModel.request
                    attributes?.add(attributeGateObj)
                }
                3->{
                    val attributeObj=AttributeModel(item.possibleValue, 3)
                    checkIfContainsAttributeObject(item,3)
                    attributes?.add(attributeObj)
                }
            }
        }
    }

    /**
     * Removes the first attribute with the given id whose value equals the tile's possibleValue,
     * trimmed and ignoring case; no match, or an empty list, changes nothing.
     */
    private fun checkIfContainsAttributeObject(item: AdditionalDetailModel, attributeType: Int) {
        if(!attributes.isNullOrEmpty())
        {
            val attributeOBJ=ArrayList<AttributeModel>()
            attributes!!.filter {
                    attributeObj ->
                attributeObj.attributeId==attributeType && attributeObj.attributeValue.equals(item.possibleValue!!.trim(),true)
            }.forEach {
                attributeOBJ.add(it)
            }
            if(attributeOBJ.isNotEmpty())
            {
                attributes!!.remove(attributeOBJ.first())
            }
        }
    }

    private fun setUpPropertyType() {
        // Picking Residential or Commercial finds the location's building type whose refName
        // equals the button label, ignoring case, then loads index 0 or 1 of
        // filterbuildingTypeMasters into the tiles. setpropertyAdapter also sets buildingTypeId
        // from that index, so the indexed entry's refValue is what Apply sends.
        listingFilterBottomSheet.findViewById<RadioGroup>(R.id.radioGrpBuildingType)
            .setOnCheckedChangeListener { group, checkId ->
                when (checkId) {
                    R.id.radioResidential -> {
                        if (userspLocationObj != null) {
                            val filterTypeObj = ArrayList<BuildingTypeMaster>()
                            userspLocationObj!!.filterbuildingTypeMasters.filter { BuildingTypeObj ->

                                BuildingTypeObj.refName.equals(
                                    group.findViewById<AppCompatRadioButton>(
                                        R.id.radioResidential
                                    ).text.toString(), true
                                )
                            }.forEach {
                                filterTypeObj.add(it)
                            }
                            if (filterTypeObj.isNotEmpty()) {
                                buildingTypeId = filterTypeObj.first().refValue
                            }

                        }
                        setpropertyAdapter(0)
                    }
                    R.id.radioCommercial -> {
                        if (userspLocationObj != null) {
                            val filterTypeObj = ArrayList<BuildingTypeMaster>()
                            userspLocationObj!!.filterbuildingTypeMasters.filter { BuildingTypeObj ->

                                BuildingTypeObj.refName.equals(
                                    group.findViewById<AppCompatRadioButton>(
                                        R.id.radioCommercial
                                    ).text.toString(), true

                                )
                            }.forEach {
                                filterTypeObj.add(it)
                            }
                            if (filterTypeObj.isNotEmpty()) {
                                buildingTypeId = filterTypeObj.first().refValue
                            }
                        }
                        setpropertyAdapter(1)
                    }
                }
            }
        // When this changes the checked button, the listener runs and loads the residential
        // property types.
        listingFilterBottomSheet.findViewById<AppCompatRadioButton>(R.id.radioResidential).isChecked =
            true //Set Residential By default
    }



    fun setpropertyAdapter(index: Int) {
        // Clears the selections of the outgoing list before the swap, so property picks do not
        // survive a switch of building type. A location with fewer than index + 1 building types
        // throws.
        userspLocationObj?.let {
            val propertyList = it.filterbuildingTypeMasters[index].propertyTypeListMasters
            buildingTypeId = it.filterbuildingTypeMasters[index].refValue
            propertyTypeAdapter.list.forEach { item -> item.selected = 0 }
            propertyTypeAdapter.list = propertyList
            propertyTypeAdapter.notifyDataSetChanged()

        }

    }

    private fun setUpAreaRange() {

        // The seekbars move over indexes: max is the last index of the step list and progress
        // picks an entry, so steps [0, 500, 1000] give max 2 and progress 1 means 500. Moving the
        // min bar above the max bar pushes the max bar up, and the reverse pulls the min bar down,
        // which also refreshes the other bar's value through its own listener. Exceptions from the
        // lookup are swallowed.
        userspLocationObj?.let {
            if (!it.areas.minValue.isNullOrEmpty()) {
                listingFilterBottomSheet.findViewById<AppCompatTextView>(R.id.minAreaSeekbarBarValue).text =
                    it.areas.minValue.first().toString()
                listingFilterBottomSheet.findViewById<AppCompatSeekBar>(R.id.minAreaBar).max =
                    it.areas.minValue.size - 1
                listingFilterBottomSheet.findViewById<AppCompatSeekBar>(R.id.minAreaBar).progress = 0
                listingFilterBottomSheet.findViewById<AppCompatSeekBar>(R.id.minAreaBar)
                    .setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                        override fun onProgressChanged(
                            seekBar: SeekBar?,
                            progress: Int,
                            fromUser: Boolean
                        ) {
                            if (seekBar != null) {
                                try {
                                    checkMinAreaValidate(progress)

                                    minAreaValue = userspLocationObj!!.areas.minValue[progress].toString()
                                    listingFilterBottomSheet.findViewById<AppCompatTextView>(R.id.minAreaSeekbarBarValue).text =
                                        minAreaValue

                                } catch (e: Exception) {
                                }
                            }
                        }

                        override fun onStartTrackingTouch(seekBar: SeekBar?) {
                        }

                        override fun onStopTrackingTouch(seekBar: SeekBar?) {

                        }
                    })
            }

            if (!it.areas.maxValue.isNullOrEmpty()) {
                listingFilterBottomSheet.findViewById<AppCompatSeekBar>(R.id.maxAreaBar).max =
                    it.areas.maxValue.size - 1
                listingFilterBottomSheet.findViewById<AppCompatSeekBar>(R.id.maxAreaBar).progress =
                    0
                listingFilterBottomSheet.findViewById<TextView>(R.id.maxSeekbarAreaValue).text =
                    it.areas.maxValue.first().toString()
                listingFilterBottomSheet.findViewById<AppCompatSeekBar>(R.id.maxAreaBar)
                    .setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                        override fun onProgressChanged(
                            seekBar: SeekBar?,
                            progress: Int,
                            fromUser: Boolean
                        ) {

                            try {
                                checkMaxAreaValidate(progress)
                                maxAreaValue = userspLocationObj!!.areas.maxValue[progress].toString()
                                listingFilterBottomSheet.findViewById<TextView>(R.id.maxSeekbarAreaValue).text =
                                    maxAreaValue
                            } catch (e: Exception) {
                            }
                        }

                        override fun onStartTrackingTouch(seekBar: SeekBar?) {
                        }

                        override fun onStopTrackingTouch(seekBar: SeekBar?) {
                        }
                    })
            }
        }
    }

    fun setUpPriceRange() {

        // Same index-based bars for price. Moved values are shown through
        // BindDataUtils.getFormattedPrice with "inr" as its second argument, while the first step
        // is shown unformatted at setup.
        userspLocationObj?.let {
            if (!it.prices.minValue.isNullOrEmpty()) {
                listingFilterBottomSheet.findViewById<AppCompatTextView>(R.id.minSeekbarBarValue).text =
                    it.prices.minValue.first().toString()
                listingFilterBottomSheet.findViewById<AppCompatSeekBar>(R.id.minSeekBar).max =
                    it.prices.minValue.size - 1
                listingFilterBottomSheet.findViewById<AppCompatSeekBar>(R.id.minSeekBar).progress = 0
                listingFilterBottomSheet.findViewById<AppCompatSeekBar>(R.id.minSeekBar)
                    .setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                        override fun onProgressChanged(
                            seekBar: SeekBar?,
                            progress: Int,
                            fromUser: Boolean
                        ) {
                            if (seekBar != null) {
                                try {
                                    checkMinValidate(progress)

                                    minPricevalue = userspLocationObj!!.prices.minValue[progress].toString()

                                    listingFilterBottomSheet.findViewById<AppCompatTextView>(R.id.minSeekbarBarValue).text =
                                        BindDataUtils.getFormattedPrice(minPricevalue!!, "inr")

                                } catch (e: Exception) {
                                }
                            }
                        }

                        override fun onStartTrackingTouch(seekBar: SeekBar?) {
                        }

                        override fun onStopTrackingTouch(seekBar: SeekBar?) {

                        }
                    })
            }

            if (!it.prices.maxValue.isNullOrEmpty()) {
                listingFilterBottomSheet.findViewById<AppCompatSeekBar>(R.id.maxSeekBar).max =
                    it.prices.maxValue.size - 1
                listingFilterBottomSheet.findViewById<TextView>(R.id.maxSeekbarBarValue).text =
                    it.prices.maxValue.first().toString()
                listingFilterBottomSheet.findViewById<AppCompatSeekBar>(R.id.maxSeekBar).progress =
                    0
                listingFilterBottomSheet.findViewById<AppCompatSeekBar>(R.id.maxSeekBar)
                    .setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                        override fun onProgressChanged(
                            seekBar: SeekBar?,
                            progress: Int,
                            fromUser: Boolean
                        ) {

                            try {
                                checkMaxValidate(progress)
                                maxPricevalue = userspLocationObj!!.prices.maxValue[progress].toString()

                                listingFilterBottomSheet.findViewById<TextView>(R.id.maxSeekbarBarValue).text =
                                    BindDataUtils.getFormattedPrice(maxPricevalue!!, "inr")

                            } catch (e: Exception) {
                            }
                        }

                        override fun onStartTrackingTouch(seekBar: SeekBar?) {
                        }

                        override fun onStopTrackingTouch(seekBar: SeekBar?) {
                        }
                    })
            }
        }
    }


    // Keeps the min price seekbar from going past the max price seekbar.
    private fun checkMaxValidate(maxvalue: Int) {
        if (listingFilterBottomSheet.findViewById<AppCompatSeekBar>(R.id.minSeekBar).progress >
            maxvalue
        ) {
            listingFilterBottomSheet.findViewById<AppCompatSeekBar>(R.id.minSeekBar).progress =
                maxvalue
        }

    }

    // Keeps the max price seekbar from dropping below the min price seekbar.
    private fun checkMinValidate(minvalue: Int) {

        if (minvalue >
            listingFilterBottomSheet.findViewById<AppCompatSeekBar>(R.id.maxSeekBar).progress
        ) {
            listingFilterBottomSheet.findViewById<AppCompatSeekBar>(R.id.maxSeekBar).progress =
                minvalue
        }
    }


    /**
     * With the max area bar at 1, moving the min area bar to 3 sets the max bar to 3 as well.
     */
    private fun checkMinAreaValidate(minvalue:Int){
        if (minvalue > listingFilterBottomSheet.findViewById<AppCompatSeekBar>(R.id.maxAreaBar).progress)
            listingFilterBottomSheet.findViewById<AppCompatSeekBar>(R.id.maxAreaBar).progress = minvalue
    }

    /**
     * With the min area bar at 3, moving the max area bar to 1 pulls the min bar down to 1.
     */
    private fun checkMaxAreaValidate(maxvalue:Int){
        if (listingFilterBottomSheet.findViewById<AppCompatSeekBar>(R.id.minAreaBar).progress > maxvalue)
            listingFilterBottomSheet.findViewById<AppCompatSeekBar>(R.id.minAreaBar).progress = maxvalue
    }

    private fun setLocationTextWatcher() {
        // The dropdown needs one character, but searches run only for more than three characters,
        // with a city chosen and the watcher flag on; shorter text clears and hides the
        // suggestions. Text set by picking a suggestion is skipped through isPerformingCompletion.
        // When the delayed message fires, the search goes through addListingViewModel for the
        // chosen city, old suggestions are cleared, and results arrive in
        // listenToLocationApiResponse.
        locationLocalityAutoCompleteAdapter =
            LocationLocalityAutoComplete()
        locationLocalityAutoCompleteAdapter.screenName = "Filter"
        listingFilterBottomSheet.findViewById<AutoCompleteTextView>(R.id.filterLocationAutoComplete).setAdapter(locationLocalityAutoCompleteAdapter)
        listingFilterBottomSheet.findViewById<AutoCompleteTextView>(R.id.filterLocationAutoComplete).threshold = 1

        val handler = Handler(Handler.Callback { msg ->
            if (msg != null && msg.what == TRIGGER_AUTO_COMPLETE) {
                if (!listingFilterBottomSheet.findViewById<AutoCompleteTextView>(R.id.filterLocationAutoComplete).text.isNullOrEmpty()) {
                    addListingViewModel.getLocalityAndProjectBySearch(
                        listingFilterBottomSheet.findViewById<AutoCompleteTextView>(R.id.filterLocationAutoComplete).text.toString(),
                        selectionCityId,
                        true)
                    locationLocalityAutoCompleteAdapter.clearData()

                }
            }
            false
        })
        listingFilterBottomSheet.findViewById<AutoCompleteTextView>(R.id.filterLocationAutoComplete).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (listingFilterBottomSheet.findViewById<AutoCompleteTextView>(R.id.filterLocationAutoComplete).isPerformingCompletion) {
                    return
                }
                if (s!!.isNotEmpty() && selectionCityId == 0){
                    appUtils.showToastLong("Please Select City")
                    return
                }
                // Typing "abcd" and then "abcde" within 1500 ms cancels the first message, so one
                // search runs, for "abcde".
                if (s.isNotEmpty() && s.length > 3 && textWatcherTrigger) {
                    // debounce the search until typing pauses
                    handler.removeMessages(TRIGGER_AUTO_COMPLETE)
                    handler.sendEmptyMessageDelayed(
                        TRIGGER_AUTO_COMPLETE,
                        AUTO_COMPLETE_DELAY
                    );
                } else {
                    locationLocalityAutoCompleteAdapter.clearData()
                    listingFilterBottomSheet.findViewById<AutoCompleteTextView>(R.id.filterLocationAutoComplete).dismissDropDown()
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // A picked suggestion becomes a chip, the field is emptied for the next search and the
        // keyboard is hidden.
        listingFilterBottomSheet.findViewById<AutoCompleteTextView>(R.id.filterLocationAutoComplete).onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                val item =
                    locationLocalityAutoCompleteAdapter.getItem(position)

                listingFilterBottomSheet.findViewById<AutoCompleteTextView>(R.id.filterLocationAutoComplete).setText("")

                if (item is LocationDetail) {
                    addtoLocalities(item)

                }
                hideSoftKeyboard()
            }
    }

    private fun addtoLocalities(locationdetailObj: LocationDetail) {
        // Duplicates are skipped through contains, so LocationDetail's equality decides what
        // counts as the same place. Each chip's remove button takes both the view and the entry
        // out of localitise, so Apply no longer sends it.
        if (!localitise.contains(locationdetailObj)) {
            localitise.add(locationdetailObj)
            val binding: RemovabletileBinding = DataBindingUtil.inflate(
                layoutInflater,
                R.layout.removabletile,
                view!!.findViewById<FlexboxLayout>(R.id.nearbyEditLocationsContainer),
                false
            )
            binding.selectedTile = locationdetailObj
            binding.root.findViewById<AppCompatImageView>(R.id.removeLocation).setOnClickListener {
                listingFilterBottomSheet.findViewById<FlexboxLayout>(R.id.flexSelectedLocation).removeView(binding.root)
                localitise.remove(binding.selectedTile)
            }
            listingFilterBottomSheet.findViewById<FlexboxLayout>(R.id.flexSelectedLocation).addView(binding.root)
        }
    }

    private fun setBuildingTextWatcher() {
        // Any edit resets buildingId and buildingName, so only a picked suggestion sets a
        // building. Searches need more than three characters and the building watcher flag; more
        // than three characters with no city shows a toast instead.
        buildingAdapter = FilterLocationAutoCompleteAdapter()
        listingFilterBottomSheet.findViewById<AutoCompleteTextView>(R.id.filterBuildingAutoComplete).setAdapter(buildingAdapter)
        listingFilterBottomSheet.findViewById<AutoCompleteTextView>(R.id.filterBuildingAutoComplete).threshold = 3

        val handler = Handler(Handler.Callback { msg ->
            if (msg != null && msg.what == TRIGGER_AUTO_COMPLETE) {
                if (!listingFilterBottomSheet.findViewById<AutoCompleteTextView>(R.id.filterBuildingAutoComplete).text.isNullOrEmpty()) {
                    viewModel.callLocationApi(listingFilterBottomSheet.findViewById<AutoCompleteTextView>(R.id.filterBuildingAutoComplete).text.toString(), selectionCityId, false)
                }
            }
            false
        })
        listingFilterBottomSheet.findViewById<AutoCompleteTextView>(R.id.filterBuildingAutoComplete).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                buildingId = 0
                buildingName = ""
                if (s!!.length > 3 && selectionCityId == 0){
                    appUtils.showToastLong("Please Select City")
                    return
                }
                if (s.isNotEmpty() && s.length > 3 && buildingTextWatcherTrigger) {
                    // debounce the search until typing pauses
                    handler.removeMessages(TRIGGER_AUTO_COMPLETE)
                    handler.sendEmptyMessageDelayed(
                        TRIGGER_AUTO_COMPLETE,
                        AUTO_COMPLETE_DELAY
                    );
                } else {
                    listingFilterBottomSheet.findViewById<AutoCompleteTextView>(R.id.filterBuildingAutoComplete).dismissDropDown()
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        listingFilterBottomSheet.findViewById<AutoCompleteTextView>(R.id.filterBuildingAutoComplete).onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                val item = buildingAdapter.getItem(position)
                // setText fires onTextChanged, which zeroes buildingId and buildingName, so both
                // are assigned only after it.
                listingFilterBottomSheet.findViewById<AutoCompleteTextView>(R.id.filterBuildingAutoComplete).setText(item.refName)
                buildingId = item.refId
                buildingName = item.refName
            }
        // Registered here against viewLifecycleOwner, once per sheet build.
        listenToBuildingApiResponse()
    }


    private fun listenToBuildingApiResponse(){
        // Each response's buildings are passed to buildingAdapter.addData.
        viewModel.listingBuildingResponse.observe(viewLifecycleOwner, Observer { response ->
            buildingAdapter.addData(response.locationDetail)
        })
    }

    private fun listenToLocationApiResponse() {
        // Registered in onCreate, but results only follow searches started by the location
        // watcher, which creates locationLocalityAutoCompleteAdapter first; empty results are
        // ignored.
        addListingViewModel.listingLocationResponse.observe(this, Observer { response ->
            if (!response.locationDetail.isNullOrEmpty()) {
                locationLocalityAutoCompleteAdapter.addData(response.locationDetail)
            }
        })
    }


    private fun hideSoftKeyboard() {
        // Hides the keyboard only when some view has focus, using that view's window token.
        val currentFocus = requireActivity().currentFocus
        if (currentFocus != null) {
            val inputMethodManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            inputMethodManager?.hideSoftInputFromWindow(currentFocus.windowToken, 0)
        }
    }

    private fun setCityData() {
        // Does nothing without a location or cities. The field's selection is set from the
        // request's city before the list reaches the adapter. Picking a city clears typed text,
        // chips, the building pick and the suggestions. The picked item is read from the adapter's
        // filtered data; a city id of 0, or empty filtered data, falls back to the user's default
        // city and name.
        userspLocationObj?.mastercities?.toMutableList()?.let {

            listingFilterBottomSheet.findViewById<AutoCompleteTextView>(R.id.citySpinner).setAdapter(cityAutoCompleteAdapter)
            setSelectedCityBasedUserCity(it)

            cityAutoCompleteAdapter!!.addData(ArrayList(it))
            listingFilterBottomSheet.findViewById<AutoCompleteTextView>(R.id.citySpinner).onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
                listingFilterBottomSheet.findViewById<AutoCompleteTextView>(R.id.filterLocationAutoComplete).setText("")
                localitise.clear()
                listingFilterBottomSheet.findViewById<FlexboxLayout>(R.id.flexSelectedLocation).removeAllViews()
                buildingId = 0
                buildingName = ""
                locationLocalityAutoCompleteAdapter.clearData()
                val containsCity = cityAutoCompleteAdapter?.mDataFiltered?.isNullOrEmpty()?.not()
                if (containsCity!!) {
                    val city = cityAutoCompleteAdapter?.getItem(position)
                    val cityId = city?.cityid
                    if (cityId!! != 0) {
                        selectionCityId = city?.cityid!!
                        listingFilterBottomSheet.findViewById<AutoCompleteTextView>(R.id.citySpinner).setText(city?.cityName!!)
                    } else {
                        selectionCityId = viewModel.cityId
                        listingFilterBottomSheet.findViewById<AutoCompleteTextView>(R.id.citySpinner).setText(viewModel.cityName)
                    }
                } else {
                    selectionCityId = viewModel.cityId
                    listingFilterBottomSheet.findViewById<AutoCompleteTextView>(R.id.citySpinner).setText(viewModel.cityName)

                }

            }
        }
    }

    fun onListingFilterItemClick(data: ListingFilterType, elementPosition: Int) {
        // Positions follow createFilterData's order, and from Bedrooms on they skip flipper child
        // 3, so Bedrooms shows child 4 and Sort child 7; any other position only moves the
        // highlight.
        listingFilterTypeAdapter.setSelectedPosition(elementPosition)
        listingFilterTypeAdapter.notifyDataSetChanged()
        when (elementPosition) {
            0 -> listingFilterBottomSheet.findViewById<ViewFlipper>(R.id.listingFilterViewFlipper).displayedChild = 0
            1 -> listingFilterBottomSheet.findViewById<ViewFlipper>(R.id.listingFilterViewFlipper).displayedChild = 1
            2 -> listingFilterBottomSheet.findViewById<ViewFlipper>(R.id.listingFilterViewFlipper).displayedChild = 2
            3 -> listingFilterBottomSheet.findViewById<ViewFlipper>(R.id.listingFilterViewFlipper).displayedChild = 4
            4 -> listingFilterBottomSheet.findViewById<ViewFlipper>(R.id.listingFilterViewFlipper).displayedChild = 5
            5 -> listingFilterBottomSheet.findViewById<ViewFlipper>(R.id.listingFilterViewFlipper).displayedChild = 6
            6 -> listingFilterBottomSheet.findViewById<ViewFlipper>(R.id.listingFilterViewFlipper).displayedChild = 7
            else -> {}
        }
    }

    fun <T> onItemClicked(data: T, elementPosition: Int, renderSelection: Boolean, currentSelectionStatus: Int) {
        // Generic callback from TileAdapter; only property type tiles react, flipping selected
        // between 0 and 1 when renderSelection is true, and getSelectedProperty reads those flags
        // on Apply.
        when (data) {
            is PropertyTypeMasters -> {
                if (renderSelection) {
                    data.selected = if (data.selected == 1) 0 else 1
                    propertyTypeAdapter.notifyDataSetChanged()
                }
            }
            else -> {

            }
        }
    }

    private fun setSelectionBasedFilterName(filterObj: CommonMainFilters) {

    }

    private fun listenToInitialEmptyState() {
        // true sends the empty-result event and shows the empty layout; false hides it together
        // with the no-internet card, so a non-empty load clears an earlier offline message. A null
        // value matches neither branch.
        viewModel.initialEmptyState.observe(viewLifecycleOwner, Observer { isEmptyState ->
            when (isEmptyState) {
                true -> {
                    trackEvent(requireActivity() as AppCompatActivity, Constant.EMPTY_FILTER_RESULT_ON_LISTING)
                    fragmentView.findViewById<LinearLayout>(R.id.emptyContainer).visibility = View.VISIBLE
                }
                false -> {
                    fragmentView.findViewById<LinearLayout>(R.id.emptyContainer).visibility = View.GONE
                    view!!.findViewById<LinearLayout>(R.id.noInternetContainer).hide()
                }

            }

        })
    }


    override fun onRefresh() {
        // The swipe spinner stops at once because the shimmer shows progress instead; the reload
        // uses the current request unchanged. Retry, deletion, resetOnlyAllList and
        // refreshAllListing also come through here.
        view!!.findViewById<SwipeRefreshLayout>(R.id.pullToRefreshListings).isRefreshing = false
        hideRecyclerViewandShowShimmer()
        viewModel.refresh()
    }

    private fun setSelectedCityBasedUserCity(mastercities: List<MasterCity>) {
        // A request city of 0 leaves the field and selectionCityId as they are. A city found in
        // the list fills the label and field and becomes the selection; otherwise the field is
        // blanked and selectionCityId set to -1.
        val cityList = mastercities.toMutableList()

        if (viewModel.request.cityId == 0) {
            return
        } else {
            val filterCityList = mutableListOf<MasterCity>()
            val list =
                mastercities.filter { city -> city.cityid == viewModel.request.cityId }.toMutableList()
            list.forEach {
                filterCityList.add(it)
            }
            if (filterCityList.isNotEmpty() && cityList.isNotEmpty()) {
                listingFilterBottomSheet.findViewById<TextView>(R.id.CityName).setText("Showing projects for ${filterCityList.first().cityName}")
                listingFilterBottomSheet.findViewById<AutoCompleteTextView>(R.id.citySpinner).setText(filterCityList.first().cityName)
                listingFilterBottomSheet.findViewById<AutoCompleteTextView>(R.id.citySpinner).dismissDropDown()
                selectionCityId = filterCityList.first().cityid

            } else {
                listingFilterBottomSheet.findViewById<AutoCompleteTextView>(R.id.citySpinner).setText("")
                listingFilterBottomSheet.findViewById<AutoCompleteTextView>(R.id.citySpinner).dismissDropDown()
                selectionCityId = -1
            }
        }

    }
}
