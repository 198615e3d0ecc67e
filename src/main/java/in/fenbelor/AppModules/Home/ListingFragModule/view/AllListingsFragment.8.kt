package `in`.fenbelor.AppModules.Home.ListingFragModule.view

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ListListingRequest
import `in`.fenbelor.AppModules.Home.ListingFragModule.viewmodel.ListingFragViewModel
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.Utils.Constant
import javax.inject.Inject

/**
 * This fragment lists property listings and reloads them when the user swipes down to refresh.
 */
class AllListingsFragment: Fragment(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * When set, these are the search filters passed in from a notification, all stored as strings.
     */
    private var bundleFromNotification: Bundle? = null
    private var isExclusiveScreen: Boolean = false

    @Inject
    lateinit var appUtils: AppUtils
    @Inject
    lateinit var viewModel: ListingFragViewModel

    // Fills the listing request with default values, or with the filters carried
    // by the notification bundle when one is supplied.
    private fun setDefaultRequestvalues(checkBundleValues: Boolean) {
        // Any exception below, from a missing bundle key or a non-numeric value, is caught and
        // only printed, so the request keeps the defaults and whatever fields were set before the
        // failure.
        try {
            // A fresh request is created first, so nothing from an earlier search carries over
            // into this one.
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
                    // Each of these keys must be present in the bundle, because the `!!` throws on
                    // a missing key and ends the fill early.
                    requirementType = bundleFromNotification?.getString(Constant.ATTR_REQUIREMENT_TYPE)!!
                    buldingType = bundleFromNotification?.getString(Constant.ATTR_BUILDING_TYPE)!!
                    propertyTypeId = bundleFromNotification?.getString(Constant.ATTR_PROPERTY_TYPE)!!
                    cityId = bundleFromNotification?.getString(Constant.ATTR_CITY_ID)!!
                    localityId = bundleFromNotification?.getString(Constant.ATTR_LOCALITY_ID)!!

                    // The building id is the one optional key, so it is read only when present and
                    // otherwise stays empty and unset.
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
                    // The listing type is read without `!!`, so it may be null, and both null and
                    // empty leave the request default in place.
                    if (!listingType.isNullOrEmpty()){
                        viewModel.request.listingType = listingType
                    }
                    if (buldingType.isNotEmpty()){
                        viewModel.request.buildingType = buldingType.toInt()
                    }
                    if (propertyTypeId.isNotEmpty()){
                        viewModel.request.propertyTypeId = propertyTypeId
                    }
                    // With no city in the bundle, the search falls back to the view model's
                    // current city.
                    if (cityId.isNotEmpty()){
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

                    // The work coordinates must be non-null numeric strings, or this throws and
                    // the catch ends the fill.
                    viewModel.request.latitude = appUtils.readUserData().userData?.workLatitude!!.toDouble()
                    viewModel.request.longitude = appUtils.readUserData().userData?.workLongitude!!.toDouble()
                    viewModel.request.countryId = viewModel.locationId
                    viewModel.request.source = Constant.SOURCE

                    // The exclusive flag is sent as 1 or 0, depending on whether this is the
                    // exclusive screen.
                    if (isExclusiveScreen){
                        viewModel.request.exclusive = 1
                    }else{
                        viewModel.request.exclusive = 0
                    }
                }else{
                    // With no bundle, this branch uses the same defaults as the branch that skips
                    // bundle values.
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

                // Only this path also points the most-popular request at the current city.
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


}
