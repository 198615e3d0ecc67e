package `in`.fenbelor.AppModules.Home.ListingFragModule.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import `in`.fenbelor.AppModules.AddListing.model.ListingMasterData
import `in`.fenbelor.AppModules.Home.ListingFragModule.adapters.ListListingAdapter
import `in`.fenbelor.AppModules.Home.ListingFragModule.adapters.TileAdapter
import `in`.fenbelor.AppModules.Home.ListingFragModule.viewmodel.ListingFragViewModel
import `in`.fenbelor.AppModules.Home.viewmodel.HomeViewModel
import `in`.fenbelor.R
import `in`.fenbelor.SQCDubaiApplication
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.Utils.CustomScrollListener
import `in`.fenbelor.Utils.LockableNestedScrollView
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_alllisting.*
import kotlinx.android.synthetic.main.fragment_alllisting.view.*

class AllListingsFragment : Fragment(), SwipeRefreshLayout.OnRefreshListener {

    @Inject
    lateinit var appUtils: AppUtils

    lateinit var fragmentView: View
    private var masterData: String? = null
    private var masterObj: ListingMasterData? = null


    private var selectionCityId = 0
    private var bundleFromMostPopular: Bundle? = null

    @Inject
    lateinit var viewModel: ListingFragViewModel

    @Inject
    lateinit var homeModel: HomeViewModel

    internal lateinit var propertyTypeAdapter: TileAdapter<ListingMasterData.MasterData.ListingTypeMaster.BuildingTypeMaster.PropertyTypeMasters>
    lateinit var listingsAdapter: ListListingAdapter
    private var isMostPopularListingExist = false
    private var isExclusiveScreen = false
    private var customScrollListener: CustomScrollListener? = null
    internal lateinit var listingFilterBottomSheet: FrameLayout
    private lateinit var filterNestedScrollView: LockableNestedScrollView


    private fun initialiseAdapters() {
        listingFilterBottomSheet.filterPropertyContainer.layoutManager = LinearLayoutManager(requireContext())
        listingFilterBottomSheet.filterPropertyContainer.isNestedScrollingEnabled = true
        // Fixed size means item changes do not trigger a relayout of the container itself.
        listingFilterBottomSheet.filterPropertyContainer.setHasFixedSize(true)

        propertyTypeAdapter = TileAdapter<ListingMasterData.MasterData.ListingTypeMaster.BuildingTypeMaster.PropertyTypeMasters>(
            ArrayList(),
            activity, { data, elementPosition, renderSelection, currentSelectionStatus ->
                onItemClicked(data, elementPosition, renderSelection, currentSelectionStatus)
            })

        // Stable ids must be set before the adapter is attached, because RecyclerView rejects the
        // change once the adapter has observers.
        propertyTypeAdapter.setHasStableIds(true)

        listingFilterBottomSheet.filterPropertyContainer.adapter = propertyTypeAdapter

        customScrollListener?.let { listingFilterBottomSheet.filterPropertyContainer.addOnScrollListener(it) }
    }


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
        // attachToRoot is false because the fragment manager adds the view to container.
        return inflater.inflate(R.layout.fragment_alllisting, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentView = view
        // Synthetic views like appbarr only resolve once the view exists, so this check has to run
        // in onViewCreated, not earlier.
        if (isExclusiveScreen) {
            appbarr.visibility = View.GONE
        }

        // Throws ClassCastException unless the host is an AppCompatActivity and the application is
        // SQCDubaiApplication. appUtils must already be injected here.
        listingsAdapter = ListListingAdapter((requireActivity() as AppCompatActivity), true, appUtils.readUserData().userData,
                viewModel,homeModel,
                requireActivity().application as SQCDubaiApplication)
        filterNestedScrollView = LockableNestedScrollView(requireContext())

        val linearLayoutManager = LinearLayoutManager(requireContext())
        fragmentView.listingRecyclerView.layoutManager = linearLayoutManager
        fragmentView.listingRecyclerView.adapter = listingsAdapter
       

        // Without master data nothing is fetched and no filters are built, but the toggle and the
        // listeners below are still wired.
        if (masterObj != null) {

            getuserLocationAndCountryId()

            //if list from most popular
            bundleFromMostPopular?.also {
                // Missing keys fall back to 0 and type may be null, so the request is built with
                // whatever the caller put in the bundle.
                val subLocalityId = it.getInt("subLocalityId", 0)
                val cityId = it.getInt("cityId", 0)
                val type =  it.getString("mostPopType")
                setMostPopularRequestAndView(subLocalityId, cityId, type)
                listenToResponseFromFetchListingApi()
            } ?: run {
                // Filter data is created before the request defaults are set, and both happen
                // before the fetch, so the first request uses them.
                createFilterData()
                setDefaultRequestvalues(true)
                viewModel.fetchDefaultLisitingWithoutFilters()
                listenToResponseFromFetchListingApi()
                getMostPopularListing()

            }
           
            setMainFilters()
        }

        // Unchecking hides only the tabs and the pager, so mostPopularContainer keeps whatever
        // visibility it had.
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


    internal fun getMostPopularListing() {
        if (!isExclusiveScreen) {
            // Setting false fires the toggle listener, which hides the popular tabs before the
            // city is applied to the request.
            toggle.isChecked = false
            viewModel.mostPopularListingRequest.cityId = selectionCityId
        }
    }

}
