package `in`.fenbelor.AppModules.Home.ListingFragModule.view

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.github.clans.fab.FloatingActionMenu
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import `in`.fenbelor.AppModules.AddListing.model.AttributeModel
import `in`.fenbelor.AppModules.AddListing.model.ListingLocationResponse.LocationDetail
import `in`.fenbelor.AppModules.AddListing.model.ListingMasterData
import `in`.fenbelor.AppModules.AddListing.model.ListingMasterData.MasterData.ListingTypeMaster.BuildingTypeMaster.PropertyTypeMasters
import `in`.fenbelor.AppModules.Home.ListingFragModule.adapters.ListingFilterTypeAdapter
import `in`.fenbelor.AppModules.Home.ListingFragModule.adapters.TileAdapter
import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ListListingRequest
import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ListingFilterType
import `in`.fenbelor.AppModules.Home.ListingFragModule.viewmodel.ListingFragViewModel
import `in`.fenbelor.AppModules.Home.ShortlistedPropFragModule.adapters.ShortlistMainFilterAdapter
import `in`.fenbelor.R
import `in`.fenbelor.Utils.LockableBottomSheetBehavior
import javax.inject.Inject

class AllListingsFragment : Fragment(),SwipeRefreshLayout.OnRefreshListener {
    private lateinit var propertyTypeAdapter: TileAdapter<PropertyTypeMasters>
    lateinit var listingFilterTypeAdapter: ListingFilterTypeAdapter
    lateinit var commonMainFilterAdapter: ShortlistMainFilterAdapter
    private lateinit var listingFilterBottomSheet: FrameLayout
    private var masterObj: ListingMasterData? = null
    private var selectionCityId: Int = 0
    private var buildingTypeId:Int ?= null
    private var localitise = ArrayList<LocationDetail>()
    private var minAreaValue: String? = ""
    private var maxAreaValue: String? = ""
    private var minPricevalue: String? = ""
    private var maxPricevalue: String? = ""
    private var attributes: ArrayList<AttributeModel>? = ArrayList<AttributeModel>()
    private var buildingName: String? = ""
    private var buildingId: Int? = null


    @Inject lateinit var viewModel: ListingFragViewModel


    /**
     * The request is replaced before defaults are applied so nothing from earlier filters carries
     * over. The views are rebuilt from the cleared fields, and the shimmer and refresh run last so
     * the reload uses the reset request.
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

        // The adapter exists only after the sheet was set up. A position of -1 clears the selected
        // tile.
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
     * This is skipped when the adapter was never created or has no items. A position of -1 leaves
     * no filter selected.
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
     * This clears only the fragment's fields, not viewModel.request. The building ids become 0
     * rather than null.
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

    private fun clearAutoLocality(){
        listingFilterBottomSheet.findViewById<AutoCompleteTextView>(R.id.filterLocationAutoComplete)
            .setText("")

        listingFilterBottomSheet.findViewById<AutoCompleteTextView>(R.id.filterBuildingAutoComplete)
            .setText("")
    }

    fun setUpBottomSheetBehaviour(bottomSheetBehavior: LockableBottomSheetBehavior<FrameLayout>)
    {

        // Only STATE_EXPANDED hides the app bar, navigation and menu. Every other state, including
        // dragging and settling, shows them again. The activity!! calls throw if the fragment is
        // detached when the callback fires.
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

        // A span count of 1 lays the filter types out as a single column.
        listingFilterBottomSheet.findViewById<RecyclerView>(R.id.filterContainer).layoutManager = GridLayoutManager(activity, 1)
        listingFilterTypeAdapter = ListingFilterTypeAdapter(viewModel.filterTypeList
        ) { data: ListingFilterType, elementPosition: Int ->
            onListingFilterItemClick(
                data,
                elementPosition
            )
        }
        // The other adapters are built before setViewData wires the sheet. The rendered flag is
        // set only after the list adapter is attached.
        initialiseAdapters()
        setViewData()
        // RecyclerView rejects setHasStableIds once an adapter has observers, so this must stay
        // before the adapter is assigned below.
        listingFilterTypeAdapter.setHasStableIds(true)
        listingFilterBottomSheet.findViewById<RecyclerView>(R.id.filterContainer).adapter = listingFilterTypeAdapter
        viewModel.isBottomSheetRendered = true
    }


    private fun setViewData(){
        // Until master data is loaded, none of the sheet's listeners or ranges are set up.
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
     * This only registers the click handler. Localities and projects are copied into the request
     * at tap time, not now.
     */
    private fun callFilterApi(){
        listingFilterBottomSheet.findViewById<Button>(R.id.btnApplyFilter).setOnClickListener {
            getLocalitiesProjectValues()
            hideRecyclerViewandShowShimmer()
            viewModel.refresh()
        }
    }


    /**
     * Localities and projects share one list and are split by their type field.
     */
    private fun getLocalitiesProjectValues()
    {
        viewModel.request.subLocalityIds = getLocalitiesID()
        viewModel.request.subLocalityName = getLocalitiesName()
        viewModel.request.buildingName = getprojectIds()
        viewModel.request.projectNames = getProjectNames()
    }
    private fun getProjectNames() : ArrayList<String>
    {
         val list = ArrayList<String>()

         // One refName is added per Project entry, in list order.
         localitise.filter { res -> res.type == "Project" }.forEach { listing ->  list.add(listing.refName)}

        return list
    }

    private fun getLocalitiesID(): String {
        // Two Locality entries with ids 12 and 40 give "12,40". If there are none, the result is
        // an empty string.
        return localitise.filter { res -> res.type == "Locality" }.joinToString(",") { one -> one.sublocalityID.toString() }
    }

    private fun getLocalitiesName(): String {
        return localitise.filter { res -> res.type == "Locality" }.joinToString(",") { one -> one.sublocalityName.toString() }
    }

    private fun getprojectIds(): String {

        return localitise.filter { res -> res.type == "Project" }.joinToString(",") { one -> one.buildingID.toString() }
    }




}
