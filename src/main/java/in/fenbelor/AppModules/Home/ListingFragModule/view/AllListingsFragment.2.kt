package `in`.fenbelor.AppModules.Home.ListingFragModule.view

import android.os.Bundle
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import `in`.fenbelor.AppModules.AddListing.adapters.CityAutoComplete
import `in`.fenbelor.AppModules.AddListing.viewmodel.AddListingViewModel
import `in`.fenbelor.AppModules.Home.ListingFragModule.viewmodel.ListingFragViewModel
import `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.CollaborationList.CollaborationListActivitity
import `in`.fenbelor.AppModules.Home.viewmodel.HomeViewModel
import `in`.fenbelor.Base.BaseLifecycleAwareObserver
import `in`.fenbelor.Base.ViewModelFactory
import `in`.fenbelor.R
import `in`.fenbelor.SQCDubaiApplication
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.Utils.Constant
import javax.inject.Inject

class AllListingsFragment : Fragment(), SwipeRefreshLayout.OnRefreshListener {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    @Inject
    lateinit var viewModel: ListingFragViewModel
    @Inject
    lateinit var addListingViewModel: AddListingViewModel

    @Inject
    lateinit var homeModel: HomeViewModel

    @Inject
    lateinit var appUtils: AppUtils

    private var isExclusiveScreen: Boolean = false
    private var cityAutoCompleteAdapter: CityAutoComplete? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        retainInstance = true
        // This replaces the injected instance with one scoped to this fragment. The observer
        // forwards lifecycle events to it.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ListingFragViewModel::class.java)
        lifecycle.addObserver(BaseLifecycleAwareObserver(viewModel))

        addListingViewModel = ViewModelProviders.of(
                this, viewModelFactory).get(AddListingViewModel::class.java)
        lifecycle.addObserver(BaseLifecycleAwareObserver(addListingViewModel))

        // This must come before the listeners, because the tab observer reads viewModel.userData.
        viewModel.setUserData(appUtils.readUserData())


        homeModel = ViewModelProviders.of(this, viewModelFactory).get(HomeViewModel::class.java)

        cityAutoCompleteAdapter = CityAutoComplete()

        // The listener is registered before the request is sent.
        listenToMasterDataResponse()
        getmasterData()
        listenToProgress()
        listenToScrollLoadingState()
        listenToRefreshAllListing()
        listenToOnShortlistSuccess()
        // This is checked once, in onCreate, so a later change to isExclusiveScreen never
        // registers this listener.
        if (!isExclusiveScreen) {
            listenToResponseFromPopularListing()
        }
        listenToResetMyListAllListObserver()
        listenToExclusiveBannerResponse()
        listenToExclusiveTabChange()
        listenToLocationApiResponse()
    }

    private fun listenToExclusiveBannerResponse() {
        viewModel.exclusiveBannerData.observe(this, Observer { bannerData ->
            if (bannerData.id == 0) {
                // Banner views are looked up in the host activity. CollaborationListActivitity
                // hosts are skipped.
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

    private fun listenToExclusiveTabChange() {
        ((requireActivity().application) as SQCDubaiApplication).isExclusiveTab.observe(this, Observer { isExclusive ->
            try {
                // The exclusive banner replaces the normal one only when the app-wide tab is
                // exclusive and this fragment is the exclusive screen.
                if (isExclusive && isExclusiveScreen) {
                    if (requireActivity() !is CollaborationListActivitity) {
                        requireActivity().findViewById<LinearLayout>(R.id.bannerLinear).visibility = GONE
                        requireActivity().findViewById<LinearLayout>(R.id.bannerExclusive).visibility = VISIBLE
                    }
                } else {
                    if (requireActivity() !is CollaborationListActivitity) {
                        // The normal banner is shown only to admins whose trimmed premiumStatus is
                        // "1". Otherwise its visibility is left as it was.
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
     * The meaning of sublocalityId depends on mostPopular: "locality" (any case) sends it as
     * subLocalityIds, and anything else, including null, sends it as buildingId. For example, (12,
     * 3, "Locality") sets subLocalityIds "12" and cityId 3. Call this only after the view exists,
     * since view!! throws before onCreateView.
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
        // These throw if the stored user has no work latitude or longitude.
        viewModel.request.latitude = appUtils.readUserData().userData!!.workLatitude!!
        viewModel.request.longitude = appUtils.readUserData().userData!!.workLongitude!!
        viewModel.request.exclusive = if (isExclusiveScreen) 1 else 0
        viewModel.fetchDefaultLisitingWithoutFilters()
    }

    private fun listenToResetMyListAllListObserver() {
        ((requireActivity().application) as SQCDubaiApplication).resetOnlyAllList.observe(this, Observer {
            onRefresh()

        })
    }
}
