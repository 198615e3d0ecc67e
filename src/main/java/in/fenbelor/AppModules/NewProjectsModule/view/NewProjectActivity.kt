/*
 * Shows a vertically paged list of projects and lets the user narrow it by city, by an
 * exclusive-only mode, and by a filter bottom sheet of price, area, location, bedroom, amenity,
 * road, status and developer choices. The query lives in viewModel.request. Sheet controls keep
 * their own state (tile selections, chip lists, seek bars) until Apply copies it into the request;
 * refresh() then empties the pager and asks for page 1, and later pages are requested as the user
 * nears the end. Network results come back through LiveData observers registered in onCreate,
 * which open the sheets and fill the pager. The view model flags isCityChange,
 * filterBottomSheetRendered and cityBottomSheetRendered decide whether opening a sheet fetches new
 * data, rebuilds the sheet, or restores it from the last request. The seven filter categories
 * built by createFilterData share their order with the index checks in setFilterStatus and with
 * the ViewFlipper children chosen in onProjectFilterItemClick.
 */
package `in`.fenbelor.AppModules.NewProjectsModule.view

import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import `in`.fenbelor.AppModules.AddListing.adapters.ProjectDeveloperAutoComplete
import `in`.fenbelor.AppModules.AddListing.adapters.ProjectLocalityAutoComplete
import `in`.fenbelor.AppModules.AddListing.adapters.ProjectLocationAutoComplete
import `in`.fenbelor.AppModules.COLiving.home.viewmodel.SharedViewModel
import `in`.fenbelor.AppModules.Home.ListingFragModule.adapters.ProjectFilterTypeAdapter
import `in`.fenbelor.AppModules.Home.ListingFragModule.adapters.TileAdapter
import `in`.fenbelor.AppModules.NewProjectsModule.adapters.ExclusiveProjectsAdapter
import `in`.fenbelor.AppModules.NewProjectsModule.adapters.ProjectCitiesAdapter
import `in`.fenbelor.AppModules.NewProjectsModule.adapters.ProjectOtherCitiesAdapter
import `in`.fenbelor.AppModules.NewProjectsModule.model.NewProjectFilterResponse
import `in`.fenbelor.AppModules.NewProjectsModule.model.ProjectCityFilterResponse
import `in`.fenbelor.AppModules.NewProjectsModule.model.ProjectListRequest
import `in`.fenbelor.AppModules.SearchResultsActivty.viewmodel.NewProjectViewModel
import `in`.fenbelor.Base.ViewModelFactory
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.Utils.CustomScrollListener
import `in`.fenbelor.Utils.LockableBottomSheetBehavior
import `in`.fenbelor.Utils.LockableNestedScrollView
import `in`.fenbelor.databinding.ActivityNewprojectBinding
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.android.AndroidInjection
import `in`.fenbelor.Base.hide
import `in`.fenbelor.Base.setBottomBarMargin
import `in`.fenbelor.Base.setHeaderBarMargin
import `in`.fenbelor.Base.show
import `in`.fenbelor.Base.toast
import `in`.fenbelor.R
import kotlinx.android.synthetic.main.activity_newproject.*
import android.util.Log
import android.widget.Button
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.lifecycle.Observer
import `in`.fenbelor.AppModules.GamificationModule.model.GamificationResponse
import `in`.fenbelor.AppModules.NewProjectsModule.adapters.model.NewProjectResponse
import `in`.fenbelor.Base.showAlreadyRedeemDialog
import `in`.fenbelor.Base.showRedeemDialog
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import `in`.fenbelor.Utils.ItemOffsetDecoration
import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ProjectFilterType
import android.widget.AutoCompleteTextView
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.flexbox.FlexboxLayout
import `in`.fenbelor.Utils.BindDataUtils
import android.widget.ViewFlipper
import android.widget.RelativeLayout
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatImageView
import `in`.fenbelor.Base.hideKeyboard
import `in`.fenbelor.databinding.DeveloperRemovableTileBinding
import `in`.fenbelor.databinding.LocalityRemovableTileBinding
import android.widget.AdapterView
import android.widget.ProgressBar




/**
 * Owns the pager, two bottom sheets and all filter widgets, but keeps no separate copy of the
 * query: every filter step reads and writes viewModel.request, and that request is what refresh()
 * sends.
 */
class NewProjectActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Injected, then replaced in onCreate by the instance from ViewModelProviders, which is scoped
     * to this activity; sharedViewModel is handled the same way.
     */
    @Inject
    lateinit var viewModel: NewProjectViewModel

    @Inject
    lateinit var sharedViewModel: SharedViewModel

    /**
     * Used in onCreate to read the stored user data whose city name and id seed the bottom bar and
     * the first request.
     */
    @Inject
    lateinit var appUtils: AppUtils

    /**
     * Set by DataBindingUtil.setContentView in onCreate; every binding!! access later in the file
     * relies on that call having run first.
     */
    private lateinit var binding: ActivityNewprojectBinding
    private lateinit var projectLocalityAutoComplete: ProjectLocalityAutoComplete


    /**
     * Each tile adapter is created by setUpView only when the filter response has entries for its
     * category, so readers check isInitialized first. Selection is stored on the items themselves,
     * in their selected field, as 1 for chosen and 0 for not chosen.
     */
    lateinit var projectStatusAdapter: TileAdapter<
            NewProjectFilterResponse.PROJECTSTATUS>
    lateinit var bedroomAdapter: TileAdapter<
            NewProjectFilterResponse.UNITBHK>

    lateinit var bedroomUnitsAdapter: TileAdapter<
            NewProjectFilterResponse.UNITTYPE>
    lateinit var additionalRoomsAdapter: TileAdapter<
            NewProjectFilterResponse.UNITADDITIONALROOMS>
    lateinit var roomAttributesAdapter: TileAdapter<
            NewProjectFilterResponse.PROJECTAMENITIES>
    lateinit var connectingRoadsAdapter: TileAdapter<
            NewProjectFilterResponse.ROAD>
    /**
     * Left-hand category list of the filter sheet, built over viewModel.projectFilterTypeList;
     * setFilterStatus sets the appliedFilter marks on its items.
     */
    lateinit var projectFilterTypeAdapter: ProjectFilterTypeAdapter
    private lateinit var projectFilterBottomSheet: FrameLayout
    /**
     * Null until the matching sheet is first shown; the close buttons, item clicks and
     * onBackPressed use these to hide the sheets.
     */
    private var projectFilterBottomSheetBehaviour: LockableBottomSheetBehavior<FrameLayout>? = null
    private var cityFilterBottomSheetBehaviour: LockableBottomSheetBehavior<FrameLayout>? = null
    /**
     * Focus cities fill a three-column grid and the remaining cities a divided vertical list; both
     * adapters send clicks to onItemClicked.
     */
    private lateinit var projectFocusCityAdapter: ProjectCitiesAdapter<ProjectCityFilterResponse.RetData.City>
    private lateinit var projectCityFilterBottomSheet: FrameLayout
    /**
     * Created once in onCreate and attached to their text fields each time the filter sheet is
     * built.
     */
    private var projectLocationAutoComplete: ProjectLocationAutoComplete? = null
    private var projectDeveloperAutoComplete: ProjectDeveloperAutoComplete? = null
    private lateinit var projectOtherCityAdapter: ProjectOtherCitiesAdapter<ProjectCityFilterResponse.RetData.City>
    /**
     * Keyed by each sub-location's filterParentId, so a parent with several sub-locations keeps
     * the last one written in setUpView.
     */
    private var locationSubLocationMap = HashMap<Int, NewProjectFilterResponse.SUBLOCATION>()
    /**
     * Sub-locations shown as removable chips in the sheet; getLocalitiesValues copies them into
     * the request on Apply, and setvaluesFromLastRequestToView rebuilds them from the request.
     */
    private var localitise = ArrayList<ProjectListRequest.MobFilterData.SubLocation>()
    /**
     * Pager adapter; pages are appended to it by the exclusive-projects observer, and its
     * clickEvent stream drives the redeem call.
     */
    var adapter: ExclusiveProjectsAdapter? = null

    /**
     * Last city-list response; setpropertyAdapter reads its first retData entry.
     */
    private var projectCityFilterData: ProjectCityFilterResponse? = null


    /**
     * Last filter-sheet response, stored by the filter observer before the sheet is shown; Reset
     * and resetFilterViews read it back to restore the range bars and tile lists.
     */
    private var projectFilterData: NewProjectFilterResponse? = null


    /**
     * Developers chosen as chips; copied into the request on Apply and rebuilt from it on restore,
     * like localitise.
     */
    private var developers = ArrayList<ProjectListRequest.MobFilterData.Builder>()

    /**
     * Rebuilt each time a sheet is shown, around that sheet's behavior and filterNestedScrollView.
     */
    private var customScrollListener: CustomScrollListener? = null
    private lateinit var filterNestedScrollView: LockableNestedScrollView
    /**
     * Holds the subscription made in setupItemClick to the pager adapter's click stream.
     */
    private var subscribe: Disposable? = null
    /**
     * Comes from the "isExclusive" intent extra and decides how onCreate loads the first page.
     */
    private var isExclusive = false
    /**
     * Page count and current page from the last non-empty response; onPageSelected asks for
     * currentPageNo + 1 while it is below noOfPages.
     */
    private var noOfPages = 0
    private var currentPageNo = 1


    /**
     * Starts the list over: the pager is emptied and page 1 is requested with whatever
     * viewModel.request holds at that moment, so callers finish editing the request before calling
     * it. Apply, Reset, the exclusive toggle and a city change all end here.
     */
    internal fun refresh() {
        adapter?.clearData()
        viewModel.request.pageno = "1"
        viewModel.callExclusiveProjectApi()
    }

    /**
     * Setup runs in a fixed order: injection before super.onCreate, the layout before any
     * synthetic view or binding access, observers before data can arrive, and the exclusive click
     * last so its handler acts on a fully prepared screen.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Fields are injected before super.onCreate, as dagger-android expects for activities.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(NewProjectViewModel::class.java)
        sharedViewModel = ViewModelProviders.of(this, viewModelFactory).get(SharedViewModel::class.java)
        // Inflates the layout; projectViewPager and the other synthetic views can be used only
        // after this call.
        binding = DataBindingUtil.setContentView<ActivityNewprojectBinding>(this, R.layout.activity_newproject)

        // The extra is read only when present, so a missing extra leaves isExclusive false.
        if (intent != null && intent.hasExtra("isExclusive")) {
            isExclusive = intent.getBooleanExtra("isExclusive", false)

        }


        // Created in code rather than found in the layout, and handed to each CustomScrollListener
        // built for a sheet.
        filterNestedScrollView = LockableNestedScrollView(this)
        viewModel.userStoredData = appUtils.readUserData()

        adapter = ExclusiveProjectsAdapter(this,viewModel,sharedViewModel)
        // The pager scrolls vertically, one project per page, keeping one page on each side of the
        // current one alive.
        projectViewPager.offscreenPageLimit = 1
        projectViewPager.adapter = adapter
        projectViewPager.orientation = ViewPager2.ORIENTATION_VERTICAL
        projectLocationAutoComplete = ProjectLocationAutoComplete()
        projectLocalityAutoComplete = ProjectLocalityAutoComplete()
        projectDeveloperAutoComplete = ProjectDeveloperAutoComplete()
        // Puts the "No Projects Available" view into the empty container before any response can
        // switch to it.
        addViewInEmptyContainer()
       listenToChangeColor()
        // Without the extra, the first page is requested here with isExclusive set to 1. With the
        // extra, the linearExclusive click at the end of onCreate runs the toggle handler, and
        // that handler's refresh loads the list.
        if (!isExclusive) {
            viewModel.isExclusive = 1
            viewModel.callExclusiveProjectApi()
        }

        // The bottom bar starts on the user's stored city, and that city id seeds both the request
        // and viewModel.cityId, so the two match until a different city is picked.
        binding!!.root.findViewById<View>(R.id.bottomButtons).findViewById<TextView>(R.id.filterCityName).text = viewModel.userStoredData.userData?.cityName
        viewModel.request.cityId = viewModel.userStoredData.userData?.dotComCityId!!
        viewModel.cityId = viewModel.userStoredData.userData?.dotComCityId!!
        // isCityChange true makes the first Filters tap fetch the filter data for this city
        // instead of reusing cached data.
        viewModel.isCityChange = true

        listenToExclusiveProjectResponse()
        listenToProjectFilterDataResponse()
        listenToProjectCityFilterResponse()
        listenToProgressState()

        // Must run before the filter sheet is rendered, because renderFilterType gives
        // viewModel.projectFilterTypeList to the category adapter.
        createFilterData()

        binding!!.root.findViewById<ImageView>(R.id.imgBack).setOnClickListener {
            finish()
        }
        // Ignored while exclusive mode is on, which is marked by exclusiveFilterCheck being
        // visible. Otherwise, with no city id a toast is shown; after a city change the filter
        // data is fetched again and its observer opens the sheet; else the cached
        // projectFilterData is shown directly.
        binding!!.root.findViewById<View>(R.id.bottomButtons).findViewById<LinearLayout>(R.id.lienarFilters).setOnClickListener {
            if (binding?.root?.findViewById<View>(R.id.bottomButtons)?.findViewById<ImageView>(R.id.exclusiveFilterCheck)?.visibility != View.VISIBLE) {
                viewModel.isWhitelist = 1
                viewModel.isFocus = 1
                if (viewModel.cityId.isEmpty()) {
                    toast("Please select the city first to use the filter")
                } else {
                    if (viewModel.isCityChange)
                        viewModel.callProjectFilterDataApi()
                    else if (projectFilterData != null)
                        showProjectFilter(projectFilterData!!)
                }
            }

        }

        // Also ignored in exclusive mode. The city list is fetched until the city sheet has been
        // rendered once; after that a tap only expands the existing sheet.
        binding!!.root.findViewById<View>(R.id.bottomButtons).findViewById<LinearLayout>(R.id.linearCity).setOnClickListener {

            if (binding?.root?.findViewById<View>(R.id.bottomButtons)?.findViewById<ImageView>(R.id.exclusiveFilterCheck)?.visibility != View.VISIBLE) {
                viewModel.isWhitelist = 1
                viewModel.isFocus = 1
                if (!viewModel.cityBottomSheetRendered)
                    viewModel.callProjectCityFilterDataApi()
                else if (cityFilterBottomSheetBehaviour != null) {
                    cityFilterBottomSheetBehaviour?.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }

        // The visibility of exclusiveFilterCheck is the mode flag. Turning exclusive off restores
        // the stored city label, shows and re-enables City and Filters, and sets isWhitelist and
        // isFocus to 1. Turning it on labels the bar "All", hides and disables those buttons, and
        // sets isExclusive 1 with isWhitelist and isFocus 0.
        binding!!.root.findViewById<View>(R.id.bottomButtons).findViewById<LinearLayout>(R.id.linearExclusive).setOnClickListener {
            if (binding?.root?.findViewById<View>(R.id.bottomButtons)?.findViewById<ImageView>(R.id.exclusiveFilterCheck)?.visibility == View.VISIBLE) {
                binding?.root?.findViewById<View>(R.id.bottomButtons)?.findViewById<TextView>(R.id.filterCityName)
                    ?.text = viewModel.userStoredData.userData?.cityName
                binding?.root?.findViewById<View>(R.id.bottomButtons)?.findViewById<ImageView>(R.id.exclusiveFilterCheck)?.hide()
                binding?.root?.findViewById<View>(R.id.bottomButtons)?.findViewById<LinearLayout>(R.id.lienarFilters)?.show()
                binding?.root?.findViewById<View>(R.id.bottomButtons)?.findViewById<LinearLayout>(R.id.linearCity)?.show()
                binding?.root?.findViewById<View>(R.id.bottomButtons)?.findViewById<View>(R.id.filterView)?.show()
                binding?.root?.findViewById<View>(R.id.bottomButtons)?.findViewById<View>(R.id.linearCityView)?.show()
                binding!!.root.findViewById<View>(R.id.bottomButtons).findViewById<LinearLayout>(R.id.linearCity)?.isClickable =
                    true
                binding!!.root.findViewById<View>(R.id.bottomButtons).findViewById<LinearLayout>(R.id.linearCity)?.isEnabled =
                    true
                binding!!.root.findViewById<View>(R.id.bottomButtons).findViewById<LinearLayout>(R.id.lienarFilters)?.isClickable =
                    true
                binding!!.root.findViewById<View>(R.id.bottomButtons).findViewById<LinearLayout>(R.id.lienarFilters)?.isEnabled =
                    true
                viewModel.isWhitelist = 1
                viewModel.isFocus = 1
            } else {
                binding?.root?.findViewById<View>(R.id.bottomButtons)?.findViewById<ImageView>(R.id.exclusiveFilterCheck)
                    ?.show()
                binding?.root?.findViewById<View>(R.id.bottomButtons)?.findViewById<TextView>(R.id.filterCityName)?.text =
                    "All"
                binding?.root?.findViewById<View>(R.id.bottomButtons)?.findViewById<LinearLayout>(R.id.lienarFilters)?.hide()
                binding?.root?.findViewById<View>(R.id.bottomButtons)?.findViewById<LinearLayout>(R.id.linearCity)?.hide()
                binding?.root?.findViewById<View>(R.id.bottomButtons)?.findViewById<View>(R.id.filterView)?.hide()
                binding?.root?.findViewById<View>(R.id.bottomButtons)?.findViewById<View>(R.id.linearCityView)?.hide()
                binding!!.root.findViewById<View>(R.id.bottomButtons).findViewById<LinearLayout>(R.id.linearCity)?.isClickable =
                    false
                binding!!.root.findViewById<View>(R.id.bottomButtons).findViewById<LinearLayout>(R.id.linearCity)?.isEnabled =
                    false
                binding!!.root.findViewById<View>(R.id.bottomButtons).findViewById<LinearLayout>(R.id.lienarFilters)?.isClickable =
                    false
                binding!!.root.findViewById<View>(R.id.bottomButtons).findViewById<LinearLayout>(R.id.lienarFilters)?.isEnabled =
                    false
                viewModel.isExclusive = 1
                viewModel.isWhitelist = 0
                viewModel.isFocus = 0

            }
            // Both branches end by restarting the list from page 1 with the new flags and hiding
            // the filter check mark.
            refresh()
            binding?.root?.findViewById<View>(R.id.bottomButtons)?.findViewById<ImageView>(R.id.filterCheck)?.visibility =
                View.GONE

        }


        binding!!.root.findViewById<View>(R.id.bottomButtons).setBottomBarMargin(this)
        binding!!.root.findViewById<View>(R.id.statusBarProject).setHeaderBarMargin(this)


        projectViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // State 1 is ViewPager2.SCROLL_STATE_DRAGGING: the bottom bar hides while the user
                // drags a page and comes back once the pager settles or goes idle.
                if (state == 1) {

                    binding!!.root.findViewById<View>(R.id.bottomButtons).visibility = View.GONE
                } else {

                    binding!!.root.findViewById<View>(R.id.bottomButtons).visibility = View.VISIBLE
                }

            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Paging happens only in the normal list, where isExclusive is 0. listSize is the
                // index four before the last loaded item: with 20 projects loaded it is 16, and
                // reaching position 16 with noOfPages 5 and currentPageNo 2 requests page "3".
                if (viewModel.isExclusive == 0) {
                    val listSize =
                        adapter?.projectLists?.size!!.minus(1).minus(3)
                    // Only that exact position starts a load; the response observer then appends
                    // the new page and moves currentPageNo forward.
                    if (!adapter?.projectLists.isNullOrEmpty() && position == listSize) {

                        if (noOfPages > currentPageNo && 1 <= currentPageNo) {

                            viewModel.request.pageno = (currentPageNo + 1).toString()
                            viewModel.callExclusiveProjectApi()

                        }
                    }
                }
            }
        })

        listenToRedeemResponse()
        setupItemClick()

        // Runs the exclusive toggle handler as if it were tapped, after all other setup so its
        // view changes and refresh act on a ready screen.
        if (isExclusive) {
            binding!!.root.findViewById<View>(R.id.bottomButtons).findViewById<LinearLayout>(R.id.linearExclusive).performClick()

        }
    }


    


    /**
     * Each click emitted by the pager adapter becomes a redeem call for that project.
     */
    private fun setupItemClick() {
        subscribe = adapter?.clickEvent?.subscribe { call ->

            callRedeemApi(call)

        }
    }

    /**
     * Sends a points redemption for the tapped project under the action "Project_Interested"; the
     * result comes back through listenToRedeemResponse.
     */
    private fun callRedeemApi(mProjectListData: NewProjectResponse.Project) {
        sharedViewModel.redeemPoints("Project_Interested", mProjectListData.projectId, "Project")
    }

    private fun listenToRedeemResponse() {
        sharedViewModel.redeemResponse.observe(this, object : Observer<GamificationResponse> {
            override fun onChanged(response: GamificationResponse) {


                Log.d("redeemResponse", response.toString())

                // Status 1 shows the reward dialog; any other status shows the already-redeemed
                // dialog with the message from the response.
                if (response.status == 1) {
                    showRedeemDialog("Project_Interested", this@NewProjectActivity, response)

                } else {
                    showAlreadyRedeemDialog(this@NewProjectActivity, response.message)
                }

            }
        })
    }

    /**
     * Tints the bottom bar with each colour that the view model publishes.
     */
    private fun listenToChangeColor() {
        viewModel.changeColor.observe(this, object : Observer<Int> {
            override fun onChanged(mColor: Int) {


                findViewById<View>(R.id.bottomButtons).setBackgroundColor(mColor)


            }
        })
    }

    /**
     * Binds the city sheet's behavior and opens it. The cast requires the layout to declare
     * LockableBottomSheetBehavior on cityFilterBottomSheet; any other behavior class makes it
     * throw ClassCastException.
     */
    private fun showProjectCityFilter() {
        projectCityFilterBottomSheet = findViewById(R.id.cityFilterBottomSheet)
        cityFilterBottomSheetBehaviour = BottomSheetBehavior.from(findViewById<View>(R.id.cityFilterBottomSheet)) as LockableBottomSheetBehavior<FrameLayout>

        customScrollListener = CustomScrollListener(cityFilterBottomSheetBehaviour!!, filterNestedScrollView)

        cityFilterBottomSheetBehaviour?.setState(BottomSheetBehavior.STATE_EXPANDED)

        setUpBottomSheetBehaviour(cityFilterBottomSheetBehaviour!!)



        // The close icon hides the sheet without changing the selected city.
        projectCityFilterBottomSheet.findViewById<ImageView>(R.id.imgCloseFilter).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                cityFilterBottomSheetBehaviour?.setState(BottomSheetBehavior.STATE_HIDDEN)
            }
        })
    }

    /**
     * Wires the Apply button. It runs on each filter-sheet build, and setting the listener again
     * replaces the previous one.
     */
    private fun callFilterApi() {
        findViewById<View>(R.id.projectFilterBottomsheet).findViewById<Button>(R.id.btnApplyProjectFilter)
                .setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // Copy the selected filter values into the request
                        getLocalitiesValues()
                        getPriceValue()
                        getOtherFilterValues()
                        // then the list is loaded again with them and the sheet closed
                        projectFilterBottomSheetBehaviour?.setState(BottomSheetBehavior.STATE_HIDDEN)
                        refresh()
                    }
                })

    }

    /**
     * Replaces the request's sub-location and builder lists with the current chips, so chips
     * removed in the sheet drop out of the query as well.
     */
    internal fun getLocalitiesValues() {

        viewModel.request.mobFilterData.subLocation.clear()
        viewModel.request.mobFilterData.subLocation.addAll(localitise)
        viewModel.request.mobFilterData.builder.clear()
        viewModel.request.mobFilterData.builder.addAll(developers)
    }

    /**
     * Reads the four seek bars as integer progress values: priceRangeBar gives the minimum price,
     * maxPriceSeekBar the maximum price, maxAreaSeekBar the maximum area and areaRangeBar the
     * minimum area. The check functions keep each minimum at or below its maximum, so bars at 20
     * and 80 give projectMinPrice "20" and projectMaxPrice "80".
     */
    internal fun getPriceValue() {

        val minPrice = findViewById<View>(R.id.projectFilterBottomsheet).findViewById<View>(R.id.filter_price)
                .findViewById<AppCompatSeekBar>(R.id.priceRangeBar).progress

        val maxPrice = findViewById<View>(R.id.projectFilterBottomsheet).findViewById<View>(R.id.filter_price)
                .findViewById<AppCompatSeekBar>(R.id.maxPriceSeekBar).progress

        val maxArea = findViewById<View>(R.id.projectFilterBottomsheet).findViewById<View>(R.id.filter_price)
                .findViewById<AppCompatSeekBar>(R.id.maxAreaSeekBar).progress

        val maxAreaRange = projectFilterBottomSheet.findViewById<View>(R.id.filter_price)
                .findViewById<AppCompatSeekBar>(R.id.areaRangeBar).progress

        viewModel.request.mobFilterData.projectMaxPrice = maxPrice.toString().replace(",", "")
        viewModel.request.mobFilterData.projectMinPrice = minPrice.toString().replace(",", "")
        viewModel.request.mobFilterData.projectMaxArea = maxArea.toString()
        viewModel.request.mobFilterData.projectMinArea = maxAreaRange.toString()

    }

    /**
     * Replaces each tile category in the request with the current selections and marks the request
     * as a whitelisted, focus, non-exclusive query.
     */
    internal fun getOtherFilterValues() {
        viewModel.request.mobFilterData.unitBHKCount = getUnitBHKCount()
        viewModel.request.mobFilterData.unitType = getUnitType()
        viewModel.request.mobFilterData.additionalRooms = getAdditionalRooms()
        viewModel.request.mobFilterData.projectAmenities = getProjectAmeneties()
        viewModel.request.mobFilterData.projectStatus = getProjectStatus()
        viewModel.request.mobFilterData.roadName = getConnectionRoads()
        viewModel.request.isWhitelist = 1
        viewModel.request.isFocus = 1
        viewModel.request.isExclusive = 0

    }


    /**
     * Builds request entries from the road tiles whose selected is 1, keeping list order. The
     * result is an empty list when the adapter was never created or holds no items; the other get*
     * helpers below follow the same pattern for their own adapter.
     */
    private fun getConnectionRoads(): MutableList<ProjectListRequest.MobFilterData.RoadName> {

        val selectedConnectingRoads = mutableListOf<ProjectListRequest.MobFilterData.RoadName>()
        if (this::connectingRoadsAdapter.isInitialized) {
            val filterList = connectingRoadsAdapter.list
            if (!filterList.isNullOrEmpty()) {
                // Example: roads with selected 1, 0, 1 yield two RoadName entries, the first and
                // the third.
                connectingRoadsAdapter.list.filter { it.selected == 1 }.map { selectedConnectingRoads.add(ProjectListRequest.MobFilterData.RoadName(it.filterId, it.filterName)) }
            }
        }


        return selectedConnectingRoads
    }


    private fun getUnitBHKCount(): MutableList<ProjectListRequest.MobFilterData.UnitBHKCount> {

        val selectedBedroom = mutableListOf<ProjectListRequest.MobFilterData.UnitBHKCount>()
        if (this::bedroomAdapter.isInitialized) {
            val filterList = bedroomAdapter.list
            if (!filterList.isNullOrEmpty()) {
                bedroomAdapter.list.filter { it.selected == 1 }.map { selectedBedroom.add(ProjectListRequest.MobFilterData.UnitBHKCount(it.filterId, it.filterName)) }
            }
        }


        return selectedBedroom
    }

    /**
     * Unit types come from the second list in the bedrooms panel.
     */
    private fun getUnitType() : MutableList<ProjectListRequest.MobFilterData.UnitType> {
        val unitTypeSelected: MutableList<ProjectListRequest.MobFilterData.UnitType> = mutableListOf()
        if (this::bedroomUnitsAdapter.isInitialized && bedroomUnitsAdapter.list != null && bedroomUnitsAdapter.list.isNotEmpty()) {
            bedroomUnitsAdapter.list.filter { it.selected == 1 }.map{
                unitTypeSelected.add(ProjectListRequest.MobFilterData.UnitType(it.filterId, it.filterName))
            }
        }
        return unitTypeSelected

    }

    /**
     * Additional rooms come from the third list in the bedrooms panel.
     */
    private fun getAdditionalRooms() : MutableList<ProjectListRequest.MobFilterData.AdditionalRoom> {
        val additionalRoomK: MutableList<ProjectListRequest.MobFilterData.AdditionalRoom> = mutableListOf()
        if (this::additionalRoomsAdapter.isInitialized && additionalRoomsAdapter.list!=null && additionalRoomsAdapter.list.isNotEmpty()) {
            additionalRoomsAdapter.list.filter { it.selected == 1 }.map {
                    additionalRoomK.add(ProjectListRequest.MobFilterData.AdditionalRoom(it.filterId, it.filterName))
            }
        }
        return additionalRoomK

    }

    private fun getProjectAmeneties() : MutableList<ProjectListRequest.MobFilterData.ProjectAmenity> {
        val projectAmenetiesK: MutableList<ProjectListRequest.MobFilterData.ProjectAmenity> = mutableListOf()
        if (this::roomAttributesAdapter.isInitialized && roomAttributesAdapter.list!=null && roomAttributesAdapter.list.isNotEmpty()) {

            roomAttributesAdapter.list.filter { it.selected == 1 }.map {
                projectAmenetiesK.add(ProjectListRequest.MobFilterData.ProjectAmenity(it.filterId, it.filterName))
            }
        }
        return projectAmenetiesK

    }


    /**
     * Project statuses come from the status panel; as with the others, an empty list means no
     * status is sent.
     */
    private fun getProjectStatus() : MutableList<ProjectListRequest.MobFilterData.ProjectStatu> {
        val projectStatusK: MutableList<ProjectListRequest.MobFilterData.ProjectStatu> = mutableListOf()
        if (this::projectStatusAdapter.isInitialized && projectStatusAdapter.list!=null && projectStatusAdapter.list.isNotEmpty()) {

            projectStatusAdapter.list.filter { it.selected == 1 }.map {
                projectStatusK.add(ProjectListRequest.MobFilterData.ProjectStatu(it.filterId, it.filterName))
            }
        }
        return projectStatusK

    }



    /**
     * A new manager is made on each call because RecyclerView rejects a LayoutManager that is
     * already attached to another RecyclerView. Row direction with wrapping lets tiles flow onto
     * new lines like text.
     */
    private fun getLayoutManager() : FlexboxLayoutManager{
        val layoutManager = FlexboxLayoutManager(this)
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.flexWrap = FlexWrap.WRAP
        return layoutManager
    }

    /**
     * Sets up both city lists with empty adapters, which setpropertyAdapter fills afterwards, then
     * records cityBottomSheetRendered so later City taps skip the fetch.
     */
    private fun renderCityFilterType() {
        projectCityFilterBottomSheet.findViewById<RecyclerView>(R.id.focusCityContainer)
            .layoutManager = GridLayoutManager(this, 3)
        projectCityFilterBottomSheet.findViewById<RecyclerView>(R.id.otherCityContainer)
            .layoutManager = LinearLayoutManager(this)

        projectCityFilterBottomSheet.findViewById<RecyclerView>(R.id.focusCityContainer)
            .addItemDecoration(ItemOffsetDecoration(this, R.dimen.dimen_8dp))

        // A fresh LinearLayoutManager has vertical orientation by default, which matches the
        // other-city list.
        val dividerItemDecoration = DividerItemDecoration(
            this,
            LinearLayoutManager(this).orientation
        )
        projectCityFilterBottomSheet.findViewById<RecyclerView>(R.id.otherCityContainer)
            .addItemDecoration(dividerItemDecoration)


        projectFocusCityAdapter = ProjectCitiesAdapter(arrayListOf(), this) { data, position, renderSelection, currentSelectionStatus ->
            this.onItemClicked(data, position, renderSelection, currentSelectionStatus)
        }
        projectOtherCityAdapter = ProjectOtherCitiesAdapter(arrayListOf(), this) { data, position, renderSelection, currentSelectionStatus ->
            this.onItemClicked(data, position, renderSelection, currentSelectionStatus)
        }

        // With stable ids, RecyclerView matches city items by the ids the adapter returns across
        // full data-set changes.
        projectFocusCityAdapter.setHasStableIds(true)
        projectCityFilterBottomSheet.findViewById<RecyclerView>(R.id.focusCityContainer)
            .adapter = projectFocusCityAdapter

        projectCityFilterBottomSheet.findViewById<RecyclerView>(R.id.otherCityContainer)
            .adapter = projectOtherCityAdapter



        viewModel.cityBottomSheetRendered = true
    }

    /**
     * Single click handler for all tile adapters and both city lists, dispatching on the runtime
     * class of data. Tile items flip their selected flag and redraw their adapter; nothing reaches
     * the request until Apply. Only the city branch reads renderSelection.
     */
    fun <T> onItemClicked(
        data: T,
        elementPosition: Int,
        renderSelection: Boolean,
        currentSelectionStatus: Int
    ) {
        when(data)
        {
            is ProjectCityFilterResponse.RetData.City -> {

                // A city click acts only when the adapter passes renderSelection true.
                if(renderSelection)
                {
                    // Picking a city clears both check marks, closes the sheet and shows the city
                    // name on the bottom bar.
                    binding?.root?.findViewById<View>(R.id.bottomButtons)?.findViewById<ImageView>(R.id.exclusiveFilterCheck)?.visibility = View.GONE
                    binding?.root?.findViewById<View>(R.id.bottomButtons)?.findViewById<ImageView>(R.id.filterCheck)?.visibility = View.GONE

                    cityFilterBottomSheetBehaviour?.state = BottomSheetBehavior.STATE_HIDDEN
                    binding!!.root.findViewById<View>(R.id.bottomButtons).findViewById<TextView>(R.id.filterCityName).text = data.cityName
                    viewModel.cityId = data.cityId.toString()

                    // City id 0 writes the city name into request.type and disables Filters and
                    // Sort. Any other id writes type "INDIA", sets isExclusive to 0, re-enables
                    // the buttons and sets isCityChange so the next Filters tap fetches that
                    // city's filters.
                    if(data.cityId == 0)
                    {
                        viewModel.request.type = data.cityName
                        binding!!.root.findViewById<View>(R.id.bottomButtons).findViewById<LinearLayout>(R.id.lienarFilters).isEnabled = false
                        binding!!.root.findViewById<View>(R.id.bottomButtons).findViewById<LinearLayout>(R.id.linearSort).isEnabled = false

                    }
                    else
                    {
                        viewModel.isExclusive = 0
                        viewModel.request.type = "INDIA"
                        binding!!.root.findViewById<View>(R.id.bottomButtons).findViewById<LinearLayout>(R.id.lienarFilters).isEnabled = true
                        binding!!.root.findViewById<View>(R.id.bottomButtons).findViewById<LinearLayout>(R.id.linearSort).isEnabled = true
                        viewModel.isCityChange = true
                    }

                    Log.d("city id is : ",viewModel.cityId)
                    Log.d("request city id is : ",viewModel.request.cityId)

                    // When the city differs from the one in the request, the request is replaced
                    // by a fresh one for the new city, which drops every filter, and
                    // filterBottomSheetRendered is cleared so the sheet is rebuilt. Example:
                    // request cityId "5" and a tap on city 7 give a new request with cityId "7"
                    // and a reload; tapping the same city again only changes labels.
                    if(viewModel.cityId != viewModel.request.cityId)
                    {
                        viewModel.request = ProjectListRequest()
                        viewModel.request.cityId = data.cityId.toString()
                        viewModel.filterBottomSheetRendered = false
                        refresh()
                    }
                }
            }

            is NewProjectFilterResponse.UNITBHK -> {

                // Toggle: 1 becomes 0 and any other value becomes 1; notifyDataSetChanged then
                // redraws the whole tile list.
                if(data.selected == 1)
                    data.selected = 0
                else
                    data.selected = 1

                bedroomAdapter.notifyDataSetChanged()
            }


            is NewProjectFilterResponse.UNITTYPE -> {

                if(data.selected == 1)
                    data.selected = 0
                else
                    data.selected = 1

                bedroomUnitsAdapter.notifyDataSetChanged()
            }



            is NewProjectFilterResponse.UNITADDITIONALROOMS -> {

                if(data.selected == 1)
                    data.selected = 0
                else
                    data.selected = 1

                additionalRoomsAdapter.notifyDataSetChanged()
            }

            is NewProjectFilterResponse.PROJECTAMENITIES -> {

                if(data.selected == 1)
                    data.selected = 0
                else
                    data.selected = 1

                roomAttributesAdapter.notifyDataSetChanged()
            }

            is NewProjectFilterResponse.PROJECTSTATUS -> {

                if(data.selected == 1)
                    data.selected = 0
                else
                    data.selected = 1

                projectStatusAdapter.notifyDataSetChanged()
            }

            is NewProjectFilterResponse.ROAD -> {

                if(data.selected == 1)
                    data.selected = 0
                else
                    data.selected = 1

                connectingRoadsAdapter.notifyDataSetChanged()
            }
        }


    }

  /**
   * Recomputes the applied marks on the category list from the request. Indices follow
   * createFilterData: 0 Price/Size, 1 Location, 2 Bedrooms, 3 Amenities, 4 Roads, 5 Status, 6
   * Developer, so the list must hold at least seven entries.
   */
  private fun setFilterStatus() {
    if (::projectFilterTypeAdapter.isInitialized) {
      if (projectFilterTypeAdapter.list != null &&
          projectFilterTypeAdapter.list!!.size > 0
      ) {
        // All marks are cleared first, so a filter removed from the request also loses its mark.
        for (projectFilterType: ProjectFilterType in projectFilterTypeAdapter.list!!) {
          projectFilterType.appliedFilter = false
        }
        // A price counts only when the maximum price is non-blank and not "0".
        if (!viewModel.request.mobFilterData.projectMaxPrice.isNullOrBlank() &&
            viewModel.request.mobFilterData.projectMaxPrice != "0"
        ) {
          projectFilterTypeAdapter.list!!.get(0).appliedFilter = true
        }
        // Area uses the same rule and shares index 0 with price.
        if (viewModel.request.mobFilterData.projectMaxArea != null &&
            viewModel.request.mobFilterData.projectMaxArea != "" &&
            viewModel.request.mobFilterData.projectMaxArea != "0"
        ) {
          projectFilterTypeAdapter.list!!.get(0).appliedFilter = true
        }
        // Location is marked by the macro location alone; chosen sub-locations are not checked
        // here.
        if (!viewModel.request.mobFilterData.location.isNullOrEmpty()) {
          projectFilterTypeAdapter.list!!.get(1).appliedFilter = true
        }
        // Bedrooms is marked if any of BHK count, unit type or additional rooms is set.
        if (!viewModel.request.mobFilterData.unitBHKCount.isNullOrEmpty() ||
            !viewModel.request.mobFilterData.unitType.isNullOrEmpty() ||
            !viewModel.request.mobFilterData.additionalRooms.isNullOrEmpty()
        ) {
          projectFilterTypeAdapter.list!!.get(2).appliedFilter = true
        }
        if (!viewModel.request.mobFilterData.projectAmenities.isNullOrEmpty()) {
          projectFilterTypeAdapter.list!!.get(3).appliedFilter = true
        }
        if (!viewModel.request.mobFilterData.roadName.isNullOrEmpty()) {
          projectFilterTypeAdapter.list!!.get(4).appliedFilter = true
        }
        if (!viewModel.request.mobFilterData.projectStatus.isNullOrEmpty()) {
          projectFilterTypeAdapter.list!!.get(5).appliedFilter = true
        }
        if (!viewModel.request.mobFilterData.builder.isNullOrEmpty()) {
          projectFilterTypeAdapter.list!!.get(6).appliedFilter = true
        }
        projectFilterTypeAdapter.notifyDataSetChanged()
      }
    }
  }

  private fun setUpCityType() {
    setpropertyAdapter(0)
  }

  /**
   * Only data 0 picks a list, the India city list of the first retData entry; any other value
   * leaves cities empty, so both adapters get empty lists. Cities with isFocus 1 go to the focus
   * grid and all others to the other list, keeping response order: A(1), B(0), C(1) give focus [A,
   * C] and other [B].
   */
  private fun setpropertyAdapter(data: Int) {
    if (projectCityFilterData != null) {
      var cities: List<ProjectCityFilterResponse.RetData.City> = ArrayList()
      if (data == 0) {
        cities = (projectCityFilterData!!.retData.get(0).indiaCityList)
      }
      val focusCities = java.util.ArrayList<ProjectCityFilterResponse.RetData.City>()
      for (i in cities.indices) {
        if (cities.get(i).isFocus == 1) {
          focusCities.add(cities.get(i))
        }
      }
      val otherCities = java.util.ArrayList<ProjectCityFilterResponse.RetData.City>()
      for (i in cities.indices) {
        if (cities.get(i).isFocus != 1) {
          otherCities.add(cities.get(i))
        }
      }
      projectFocusCityAdapter.list = focusCities
      projectFocusCityAdapter.notifyDataSetChanged()
      projectOtherCityAdapter.list = otherCities
      projectOtherCityAdapter.notifyDataSetChanged()
    }
  }

  /**
   * Opens the filter sheet. The sheet is built from response the first time, and again after Reset
   * or a city change clears filterBottomSheetRendered; otherwise its views are restored from
   * viewModel.request. The cast requires the layout to declare LockableBottomSheetBehavior on
   * projectFilterBottomsheet.
   */
  private fun showProjectFilter(response: NewProjectFilterResponse) {
    projectFilterBottomSheet =
        findViewById<FrameLayout>(R.id.projectFilterBottomsheet) as (FrameLayout)
    projectFilterBottomSheetBehaviour = BottomSheetBehavior.from<FrameLayout>(
        findViewById(R.id.projectFilterBottomsheet)
    ) as
        LockableBottomSheetBehavior<FrameLayout>
    customScrollListener =
        CustomScrollListener(projectFilterBottomSheetBehaviour!!, filterNestedScrollView)
    projectFilterBottomSheetBehaviour?.setState(BottomSheetBehavior.STATE_EXPANDED)
    setUpBottomSheetBehaviour(projectFilterBottomSheetBehaviour!!)
    projectFilterBottomSheet.findViewById<ImageView>(R.id.imgCloseFilterProject)
        .setOnClickListener(object : View.OnClickListener {
          override fun onClick(v: View?) {
            projectFilterBottomSheetBehaviour?.setState(BottomSheetBehavior.STATE_HIDDEN)
          }
        })
    // Reset clears the views and the request and reloads the list; clearing
    // filterBottomSheetRendered makes the next open rebuild the sheet from the cached response.
    projectFilterBottomSheet.findViewById<TextView>(R.id.txtResetProject)
        .setOnClickListener(object : View.OnClickListener {
          override fun onClick(v: View?) {
            resetAllViewsAndRequest()
            projectFilterBottomSheetBehaviour?.setState(BottomSheetBehavior.STATE_HIDDEN)
            viewModel.filterBottomSheetRendered = false
          }
        })
    if (!viewModel.filterBottomSheetRendered) {
      renderFilterType(response)
    } else {
      setvaluesFromLastRequestToView()
    }
  }

    // Restores the filter bottom sheet from the last request: prices, areas, locations,
    // developers and the tile adapters' selections.
    private fun setvaluesFromLastRequestToView() {
        // One try block covers every step, so a value that fails to parse stops the rest of the
        // restore; the exception is printed and the remaining steps are skipped.
        try {
            // Prices are stored as integer strings by getPriceValue and parsed back with toInt.
            // Setting the minimum bar first runs its listener, which may push the maximum bar up
            // before the stored maximum is applied next.
            viewModel.request.mobFilterData.projectMinPrice?.let { string ->
                if (string.isNotBlank()) {
                    val minSeekbarBarValue =
                        findViewById<View>(R.id.projectFilterBottomsheet).findViewById<View>(R.id.filter_price)
                            .findViewById<AppCompatTextView>(R.id.minSeekbarBarValue)

                    findViewById<View>(R.id.projectFilterBottomsheet).findViewById<View>(R.id.filter_price)
                        .findViewById<AppCompatSeekBar>(R.id.priceRangeBar)
                        .setProgress(string.toInt())

                    minSeekbarBarValue.text = BindDataUtils.getFormattedPrice(string, "inr")

                }
            }
            viewModel.request.mobFilterData.projectMaxPrice?.let { string ->
                if (string.isNotBlank()) {
                    val maxSeekbarBarValue =
                        findViewById<View>(R.id.projectFilterBottomsheet).findViewById<View>(R.id.filter_price)
                            .findViewById<AppCompatTextView>(R.id.maxSeekBarValue)
                    findViewById<View>(R.id.projectFilterBottomsheet).findViewById<View>(R.id.filter_price)
                        .findViewById<AppCompatSeekBar>(R.id.maxPriceSeekBar)
                        .setProgress(string.toInt())
                    maxSeekbarBarValue.text = BindDataUtils.getFormattedPrice(string, "inr")

                }
            }

            // Area labels show the raw number, while price labels go through
            // BindDataUtils.getFormattedPrice.
            viewModel.request.mobFilterData.projectMinArea?.let { string ->
                if (string.isNotBlank()) {
                    val minSeekbarBarAreaValue =
                        findViewById<View>(R.id.projectFilterBottomsheet).findViewById<View>(R.id.filter_price)
                            .findViewById<TextView>(R.id.minSeekbarAreaValue)
                    findViewById<View>(R.id.projectFilterBottomsheet).findViewById<View>(R.id.filter_price)
                        .findViewById<AppCompatSeekBar>(R.id.areaRangeBar).setProgress(
                            viewModel.request.mobFilterData.projectMinArea.toInt()
                        )
                    minSeekbarBarAreaValue.text =
                        viewModel.request.mobFilterData.projectMinArea
                }
            }
            viewModel.request.mobFilterData.projectMaxArea?.let { string ->
                if (string.isNotBlank()) {
                    val maxSeekbarBarAreaValue =
                        findViewById<View>(R.id.projectFilterBottomsheet).findViewById<View>(R.id.filter_price)
                            .findViewById<TextView>(R.id.maxSeekbarAreaValue)

                    findViewById<View>(R.id.projectFilterBottomsheet).findViewById<View>(R.id.filter_price)
                        .findViewById<AppCompatSeekBar>(R.id.maxAreaSeekBar)
                        .setProgress(viewModel.request.mobFilterData.projectMaxArea.toInt())
                    maxSeekbarBarAreaValue.text =
                        viewModel.request.mobFilterData.projectMaxArea
                }
            }
            // Only the first location's name is put back into the location field.
            viewModel.request.mobFilterData.location?.let { list ->
                if (list.isNotEmpty()) {
                    projectFilterBottomSheet.findViewById<View>(R.id.filter_macromarkets)
                        .findViewById<AutoCompleteTextView>(R.id.projectLocationAutoComplete)
                        .setText(list[0].filterName)
                }
            }

            // Chips are rebuilt from the request: the row and localitise are emptied, then each
            // sub-location that contains does not find in localitise is added back with its chip.
            // An empty request list leaves the current chips as they are.
            viewModel.request.mobFilterData.subLocation?.let { list ->
                if (list.isNotEmpty()) {
                    projectFilterBottomSheet.findViewById<View>(R.id.filter_macromarkets)
                        .findViewById<FlexboxLayout>(R.id.flexProjectLocality).removeAllViews()

                    localitise.clear()

                    viewModel.request.mobFilterData.subLocation.forEach {
                        if (!localitise.contains(it)) {
                            addtoLocalities(it)
                        }
                    }
                }
            }

            // Developer chips are rebuilt the same way from the request's builder list.
            viewModel.request.mobFilterData.builder?.let { list ->
                if (list.isNotEmpty()) {
                    projectFilterBottomSheet.findViewById<View>(R.id.filter_developer)
                        .findViewById<FlexboxLayout>(R.id.flexDeveloper).removeAllViews()

                    developers.clear()
                    viewModel.request.mobFilterData.builder.forEach {
                        if (!developers.contains(it)) {
                            addToDevelopers(it)
                        }
                    }
                }
            }

            // Each tile adapter is cleared first, then the items whose filterId matches an entry
            // in the request are set to 1. Example: request BHK ids [2, 3] select exactly those
            // two tiles and nothing else.
            if (this::bedroomAdapter.isInitialized) {
                if (!bedroomAdapter.list.isNullOrEmpty()) {
                    bedroomAdapter.list.forEach {
                        it.selected = 0

                    }
                }

                viewModel.request.mobFilterData.unitBHKCount?.let { list ->
                    if (list.isNotEmpty()) {
                        if (this::bedroomAdapter.isInitialized) {
                            viewModel.request.mobFilterData.unitBHKCount.forEach { count ->
                                bedroomAdapter.list.filter { i -> count.filterId == i.filterId }
                                    .forEach {
                                        it.selected = 1
                                    }
                            }
                        }
                    }
                }
                bedroomAdapter.notifyDataSetChanged()
            }

            if (this::bedroomUnitsAdapter.isInitialized) {
                if (!bedroomUnitsAdapter.list.isNullOrEmpty()) {
                    bedroomUnitsAdapter.list.forEach {
                        it.selected = 0

                    }
                }

                viewModel.request.mobFilterData.unitType?.let { list ->
                    if (list.isNotEmpty()) {
                        if (this::bedroomUnitsAdapter.isInitialized) {
                            viewModel.request.mobFilterData.unitType.forEach { type ->
                                bedroomUnitsAdapter.list.filter { i -> type.filterId == i.filterId }
                                    .forEach {
                                        it.selected = 1
                                    }
                            }
                        }
                    }
                }
                bedroomUnitsAdapter.notifyDataSetChanged()
            }

            if (this::additionalRoomsAdapter.isInitialized) {
                additionalRoomsAdapter.list.forEach {
                    it.selected = 0
                }

                viewModel.request.mobFilterData.additionalRooms?.let { list ->
                    if (list.isNotEmpty()) {
                        if (this::additionalRoomsAdapter.isInitialized) {
                            viewModel.request.mobFilterData.additionalRooms.forEach { room ->
                                additionalRoomsAdapter.list.filter { i -> room.filterId == i.filterId }
                                    .forEach {
                                        it.selected = 1
                                    }
                            }
                        }
                    }
                }
                additionalRoomsAdapter.notifyDataSetChanged()
            }

            if (this::roomAttributesAdapter.isInitialized) {
                if (!roomAttributesAdapter.list.isNullOrEmpty()) {
                    roomAttributesAdapter.list.forEach {
                        it.selected = 0

                    }
                }

                viewModel.request.mobFilterData.projectAmenities?.let { list ->
                    if (list.isNotEmpty()) {
                        if (this::roomAttributesAdapter.isInitialized) {
                            viewModel.request.mobFilterData.projectAmenities.forEach { amenity ->
                                roomAttributesAdapter.list.filter { i -> amenity.filterId == i.filterId }
                                    .forEach {
                                        it.selected = 1

                                    }
                            }
                        }
                    }
                }
                roomAttributesAdapter.notifyDataSetChanged()
            }

            if (this::connectingRoadsAdapter.isInitialized) {
                connectingRoadsAdapter.list.forEach {
                    it.selected = 0
                }
                viewModel.request.mobFilterData.roadName?.let { list ->
                    if (list.isNotEmpty()) {
                        if (this::connectingRoadsAdapter.isInitialized) {
                            viewModel.request.mobFilterData.roadName.forEach { name ->
                                connectingRoadsAdapter.list.filter { i -> name.filterId == i.filterId }
                                    .forEach {
                                        it.selected = 1

                                    }
                            }
                        }
                    }
                }
                connectingRoadsAdapter.notifyDataSetChanged()
            }

            if (this::projectStatusAdapter.isInitialized) {
                projectStatusAdapter.list.forEach {
                    it.selected = 0

                }

                viewModel.request.mobFilterData.projectStatus?.let { list ->
                    if (list.isNotEmpty()) {
                        if (this::projectStatusAdapter.isInitialized) {
                            viewModel.request.mobFilterData.projectStatus.forEach { statu ->
                                projectStatusAdapter.list.filter { i -> statu.filterId == i.filterId }
                                    .forEach {
                                        it.selected = 1
                                    }
                            }
                        }
                    }
                }
                projectStatusAdapter.notifyDataSetChanged()
            }

            // Brings the category marks in line with the restored request.
            setFilterStatus()
        } catch (e: ArrayIndexOutOfBoundsException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Clears the chip state lists only; the chip views are removed separately by the caller.
     */
    private fun clearAllRequestVariables() {
        localitise.clear()
        developers.clear()
    }

    /**
     * Fresh request that keeps only the current city id.
     */
    private fun setDefaultRequestvalues() {
        //Default request
        viewModel.request = ProjectListRequest()
        viewModel.request.cityId = viewModel.cityId
    }

    /**
     * Order matters: tiles are reset, the request is replaced, chip lists and chip views are
     * cleared, the location text and range bars go back to their full range, and only then does
     * refresh() send the now default request. Both check marks are hidden last.
     */
    private fun resetAllViewsAndRequest() {
        resetFilterViews()
        setDefaultRequestvalues()
        clearAllRequestVariables()

        projectFilterBottomSheet.findViewById<FlexboxLayout>(R.id.flexDeveloper).removeAllViews()
        projectFilterBottomSheet.findViewById<FlexboxLayout>(R.id.flexProjectLocality)
            .removeAllViews()

        val litingFilter = findViewById<View>(R.id.projectFilterBottomsheet)!!
        val filterSearchViewMicro = litingFilter.findViewById<View>(R.id.filter_macromarkets)
        filterSearchViewMicro.findViewById<AutoCompleteTextView>(R.id.projectLocationAutoComplete)
            .setText("")
        // Rebuilding the ranges puts the minimum bars at 0 and the maximum bars at the response
        // maximum.
        setUpPriceRange(projectFilterData!!)
        setUpAreaRange(projectFilterData!!)

        refresh()


        binding?.let {
            it.root.findViewById<View?>(R.id.bottomButtons)?.let { includeView ->
                (includeView.findViewById<ImageView?>(R.id.exclusiveFilterCheck))?.visibility =
                    View.GONE

            }
        }
        binding?.let {
            it.root.findViewById<View?>(R.id.bottomButtons)?.let { includeView ->
                (includeView.findViewById<ImageView?>(R.id.filterCheck))?.visibility = View.GONE
            }
        }
    }

    /**
     * Builds the category list over viewModel.projectFilterTypeList, fills every panel through
     * setUpView, and marks filterBottomSheetRendered so later opens restore instead of rebuild.
     */
    private fun renderFilterType(response: NewProjectFilterResponse) {

        projectFilterBottomSheet.findViewById<RecyclerView>(R.id.projectFilterContainer)
            .layoutManager =
            GridLayoutManager(this, 1)
        projectFilterTypeAdapter = ProjectFilterTypeAdapter(
            viewModel.projectFilterTypeList,
            ::onProjectFilterItemClick
        )

        projectFilterTypeAdapter.setHasStableIds(true)
        projectFilterBottomSheet.findViewById<RecyclerView>(R.id.projectFilterContainer)
            .adapter = projectFilterTypeAdapter
        setUpView(response)
        viewModel.filterBottomSheetRendered = true

    }

    /**
     * Highlights the tapped category and shows the flipper child at the same index, so the
     * layout's flipper children must follow createFilterData's order. A position above 6 changes
     * only the highlight.
     */
    fun onProjectFilterItemClick(data: ProjectFilterType, elementPosition: Int) {
        projectFilterTypeAdapter.selectedPosition = elementPosition
        projectFilterTypeAdapter.notifyDataSetChanged()
        when (elementPosition) {
            0 -> projectFilterBottomSheet.findViewById<ViewFlipper>(R.id.projectFilterViewFlipper)
                .displayedChild = 0
            1 -> projectFilterBottomSheet.findViewById<ViewFlipper>(R.id.projectFilterViewFlipper)
                .displayedChild = 1
            2 -> projectFilterBottomSheet.findViewById<ViewFlipper>(R.id.projectFilterViewFlipper)
                .displayedChild = 2
            3 -> projectFilterBottomSheet.findViewById<ViewFlipper>(R.id.projectFilterViewFlipper)
                .displayedChild = 3
            4 -> projectFilterBottomSheet.findViewById<ViewFlipper>(R.id.projectFilterViewFlipper)
                .displayedChild = 4
            5 -> projectFilterBottomSheet.findViewById<ViewFlipper>(R.id.projectFilterViewFlipper)
                .displayedChild = 5
            6 -> projectFilterBottomSheet.findViewById<ViewFlipper>(R.id.projectFilterViewFlipper)
                .displayedChild = 6

        }
    }

    /**
     * Rebuilds the seven categories from scratch, clearing first so repeated calls do not
     * duplicate them. setFilterStatus and onProjectFilterItemClick index by this order; only
     * Price/Size is created with true as the third argument.
     */
    private fun createFilterData() {

        viewModel.projectFilterTypeList.clear()
        val priceFilter =
            ProjectFilterType(
                "Price/Size",
                resources.getDrawable(R.drawable.ic_priceicon),
                true

            )
        viewModel.projectFilterTypeList.add(priceFilter)

        val locationFilter =
            ProjectFilterType(
                "Location",
                resources.getDrawable(R.drawable.ic_location),
                false
            )
        viewModel.projectFilterTypeList.add(locationFilter)

        val bedroomFilter =
            ProjectFilterType("Bedrooms", resources.getDrawable(R.drawable.ic_bedroom), false)
        viewModel.projectFilterTypeList.add(bedroomFilter)

        val amenitiseFilter =
            ProjectFilterType("Amenities", resources.getDrawable(R.drawable.ic_others), false)
        viewModel.projectFilterTypeList.add(amenitiseFilter)


        val roadFilter =
            ProjectFilterType("Roads", resources.getDrawable(R.drawable.ic_road), false)
        viewModel.projectFilterTypeList.add(roadFilter)

        val statusFilter =
            ProjectFilterType("Status", resources.getDrawable(R.drawable.ic_furnishing), false)
        viewModel.projectFilterTypeList.add(statusFilter)

        val devoloperFilter =
            ProjectFilterType(
                "Developer",
                resources.getDrawable(R.drawable.ic_propertyicon),
                false
            )
        viewModel.projectFilterTypeList.add(devoloperFilter)


    }

    /**
     * Registers a callback whose handlers have empty bodies, so sheet movement triggers nothing
     * here.
     */
    private fun setUpBottomSheetBehaviour(bottomSheetBehavior: LockableBottomSheetBehavior<FrameLayout>) {

        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })

    }



    /**
     * A non-empty page updates the page counters, shows the pager and bottom bar, and appends its
     * projects after those already loaded; refresh() empties the adapter before page 1 is
     * requested. A null or empty response hides the pager and shows the empty-state view.
     */
    private fun listenToExclusiveProjectResponse() {
        viewModel.exclusiveProjects.observe(this, Observer {
            if (it != null && !it?.projectList.isNullOrEmpty()) {

                // The counters arrive as strings; a blank value keeps the previous count.
                if (!it.noOfPages.isNullOrBlank()) {
                    noOfPages = it.noOfPages?.toInt()!!
                }
                if (!it.currentPage.isNullOrBlank()) {
                    currentPageNo = it.currentPage?.toInt()!!
                }
                findViewById<RelativeLayout>(R.id.viewPagerLayout).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.emptyProjectContainer).visibility = View.GONE
                binding!!.root.findViewById<View>(R.id.bottomButtons).visibility = View.VISIBLE

                adapter?.appendData(it.projectList)
            } else {
                findViewById<RelativeLayout>(R.id.viewPagerLayout).visibility = View.GONE
                findViewById<LinearLayout>(R.id.emptyProjectContainer).visibility = View.VISIBLE
            }

        })
    }


    /**
     * Each city response rebuilds the city sheet: it is shown, its lists are set up, and then they
     * are filled by setUpCityType.
     */
    private fun listenToProjectCityFilterResponse() {
        viewModel.projectCityFilterResponse.observe(this, Observer {
            if (it != null) {
                findViewById<View>(R.id.cityFilterBottomSheet).visibility = View.VISIBLE
                projectCityFilterData = it
                showProjectCityFilter()
                renderCityFilterType()
                setUpCityType()
            }
        })
    }


    /**
     * Uses the first size entry: its filterParentName is parsed as the upper limit for both area
     * bars, and a non-empty filterName enables the minimum bar. Example: filterParentName "5000"
     * gives both bars a maximum of 5000, the minimum bar at 0, and the maximum bar and its label
     * at 5000.
     */
    private fun setUpAreaRange(filterResponse: NewProjectFilterResponse?) {
        if (filterResponse != null) {
            var priceList = filterResponse?.price
            var SiZEList = filterResponse?.size

            var filterParentId = priceList!![0]?.filterParentName
            var filterId = priceList!![0]?.filterName

            var sizefilterParentId = SiZEList?.get(0)?.filterParentName
            var sizefilterId = SiZEList?.get(0)?.filterName


            if (sizefilterId?.isNotEmpty() == true) {
                findViewById<View>(R.id.projectFilterBottomsheet).findViewById<View>(R.id.filter_price)?.findViewById<AppCompatSeekBar>(R.id.areaRangeBar)?.max = sizefilterParentId?.toInt()!!
                findViewById<View>(R.id.projectFilterBottomsheet).findViewById<View>(R.id.filter_price)?.findViewById<AppCompatSeekBar>(R.id.areaRangeBar)?.progress = 0
                // Dragging the minimum area bar keeps the maximum bar at or above it through
                // checkMinAreaValidate, then shows the raw progress; exceptions from either step
                // are swallowed.
                findViewById<View>(R.id.projectFilterBottomsheet).findViewById<View>(R.id.filter_price)?.findViewById<AppCompatSeekBar>(R.id.areaRangeBar)?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
                    override fun onProgressChanged(sbar: SeekBar?, progress: Int, fromUser: Boolean) {
                        try {
                            checkMinAreaValidate(progress)
                            findViewById<View>(R.id.projectFilterBottomsheet).findViewById<View>(R.id.filter_price)?.findViewById<TextView>(R.id.minSeekbarAreaValue)?.text = (progress).toString()
                        } catch (e: Exception) {
                        }
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar?) {

                    }

                    override fun onStopTrackingTouch(seekBar: SeekBar?) {

                    }

                })

            }

            if (sizefilterParentId?.isNotEmpty() == true) {
                findViewById<View>(R.id.projectFilterBottomsheet).findViewById<View>(R.id.filter_price)?.findViewById<AppCompatSeekBar>(R.id.maxAreaSeekBar)?.max = sizefilterParentId?.toInt()!!
                findViewById<View>(R.id.projectFilterBottomsheet).findViewById<View>(R.id.filter_price)?.findViewById<AppCompatSeekBar>(R.id.maxAreaSeekBar)?.progress = sizefilterParentId?.toInt()!!
                findViewById<View>(R.id.projectFilterBottomsheet).findViewById<View>(R.id.filter_price)?.findViewById<TextView>(R.id.maxSeekbarAreaValue)?.setText(sizefilterParentId)
                // Dragging the maximum area bar pulls the minimum bar down when needed through
                // checkMaxAreaValidate, then shows the raw progress.
                findViewById<View>(R.id.projectFilterBottomsheet).findViewById<View>(R.id.filter_price)?.findViewById<AppCompatSeekBar>(R.id.maxAreaSeekBar)?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
                    override fun onProgressChanged(sbar: SeekBar?, progress: Int, fromUser: Boolean) {
                        try {
                            checkMaxAreaValidate(progress)
                            findViewById<View>(R.id.projectFilterBottomsheet).findViewById<View>(R.id.filter_price)?.findViewById<TextView>(R.id.maxSeekbarAreaValue)?.text = (progress).toString()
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

    /**
     * Same scheme as setUpAreaRange, using the first price entry, with labels formatted by
     * BindDataUtils.getFormattedPrice and the "inr" argument.
     */
    private fun setUpPriceRange(filterResponse: NewProjectFilterResponse) {
        var priceList = filterResponse?.price
        var filterParentId = priceList!![0]?.filterParentName

        if (priceList!![0]?.filterName?.isNotEmpty() == true) {

            // A null filterParentName gives the minimum bar a maximum of 0, and then the maximum
            // bar below is not set up.
            findViewById<View>(R.id.projectFilterBottomsheet).findViewById<View>(R.id.filter_price)?.findViewById<AppCompatSeekBar>(R.id.priceRangeBar)?.max = filterParentId?.toInt() ?: 0
            findViewById<View>(R.id.projectFilterBottomsheet).findViewById<View>(R.id.filter_price)?.findViewById<AppCompatSeekBar>(R.id.priceRangeBar)?.progress = 0
            findViewById<View>(R.id.projectFilterBottomsheet).findViewById<View>(R.id.filter_price)?.findViewById<AppCompatSeekBar>(R.id.priceRangeBar)?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
                override fun onProgressChanged(sbar: SeekBar?, progress: Int, fromUser: Boolean) {

                    sbar?.let {
                        try {
                            checkMinValidate(progress)
                            findViewById<View>(R.id.projectFilterBottomsheet).findViewById<View>(R.id.filter_price)?.findViewById<AppCompatTextView>(R.id.minSeekbarBarValue)?.text = BindDataUtils.getFormattedPrice(progress.toString(), "inr")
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
        if (filterParentId?.isNotEmpty() == true) {

            findViewById<View>(R.id.projectFilterBottomsheet).findViewById<View>(R.id.filter_price)?.findViewById<AppCompatSeekBar>(R.id.maxPriceSeekBar)?.max = filterParentId?.toInt()!!
            findViewById<View>(R.id.projectFilterBottomsheet).findViewById<View>(R.id.filter_price)?.findViewById<AppCompatSeekBar>(R.id.maxPriceSeekBar)?.progress = filterParentId?.toInt()!!
            findViewById<View>(R.id.projectFilterBottomsheet).findViewById<View>(R.id.filter_price)?.findViewById<AppCompatTextView>(R.id.maxSeekBarValue)?.text = BindDataUtils.getFormattedPrice(filterParentId, "inr")
            findViewById<View>(R.id.projectFilterBottomsheet).findViewById<View>(R.id.filter_price)?.findViewById<AppCompatSeekBar>(R.id.maxPriceSeekBar)?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
                override fun onProgressChanged(sbar: SeekBar?, progress: Int, fromUser: Boolean) {

                    sbar?.let {
                        try {
                            checkMaxValidate(progress)
                            findViewById<View>(R.id.projectFilterBottomsheet).findViewById<View>(R.id.filter_price)?.findViewById<AppCompatTextView>(R.id.maxSeekBarValue)?.text = BindDataUtils.getFormattedPrice(progress.toString(), "inr")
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


    }





    /**
     * Keeps the minimum price at or below the maximum: when the maximum bar drops below the
     * minimum bar, the minimum is pulled down to match. Example: minimum 40 and maximum moved to
     * 30 set the minimum to 30. That change fires the minimum bar's own listener, whose check
     * finds the two equal and stops, so the bars do not loop.
     */
    private fun checkMaxValidate(maxvalue: Int)
    {
        if (projectFilterBottomSheet.findViewById<View>(R.id.filter_price).findViewById<AppCompatSeekBar>(R.id.priceRangeBar).progress > maxvalue)
        {
            projectFilterBottomSheet.findViewById<View>(R.id.filter_price).findViewById<AppCompatSeekBar>(R.id.priceRangeBar).progress = maxvalue
        }

    }

    /**
     * Mirror rule: a minimum above the maximum pushes the maximum up to the same value.
     */
    private fun checkMinValidate(minvalue: Int)
    {
        if (minvalue > projectFilterBottomSheet.findViewById<View>(R.id.filter_price).findViewById<AppCompatSeekBar>(R.id.maxPriceSeekBar).progress)
        {
            projectFilterBottomSheet.findViewById<View>(R.id.filter_price).findViewById<AppCompatSeekBar>(R.id.maxPriceSeekBar).progress = minvalue
        }
    }



    /**
     * The area bars are paired the same way as the price bars: a minimum area above the maximum
     * raises the maximum.
     */
    private fun checkMinAreaValidate(minvalue: Int)
    {
        if (minvalue > projectFilterBottomSheet.findViewById<View>(R.id.filter_price).findViewById<AppCompatSeekBar>(R.id.maxAreaSeekBar).progress)
        {
            projectFilterBottomSheet.findViewById<View>(R.id.filter_price).findViewById<AppCompatSeekBar>(R.id.maxAreaSeekBar).progress = minvalue
        }
    }

    /**
     * A maximum area below the minimum lowers the minimum to match.
     */
    private fun checkMaxAreaValidate(maxvalue: Int)
    {
        if (projectFilterBottomSheet.findViewById<View>(R.id.filter_price).findViewById<AppCompatSeekBar>(R.id.areaRangeBar).progress > maxvalue)
        {
            projectFilterBottomSheet.findViewById<View>(R.id.filter_price).findViewById<AppCompatSeekBar>(R.id.areaRangeBar).progress = maxvalue
        }

    }

    // Clears the selection of every initialized filter tile adapter and reloads its
    // list from the filter data, unless the city has just been changed.
    private fun resetFilterViews() {

        // Skipped while isCityChange is true, when the adapters still hold the previous city's
        // items; the next filter response rebuilds them. Otherwise the highlight is cleared to -1,
        // selections are zeroed and the list is taken again from projectFilterData.
        if(::bedroomAdapter.isInitialized && viewModel.isCityChange==false) {
            bedroomAdapter.selectedPosition = -1
            bedroomAdapter.list.forEach {
                it.selected = 0
            }
            bedroomAdapter.list = projectFilterData?.unitBhk!!
            bedroomAdapter.notifyDataSetChanged()
        }

        if(::bedroomUnitsAdapter.isInitialized && viewModel.isCityChange==false) {
            bedroomUnitsAdapter.selectedPosition = -1
            bedroomUnitsAdapter.list.forEach {
                it.selected = 0
            }
            bedroomUnitsAdapter.list = projectFilterData?.unitType!!
            bedroomUnitsAdapter.notifyDataSetChanged()
        }

        if(::additionalRoomsAdapter.isInitialized && viewModel.isCityChange==false) {
            additionalRoomsAdapter.selectedPosition = -1
            additionalRoomsAdapter.list.forEach {
                it.selected = 0
            }
            additionalRoomsAdapter.list = projectFilterData?.unitAdditionalRooms!!
            additionalRoomsAdapter.notifyDataSetChanged()
        }

        if(::roomAttributesAdapter.isInitialized && viewModel.isCityChange==false) {
            roomAttributesAdapter.selectedPosition = -1
            roomAttributesAdapter.list.forEach {
                it.selected = 0
            }
            roomAttributesAdapter.list = projectFilterData?.projectAmenities!!
            roomAttributesAdapter.notifyDataSetChanged()
        }

        if(::connectingRoadsAdapter.isInitialized && viewModel.isCityChange==false) {
            connectingRoadsAdapter.selectedPosition = -1
            connectingRoadsAdapter.list.forEach {
                it.selected = 0
            }
            connectingRoadsAdapter.list = projectFilterData?.road!!
            connectingRoadsAdapter.notifyDataSetChanged()
        }

        if(::projectStatusAdapter.isInitialized && viewModel.isCityChange==false) {
            projectStatusAdapter.selectedPosition = -1
            projectStatusAdapter.list.forEach {
                it.selected = 0
            }
            projectStatusAdapter.list = projectFilterData?.projectStatus!!
            projectStatusAdapter.notifyDataSetChanged()
        }


    }


    /**
     * Fills every panel of the filter sheet from the response and skips categories with no
     * entries, whose adapters therefore stay uninitialized. After that it wires Apply, resets the
     * tiles against projectFilterData and recomputes the category marks from the current request.
     */
    private fun setUpView(it: NewProjectFilterResponse?) {
        if (it != null) {
            // Sub-locations are also kept on the view model.
            viewModel.subLocations = it.subLocation
            setUpAreaRange(it)
            setUpPriceRange(it)
            if (!it.location.isNullOrEmpty()) initializeMacroMarketAdapter(it.location, it.subLocation)
            if (!it.unitBhk.isNullOrEmpty()) initializeBHKCountTypeAdapter(it.unitBhk)
            if (!it.unitType.isNullOrEmpty()) initializeBHKTypeAdapter(it.unitType)
            if (!it.unitAdditionalRooms.isNullOrEmpty()) initializeAdditionalSpacesTypeAdapter(it.unitAdditionalRooms)
            if (!it.projectAmenities.isNullOrEmpty()) initializeProjectAttributesAdapter(it.projectAmenities)
            if (!it.road.isNullOrEmpty()) initializeConnectingRoadsAdapter(it.road)
            if (!it.projectStatus.isNullOrEmpty()) initializeProjectStatusAdapter(it.projectStatus)

            // index the sub locations by their parent location
            for (sublocation in it.subLocation) {
                // A parent with several sub-locations ends up with the last one in response order.
                locationSubLocationMap[sublocation.filterParentId] = sublocation
            }

            if (!it.builder.isNullOrEmpty()) initializeDeveloperAdapter(it.builder)
            callFilterApi()
            // isCityChange is already false here, having been cleared by the filter observer, so
            // the new adapters start with nothing selected.
            resetFilterViews()
            setFilterStatus()
        }
    }

    /**
     * isCityChange is cleared before the sheet is shown so that resetFilterViews inside setUpView
     * runs, and projectFilterData is stored first because the reset and range code read it.
     */
    private fun listenToProjectFilterDataResponse() {
        viewModel.projectFilterResponse.observe(this, object :
            Observer<NewProjectFilterResponse?> {
            override fun onChanged(it: NewProjectFilterResponse?) {
                if (it != null) {
                    viewModel.isCityChange = false
                    projectFilterData = it
                    findViewById<View>(R.id.projectFilterBottomsheet).visibility = View.VISIBLE
                    showProjectFilter(it)
                }
            }
        })
    }

    /**
     * Sets up the two-step location picker. Choosing a location writes it straight into the
     * request, replacing any earlier one, clears the chosen localities and loads the locality
     * field with that location's sub-locations; choosing a locality adds it as a removable chip.
     * Items with filterId 0 are not accepted, and their text is cleared.
     */
    private fun initializeMacroMarketAdapter(
        location: List<NewProjectFilterResponse.LOCATION>,
        subLocation: List<NewProjectFilterResponse.SUBLOCATION>
    ) {
        findViewById<View>(R.id.projectFilterBottomsheet)!!.findViewById<View>(R.id.filter_macromarkets).findViewById<AutoCompleteTextView>(R.id.projectLocationAutoComplete)
            .setText("")

        // attach the location adapter and load its data
        binding!!.projectFilterBottomsheet!!.findViewById<View>(R.id.filter_macromarkets).findViewById<AutoCompleteTextView>(R.id.projectLocationAutoComplete)
            .setAdapter(projectLocationAutoComplete)
        projectLocationAutoComplete!!.addData(ArrayList(location))


        binding!!.projectFilterBottomsheet!!.findViewById<View>(R.id.filter_macromarkets).findViewById<AutoCompleteTextView>(R.id.projectLocationAutoComplete)
            .setOnItemClickListener { parent, view, position, id ->
            hideKeyboard(projectFilterBottomSheet)
            val locationInfo = projectLocationAutoComplete!!.getItem(position)
            if (locationInfo.filterId != 0) {
                // Example: a location with filterId 12 offers every sub-location whose
                // filterParentId is 12. When none match, addData is not called and the locality
                // picker keeps its earlier items.
                val subLocationList = subLocation.filter { it.filterParentId == locationInfo.filterId }
                viewModel.request.mobFilterData.location =
                    arrayListOf(ProjectListRequest.MobFilterData.Location(locationInfo.filterId, locationInfo.filterName))

                localitise.clear()
                projectFilterBottomSheet.findViewById<FlexboxLayout>(R.id.flexProjectLocality)
                    .removeAllViews()
                findViewById<View>(R.id.projectFilterBottomsheet).findViewById<View>(R.id.filter_macromarkets).findViewById<AutoCompleteTextView>(R.id.projectLocationAutoComplete)
                    .setText(locationInfo.filterName)
                if (subLocationList.isNotEmpty()) projectLocalityAutoComplete!!.addData(
                    ArrayList(
                        subLocationList
                    )
                )


            } else {
                findViewById<View>(R.id.projectFilterBottomsheet).findViewById<View>(R.id.filter_macromarkets).findViewById<AutoCompleteTextView>(R.id.projectLocationAutoComplete)
                    .setText("")

            }
        }

        //Adapter and listener for locality picker

        binding!!.projectFilterBottomsheet!!.findViewById<View>(R.id.filter_macromarkets).findViewById<AutoCompleteTextView>(R.id.projectLocalityAutoComplete)
            .setAdapter(projectLocalityAutoComplete)
        // Building the picker starts with no chosen localities, in both the chip row and
        // localitise.
        projectFilterBottomSheet.findViewById<FlexboxLayout>(R.id.flexProjectLocality)
            .removeAllViews()

        localitise.clear()

        binding!!.projectFilterBottomsheet!!.findViewById<View>(R.id.filter_macromarkets).findViewById<AutoCompleteTextView>(R.id.projectLocalityAutoComplete)
            .setOnItemClickListener { parent, view, position, id ->
            hideKeyboard(findViewById<View>(R.id.projectFilterBottomsheet))

            val locationInfo = projectLocalityAutoComplete!!.getItem(position)
            if (locationInfo.filterId != 0) {
                val locationdetailObj=ProjectListRequest.MobFilterData.SubLocation()
                locationdetailObj.filterId=locationInfo.filterId
                locationdetailObj.filterName=locationInfo.filterName

                // A locality that contains already finds among the chips is not added twice.
                if (!localitise.contains(locationdetailObj))
                    addtoLocalities(locationdetailObj)

                findViewById<View>(R.id.projectFilterBottomsheet).findViewById<View>(
                    R.id.filter_macromarkets
                ).findViewById<AutoCompleteTextView>(R.id.projectLocalityAutoComplete).setText("")


            }
        }


    }

    /**
     * Records the sub-location and shows it as a chip in flexProjectLocality. The chip's remove
     * icon takes out both the view and the list entry, which keeps localitise and the chip row in
     * step. Because attachToRoot is false, the parent given to inflate only supplies layout
     * params.
     */
    private fun addtoLocalities(locationdetailObj: ProjectListRequest.MobFilterData.SubLocation ) {

        localitise.add(locationdetailObj)
        val element: LocalityRemovableTileBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.locality_removable_tile,
            findViewById<FlexboxLayout>(R.id.nearbyEditLocationsContainer),
            false
        )

        element.selectedTile = locationdetailObj
        element.root.findViewById<AppCompatImageView>(R.id.removeLocation).setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(view: View?) {
                    projectFilterBottomSheet.findViewById<FlexboxLayout>(R.id.flexProjectLocality)
                        .removeView(element.root)
                    localitise.remove(element.selectedTile)
                }
            })
        projectFilterBottomSheet.findViewById<FlexboxLayout>(R.id.flexProjectLocality)
            .addView(element.root)

    }



    /**
     * Developer counterpart of addtoLocalities; it keeps developers in step with the flexDeveloper
     * row.
     */
    private fun addToDevelopers(locationdetailObj: ProjectListRequest.MobFilterData.Builder ) {


        developers.add(locationdetailObj)
        val element: DeveloperRemovableTileBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.developer_removable_tile,
            findViewById<FlexboxLayout>(R.id.nearbyEditLocationsContainer),
            false
        )

        element.selectedTile = locationdetailObj
        element.root.findViewById<AppCompatImageView>(R.id.removeLocation).setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(view: View?) {
                    projectFilterBottomSheet.findViewById<FlexboxLayout>(R.id.flexDeveloper)
                        .removeView(element.root)
                    developers.remove(element.selectedTile)
                }
            })
        projectFilterBottomSheet.findViewById<FlexboxLayout>(R.id.flexDeveloper)
            .addView(element.root)

    }


    /**
     * Creates the BHK count tiles over the response list and passes clicks to onItemClicked; the
     * other initialize*Adapter methods below do the same for their own category and RecyclerView.
     */
    private fun initializeBHKCountTypeAdapter(bhkCountType: List<NewProjectFilterResponse.UNITBHK>) {
        bedroomAdapter = TileAdapter(
            bhkCountType,
            this
        )
        { masterItem, position, renderSelection, selectedPosition: Int ->
            onItemClicked(
                masterItem,
                position,
                renderSelection,
                selectedPosition
            )
        }
        binding!!.projectFilterBottomsheet!!.findViewById<View>(R.id.filter_unit_specifications)!!
            .findViewById<RecyclerView>(R.id.bhkCountTypeList)!!.layoutManager = getLayoutManager()
        binding!!.projectFilterBottomsheet!!.findViewById<View>(R.id.filter_unit_specifications)!!
            .findViewById<RecyclerView>(R.id.bhkCountTypeList)!!.setHasFixedSize(true)
        // With stable ids, RecyclerView matches tiles by the ids TileAdapter returns across the
        // full refreshes that onItemClicked triggers.
        bedroomAdapter.setHasStableIds(true)
        binding!!.projectFilterBottomsheet!!.findViewById<View>(R.id.filter_unit_specifications)!!
            .findViewById<RecyclerView>(R.id.bhkCountTypeList)!!.adapter = bedroomAdapter
    }

    private fun initializeBHKTypeAdapter(bhkType: List<NewProjectFilterResponse.UNITTYPE>) {
        bedroomUnitsAdapter = TileAdapter(
            bhkType,
            this
        )
        { masterItem, position, renderSelection, selectedPosition: Int ->
            onItemClicked(masterItem, position, renderSelection, selectedPosition)
        }
        binding!!.projectFilterBottomsheet!!.findViewById<View>(R.id.filter_unit_specifications)!!
            .findViewById<RecyclerView>(R.id.bhkTypeList)!!.layoutManager = getLayoutManager()
        binding!!.projectFilterBottomsheet!!.findViewById<View>(R.id.filter_unit_specifications)!!
            .findViewById<RecyclerView>(R.id.bhkTypeList)!!.setHasFixedSize(true)
        bedroomUnitsAdapter.setHasStableIds(true)
        binding!!.projectFilterBottomsheet!!.findViewById<View>(R.id.filter_unit_specifications)!!
            .findViewById<RecyclerView>(R.id.bhkTypeList)!!.adapter = bedroomUnitsAdapter
    }

    private fun initializeAdditionalSpacesTypeAdapter(additionalRooms: List<NewProjectFilterResponse.UNITADDITIONALROOMS>) {
        additionalRoomsAdapter = TileAdapter(
            additionalRooms,
            this
        )
        { masterItem, position, renderSelection, selectedPosition: Int ->
            onItemClicked(masterItem, position, renderSelection, selectedPosition)
        }
        binding!!.projectFilterBottomsheet!!.findViewById<View>(R.id.filter_unit_specifications)!!
            .findViewById<RecyclerView>(R.id.additionalSpacesTypeList)!!.layoutManager = getLayoutManager()
        binding!!.projectFilterBottomsheet!!.findViewById<View>(R.id.filter_unit_specifications)!!
            .findViewById<RecyclerView>(R.id.additionalSpacesTypeList)!!.setHasFixedSize(true)
        additionalRoomsAdapter.setHasStableIds(true)
        binding!!.projectFilterBottomsheet!!.findViewById<View>(R.id.filter_unit_specifications)!!
            .findViewById<RecyclerView>(R.id.additionalSpacesTypeList)!!.adapter =
            additionalRoomsAdapter
    }

    private fun initializeConnectingRoadsAdapter(connectingRoads: List<NewProjectFilterResponse.ROAD>) {
        connectingRoadsAdapter = TileAdapter(
            connectingRoads,
            this
        )
        { masterItem, position, renderSelection, selectedPosition: Int ->
            onItemClicked(masterItem, position, renderSelection, selectedPosition)
        }
        binding!!.projectFilterBottomsheet!!.findViewById<View>(R.id.filter_connecting_roads)!!
            .findViewById<RecyclerView>(R.id.connectingRoadsFilterListView)!!.layoutManager =
            getLayoutManager()
        binding!!.projectFilterBottomsheet!!.findViewById<View>(R.id.filter_connecting_roads)!!
            .findViewById<RecyclerView>(R.id.connectingRoadsFilterListView)!!.setHasFixedSize(true)
        connectingRoadsAdapter.setHasStableIds(true)
        binding!!.projectFilterBottomsheet!!.findViewById<View>(R.id.filter_connecting_roads)!!
            .findViewById<RecyclerView>(R.id.connectingRoadsFilterListView)!!.adapter =
            connectingRoadsAdapter
    }

    private fun initializeProjectStatusAdapter(projectStatus: List<NewProjectFilterResponse.PROJECTSTATUS>) {
        projectStatusAdapter = TileAdapter(projectStatus, this, { masterData: NewProjectFilterResponse.PROJECTSTATUS, index: Int, renderSelection: Boolean, currentSelectionStatus: Int->
             onItemClicked(masterData,index,renderSelection,currentSelectionStatus)
        })
        binding!!.projectFilterBottomsheet!!.findViewById<View>(R.id.filter_project_status)
            .findViewById<RecyclerView>(R.id.projectStatusListView).layoutManager =
            getLayoutManager()
        binding!!.projectFilterBottomsheet!!.findViewById<View>(R.id.filter_project_status)
            .findViewById<RecyclerView>(R.id.projectStatusListView).setHasFixedSize(true)
        projectStatusAdapter.setHasStableIds(true)
        binding!!.projectFilterBottomsheet!!.findViewById<View>(R.id.filter_project_status)
            .findViewById<RecyclerView>(R.id.projectStatusListView)
            .adapter = projectStatusAdapter
    }

    private fun initializeProjectAttributesAdapter(projectAmeneties: List<NewProjectFilterResponse.PROJECTAMENITIES>) {
        roomAttributesAdapter = TileAdapter(projectAmeneties, this, { masterData: NewProjectFilterResponse.PROJECTAMENITIES, index: Int, renderSelection: Boolean, currentSelectionStatus: Int->
            onItemClicked(masterData,index,renderSelection,currentSelectionStatus)
        })
        binding!!.projectFilterBottomsheet!!.findViewById<View>(R.id.filter_project_attributes)
            .findViewById<RecyclerView>(R.id.projectAttributesListView).layoutManager =
            getLayoutManager()
        binding!!.projectFilterBottomsheet!!.findViewById<View>(R.id.filter_project_attributes)
            .findViewById<RecyclerView>(R.id.projectAttributesListView).setHasFixedSize(true)
        roomAttributesAdapter.setHasStableIds(true)
        binding!!.projectFilterBottomsheet!!.findViewById<View>(R.id.filter_project_attributes)
            .findViewById<RecyclerView>(R.id.projectAttributesListView)
            .adapter = roomAttributesAdapter
    }

    /**
     * Null builders are dropped before the picker gets them, and any developer chips from an
     * earlier build are cleared.
     */
    private fun initializeDeveloperAdapter(
        builderList: List<NewProjectFilterResponse.BUILDER?>) {
        findViewById<View>(R.id.projectFilterBottomsheet)!!.findViewById<View>(R.id.filter_developer)
            .findViewById<AutoCompleteTextView>(R.id.projectDeveloperAutoComplete)
            .setText("")
        binding!!.projectFilterBottomsheet!!.findViewById<View>(R.id.filter_developer)
            .findViewById<AutoCompleteTextView>(R.id.projectDeveloperAutoComplete)
            .setAdapter(projectDeveloperAutoComplete)
        projectDeveloperAutoComplete!!.addData(ArrayList(builderList.filterNotNull()))
        projectFilterBottomSheet.findViewById<FlexboxLayout>(R.id.flexDeveloper).removeAllViews()
        developers.clear()
        binding!!.projectFilterBottomsheet!!.findViewById<View>(R.id.filter_developer)
            .findViewById<AutoCompleteTextView>(R.id.projectDeveloperAutoComplete)
            .onItemClickListener =
            AdapterView.OnItemClickListener { _, _, position, _ ->
                hideKeyboard(
                    findViewById<View>(
                        R.id.projectFilterBottomsheet
                    )
                )
                val locationdetailObj = projectDeveloperAutoComplete!!.getItem(position)
                // A developer with a non-zero filterId is added as a chip unless an equal entry is
                // already present; the field is cleared in both branches.
                if (locationdetailObj.filterId != 0) {
                    val projectLocationdetailObj = ProjectListRequest.MobFilterData.Builder()
                    projectLocationdetailObj.filterId = locationdetailObj.filterId
                    projectLocationdetailObj.filterName = locationdetailObj.filterName
                    if (!developers.contains(projectLocationdetailObj)) {
                        addToDevelopers(projectLocationdetailObj)
                    }
                    findViewById<View>(R.id.projectFilterBottomsheet)!!
                        .findViewById<View>(R.id.filter_developer)
                        .findViewById<AutoCompleteTextView>(R.id.projectDeveloperAutoComplete)
                        .setText("")
                } else {
                    findViewById<View>(R.id.projectFilterBottomsheet)!!
                        .findViewById<View>(R.id.filter_developer)
                        .findViewById<AutoCompleteTextView>(R.id.projectDeveloperAutoComplete)
                        .setText("")
                }
            }
    }

    /**
     * Both view models drive the same progress bar, so whichever emits last decides whether it is
     * visible.
     */
    private fun listenToProgressState() {
        viewModel.showProgress.observe(this@NewProjectActivity, object: Observer<Boolean>{
            override fun onChanged(show: Boolean) {
                if(show) {
                    findViewById<ProgressBar>(R.id.progressProject).visibility = View.VISIBLE
                }
                else
                    findViewById<ProgressBar>(R.id.progressProject).visibility = View.GONE
            }
        })

        sharedViewModel.showProgress.observe(this@NewProjectActivity, object : Observer<Boolean>{
            override fun onChanged(t: Boolean) {
                findViewById<ProgressBar>(R.id.progressProject).visibility = if(t) View.VISIBLE else View.GONE
            }

        })
    }

    /**
     * Fills the empty-state container with a message view and hides that view's invite button.
     */
    private fun addViewInEmptyContainer() {
        val view = this.layoutInflater.inflate(
            R.layout.empty_agentlistlisting,
            this.findViewById<LinearLayout>(R.id.emptyProjectContainer), false
        )
        this.findViewById<LinearLayout>(R.id.emptyProjectContainer).addView(view)
        view.findViewById<Button>(R.id.btnEmptyInvite).visibility = View.GONE
        view.findViewById<TextView>(R.id.txt_listLabel).text="No Projects Available"
        view.findViewById<TextView>(R.id.txtDummy).text="Please try changing the filters or check your internet connection"
    }

    /**
     * Back closes an expanded filter sheet first, otherwise an expanded city sheet, and leaves the
     * screen only when neither sheet is expanded.
     */
    override fun onBackPressed() {
        if (projectFilterBottomSheetBehaviour != null && projectFilterBottomSheetBehaviour!!.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            projectFilterBottomSheetBehaviour!!.state = BottomSheetBehavior.STATE_HIDDEN

        }else if (cityFilterBottomSheetBehaviour != null && cityFilterBottomSheetBehaviour!!.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            cityFilterBottomSheetBehaviour!!.state = BottomSheetBehavior.STATE_HIDDEN
        }else{
            super.onBackPressed()}
    }
}




