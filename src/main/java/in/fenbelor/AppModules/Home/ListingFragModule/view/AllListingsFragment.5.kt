package `in`.fenbelor.AppModules.Home.ListingFragModule.view

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.Gson
import `in`.fenbelor.AppModules.AddListing.model.ListingMasterData
import `in`.fenbelor.AppModules.AddListing.model.ListingMasterData.SpLocation
import `in`.fenbelor.AppModules.AddListing.model.ListingMasterData.SpLocation.MasterCity
import `in`.fenbelor.AppModules.Home.ListingFragModule.model.CommonMainFilters
import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ListingFilterType
import `in`.fenbelor.AppModules.Home.ListingFragModule.viewmodel.ListingFragViewModel
import `in`.fenbelor.AppModules.Home.ShortlistedPropFragModule.model.MainFilters
import `in`.fenbelor.AppModules.Home.viewmodel.HomeViewModel
import `in`.fenbelor.R
import `in`.fenbelor.SQCDubaiApplication
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.Utils.Constant
import javax.inject.Inject

class AllListingsFragment: Fragment(), SwipeRefreshLayout.OnRefreshListener {



    private var masterObj: ListingMasterData? = null
    private var masterData:String? = null
    private var selectionCityId : Int = 0
    private var userspLocationObj: SpLocation? = null
    var masterDataLoading: Boolean = false
    private var bundleFromNotification:Bundle?=null

    @Inject
    lateinit var homeModel: HomeViewModel

    @Inject
    lateinit var viewModel: ListingFragViewModel

    private var isExclusiveScreen : Boolean = false







    @Inject
    lateinit var appUtils: AppUtils


    private fun createFilterData(){

        // The order of the adds below is the order of filterTypeList. Only Location is passed
        // true.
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

    private fun createMainFilterList(){
        if(masterObj!==null){
            // Cleared first so calling this again rebuilds the list instead of appending
            // duplicates.
            viewModel.mainFilterTypeList.clear()
            // masterData must hold at least two entries: index 0 is the property (Available) group
            // and index 1 the requirement group.
            val propertyInfo=masterObj!!.masterData[0]
            val requirementInfo = masterObj!!.masterData[1]
            if(!isExclusiveScreen){
                    //for normal instance
                val mFilterAvailableObj = CommonMainFilters(propertyInfo!!.refName,propertyInfo.refValue,false)
                val mFilterRequireObj = CommonMainFilters(requirementInfo!!.refName,requirementInfo.refValue,false)
                if(propertyInfo != null){
                    for(prop in propertyInfo.listingTypeMaster){
                        // Each listing type becomes one filter tagged with its parent group's
                        // refValue, so Available and Requirement entries with equal refValue stay
                        // apart.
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
                // The exclusive screen lists only the property types of the first building type
                // under the first listing type, each in group 1.
                val buildings =  propertyInfo.listingTypeMaster[0].buildingTypeMaster[0].propertyTypeListMasters
                if(buildings != null){
                    for(build in buildings){
                        val buildingObj =  MainFilters(build?.propertyName, build?.propertyTypeId!!,1,false)
                        viewModel.mainFilterTypeList.add(buildingObj)

                    }
                }
                //IsExclusive instance

            }


        }

    }

    private fun setListingSelectionIfBundelPresent(it:MainFilters) {
        if(bundleFromNotification != null){
            val listingString = bundleFromNotification?.getString(Constant.ATTR_LISTING_TYPE)!!
            if(!listingString.isNullOrEmpty()){
                val array = listingString.split(",")
                for (obj in array){
                    // Each comma-separated entry must parse as an Int, and every entry is checked,
                    // so "3,7" selects any filter whose refId is 3 or 7.
                    if(it.refId == obj.toInt()){
                        it.selected =  true
                    }
                }
            }
        }
    }

    private fun setRequirementTypeIfBundlePresent(mainFilterAvailableObj:CommonMainFilters,mainFilterRequireObj:CommonMainFilters) {
        if(bundleFromNotification != null){
            val requirementType = bundleFromNotification!!.getString(Constant.ATTR_REQUIREMENT_TYPE)
            if(!requirementType.isNullOrEmpty()){
                // "0" selects only Available, "1" only Requirement and "-1" both; any other value
                // leaves both selections as they were.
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


    private fun getmasterData() {

        masterData = appUtils.readStringFromPref("masterData")
        // Cached JSON is used when present. Otherwise the downloaded data goes to the
        // application's listingMasterDataResponse, masterObj stays null and masterDataLoading
        // stays true.
        if(!masterData.isNullOrBlank()){
            masterObj = Gson().fromJson(masterData, ListingMasterData::class.java)
            masterDataLoading = false
        }else{
            masterDataLoading = true
            val userDataObj =  viewModel.userData.getUserData()
            val country = userDataObj?.countryId
            var mastName = Constant.defaultMasterName
            // Any country other than 100, including a missing user record, takes the Dubai master
            // name.
            if(country != 100){
                mastName = Constant.defaultMasterNameDubai
            }
            homeModel.downloadMasterDataSynchronous(mastName){
                var applicationObj = requireActivity().application as SQCDubaiApplication
                applicationObj.listingMasterDataResponse.value = it
            }

        }

    }

    private fun getuserLocationAndCountryId() {
        val userObj =appUtils.readUserData()
        viewModel.countryId =  userObj.getUserData()?.countryId!!

        val userloc = ArrayList<SpLocation>()
        if(masterObj!=null){
            val locations =  masterObj!!.spLocations
            // Only locations whose locRefId equals the user's country are kept, and the first
            // match becomes the user's location.
            for (loc in locations.filter { it.locRefId == viewModel.countryId }){
                userloc.add(loc!!)
            }
            if(userloc.isNotEmpty()){
                userspLocationObj = userloc.first()
                viewModel.locationId =  userspLocationObj!!.locationId

                val filteredCity = ArrayList<SpLocation.MasterCity>()
                // Without cities the location is still set, but cityId, cityName and
                // selectionCityId keep their previous values.
                var noCityAvailable = userspLocationObj!!.mastercities.isNullOrEmpty()
                if(!noCityAvailable){
                    // select the user's saved city if the location has it
                    val currentCityId =  appUtils.readUserData().getUserData()!!.cityId
                    val cityObj = getFilteredCity(userspLocationObj?.mastercities!!,currentCityId)
                    if(cityObj != null){
                        viewModel.cityId = cityObj.cityid
                        viewModel.cityName = cityObj.cityName
                        // Keeps the matched city id so the city selection can be compared later;
                        // it stays 0 until a city matches.
                        selectionCityId = viewModel.cityId
                    }

                }

            }

        }

    }



    /**
     * Returns the first city whose locRefId equals cityId. A null cityId or no match returns null.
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





}
