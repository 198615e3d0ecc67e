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

/**
 * Listing screen fragment. It gets its dependencies from Dagger and handles swipe-to-refresh
 * through SwipeRefreshLayout.OnRefreshListener.
 */
class AllListingsFragment @Inject constructor() : Fragment(),SwipeRefreshLayout.OnRefreshListener {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private var minAreaValue: String = "0"
    private var maxAreaValue: String = "0"
    private var minPricevalue: String = "0"
    private var maxPricevalue: String = "0"
    private var buildingName: String = ""
    private var subLocalityId: Int? = 0
    private var buildingId: Int? = 0

    @Inject
    lateinit var shortListViewModel: ShortlistPropFragViewModel

    internal lateinit var propertyTypeAdapter: TileAdapter<ListingMasterData.MasterData.ListingTypeMaster.BuildingTypeMaster.PropertyTypeMasters>


    @Inject
    lateinit var appUtils: AppUtils
    @Inject
    lateinit var viewModel: ListingFragViewModel
    @Inject
    lateinit var addListingViewModel: AddListingViewModel
    @Inject
    lateinit var citySpinnerAdapter: CitySpinnerAdapter

    @Inject
    lateinit var homeModel: HomeViewModel
    /**
     * Set in onAttach to the arguments bundle only when "getMostPopularList" equals
     * "MostPopularApi" and no "isExclusive" key is present.
     */
    var bundleFromMostPopular: Bundle?=null
    /**
     * Set in onAttach to the arguments bundle when "isExclusive" is absent and
     * "getMostPopularList" is missing or empty.
     */
    var bundleFromNotification: Bundle?=null

    lateinit var buildingAdapter: FilterLocationAutoCompleteAdapter

    private var customScrollListener: CustomScrollListener? = null
    private var filterNestedScrollView: LockableNestedScrollView? = null

    lateinit var fragmentView: View

    lateinit var listingFilterTypeAdapter: ListingFilterTypeAdapter

    internal lateinit var listingFilterBottomSheet: FrameLayout
    internal var masterDataLoading = false

    var attributes: ArrayList<AttributeModel>? = ArrayList()
    private var buildingTypeId: Int? = 0

    var localitise: ArrayList<ListingLocationResponse.LocationDetail> = ArrayList()
    private lateinit var locationLocalityAutoCompleteAdapter: LocationLocalityAutoComplete

    var cityAutoCompleteAdapter: CityAutoComplete? = null

    private val TRIGGER_AUTO_COMPLETE = 100
    private val AUTO_COMPLETE_DELAY: Long = 300
    private var setValueToTextWatcher = 0
    private var textWatcherTrigger: Boolean = true
    private var buildingTextWatcherTrigger: Boolean = true

    lateinit var amenetiesSubFragAdapter: AmenetiesSubFragAdapter

    private var masterObj: ListingMasterData? = null

    private var masterData: String? = null

    private var userspLocationObj: ListingMasterData.SpLocation? = null

    private var selectionCityId: Int = 0

    lateinit var listingsAdapter: ListListingAdapter

    lateinit var commonMainFilterAdapter: ShortlistMainFilterAdapter

    private var isMostPopularListingExist = false

    lateinit var mostPopularListingFragment: MostPopularListingFragment

    private var isExclusiveScreen= false

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the @Inject fields are filled in before any
        // later lifecycle callback reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        if (arguments != null) {
            // This checks whether the key exists, not its value. A stored false still takes this
            // branch and skips both bundle assignments below.
            if (requireArguments()["isExclusive"] !=null) {
                isExclusiveScreen = requireArguments().getBoolean("isExclusive")

            }else if (requireArguments().getString("getMostPopularList")?.isEmpty() != false){
                bundleFromNotification=arguments

            }else if (requireArguments().getString("getMostPopularList")?.isEmpty() == false){
                // Any other non-empty value leaves both bundles null.
                if (requireArguments().getString("getMostPopularList").equals("MostPopularApi")){
                    bundleFromMostPopular=arguments
                }
            }

        } }

    }
