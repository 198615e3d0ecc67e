package `in`.fenbelor.AppModules.Home.ListingFragModule.view

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import `in`.fenbelor.AppModules.AddListing.model.AttributeModel
import `in`.fenbelor.AppModules.AddListing.model.ListingMasterData
import `in`.fenbelor.AppModules.AddListing.model.ListingMasterData.MasterData.ListingTypeMaster.BuildingTypeMaster.PropertyTypeMasters
import `in`.fenbelor.AppModules.Home.ListingFragModule.adapters.AdditionalDetailFilterAdapter
import `in`.fenbelor.AppModules.Home.ListingFragModule.adapters.TileAdapter
import `in`.fenbelor.AppModules.Home.ListingFragModule.model.AdditionalDetailModel
import `in`.fenbelor.AppModules.Home.ListingFragModule.viewmodel.ListingFragViewModel
import `in`.fenbelor.R
import `in`.fenbelor.Utils.BindDataUtils
import javax.inject.Inject

/**
 * Listing screen with a filter bottom sheet whose views are rebuilt from viewModel.request.
 */
class AllListingsFragment : Fragment(), SwipeRefreshLayout.OnRefreshListener {
    @Inject
    lateinit var viewModel: ListingFragViewModel

    lateinit var listingFilterBottomSheet: FrameLayout

    lateinit var propertyTypeAdapter: TileAdapter<ListingMasterData.MasterData.ListingTypeMaster.BuildingTypeMaster.PropertyTypeMasters>

    /**
     * Together with the two flags below, these fields gate the location and building text watchers
     * during restores.
     */
    private var setValueToTextWatcher : Int = 0
    private var textWatcherTrigger : Boolean = false
    private var buildingTextWatcherTrigger : Boolean = false

    private var userspLocationObj: ListingMasterData.SpLocation? = null

    private var attributes: ArrayList<AttributeModel>? = null
    private var buildingName: String? = null
    private var buildingId: Int? = null

    /**
     * Restores the filter sheet from the last request: localities, building,
     * property types, attributes, prices and areas.
     */
    private fun setvaluesFromLastRequestToView() {
        try {
            val requestList = viewModel.request.subLocalityIds

            if( requestList != null && requestList.isNotEmpty() ) {
                // Silences the locality and building text watchers while text is written below.
                // This only happens when the request carries sub-locality ids.
                textWatcherTrigger = false
                buildingTextWatcherTrigger = false
                setValueToTextWatcher = 0
            }

            setSortSelectionOnViewBasedOnCurrentRequestState()
            setCityData()

            // Localities are restored in their own try, so a failure there does not skip the rest
            // of the sheet.
            try{
                setLocalitiesonView(
                        viewModel.request.subLocalityIds,
                        viewModel.request.subLocalityName,
                        viewModel.request.buildingName,
                        viewModel.request.projectNames
                )
            }catch (e:Exception){
                e.printStackTrace()
            }

            // Writing text into an AutoCompleteTextView can open its suggestion list, so the list
            // is closed after restoring.
            listingFilterBottomSheet.findViewById<AutoCompleteTextView>(R.id.filterLocationAutoComplete).dismissDropDown()

            //set Text in Building Text
            listingFilterBottomSheet.findViewById<AutoCompleteTextView>(R.id.filterBuildingAutoComplete).setText(viewModel.request.buildingName)
            listingFilterBottomSheet.findViewById<AutoCompleteTextView>(R.id.filterBuildingAutoComplete).dismissDropDown()

            // These fields mirror the restored building so later reads match the sheet.
            buildingId = viewModel.request.buildingId
            buildingName = viewModel.request.buildingName

            //set PropertyType Selection and View
            if (this::propertyTypeAdapter.isInitialized) {
                if (!propertyTypeAdapter.getList().isNullOrEmpty()) {
                    // Clears every tile first, so only the request's types end up selected.
                    propertyTypeAdapter.getList().forEach {
                        it.setSelected(0)
                    }

                    if(!viewModel.request.propertyTypeId.isNullOrEmpty()){
                        // propertyTypeId is a comma-separated id list. For example, "3, 7" selects
                        // the tiles whose propertyTypeId is 3 and 7. An entry that is not an
                        // integer makes toInt() throw, and the outer catch then skips every later
                        // step.
                        viewModel.request.propertyTypeId!!.split(",").forEach {selectedPropertyTypeValue ->
                                val propertiesList = ArrayList<PropertyTypeMasters>()
                                propertyTypeAdapter.getList().filter {
                                    it.propertyTypeId == selectedPropertyTypeValue.trim().toInt()
                                }.forEach {
                                    propertiesList.add(it)
                                }
                                if ( propertiesList.isNotEmpty()){
                                    // Only the first tile matching an id is selected.
                                    propertiesList.first().setSelected(1)
                                }
                        }
                    }
                    // One refresh after all selections have changed.
                    propertyTypeAdapter.notifyDataSetChanged()
                }
            }

            //Set Furnished and bedroom Status
            var furnishedSelectedValue = ""
            var bedroomSelectedValue  = ""

            if(!viewModel.request.attributes.isNullOrEmpty()){

                // attributes is replaced with a new list built from the request's attributes. It
                // throws if attributes is still null, and the outer catch absorbs that.
                attributes!!.clear()
                attributes = ArrayList(viewModel.request.attributes!!)

                val furnished = ArrayList<AttributeModel>()
                viewModel.request.attributes!!.filter {
                    // attributeId 2 feeds the furnishing grid and attributeId 3 feeds the bedroom
                    // grid. Only the first attribute with each id is read.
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

            if( furnishedSelectedValue.isNotEmpty() && listingFilterBottomSheet.findViewById<View>(R.id.filterFurnishing).findViewById<RecyclerView>(R.id.filteradditionalDetails) != null
                    && listingFilterBottomSheet.findViewById<View>(R.id.filterFurnishing).findViewById<RecyclerView>(R.id.filteradditionalDetails).adapter != null) {
                val adapter = listingFilterBottomSheet.findViewById<View>(R.id.filterFurnishing).findViewById<RecyclerView>(R.id.filteradditionalDetails).adapter as AdditionalDetailFilterAdapter
                if (!adapter.getList().isNullOrEmpty()) {
                    adapter.getList()?.forEach {
                        it.setSelected(false)
                    }

                    // The stored value may hold several comma-separated entries. Each is trimmed
                    // and matched case-insensitively against the possible values, so "A, b"
                    // selects "a" and "B".
                    furnishedSelectedValue.split(",").forEach {selectedValue ->
                        val filteredList = ArrayList<AdditionalDetailModel>()
                        adapter.getList()!!.filter {
                            it.getPossibleValue().equals(selectedValue.trim(),true)
                        }.forEach {
                            filteredList.add(it)
                        }

                        if ( filteredList.size > 0 ){
                            filteredList.first().setSelected(true)
                        }
                    }
                    adapter.notifyDataSetChanged()
                }
            }else{
                // No stored furnishing value, so every option is cleared.
                val adapter = listingFilterBottomSheet.findViewById<View>(R.id.filterFurnishing).findViewById<RecyclerView>(R.id.filteradditionalDetails).adapter as AdditionalDetailFilterAdapter

                if (!adapter.getList().isNullOrEmpty()) {
                    adapter.getList()?.forEach {
                        it.setSelected(false)
                    }
                }
                adapter.notifyDataSetChanged()
            }

            if( bedroomSelectedValue.isNotEmpty() && listingFilterBottomSheet.findViewById<View>(R.id.filterBedroom) != null
                    && listingFilterBottomSheet.findViewById<View>(R.id.filterBedroom).findViewById<RecyclerView>(R.id.filteradditionalDetails).adapter != null) {

                val adapter = listingFilterBottomSheet.findViewById<View>(R.id.filterBedroom).findViewById<RecyclerView>(R.id.filteradditionalDetails).adapter as AdditionalDetailFilterAdapter
                if (!adapter.getList().isNullOrEmpty()) {
                    adapter.getList()?.forEach {
                        it.setSelected(false)
                    }

                    bedroomSelectedValue.split(",").forEach {selectedValue ->
                        val filteredList = ArrayList<AdditionalDetailModel>()
                        adapter.getList()!!.filter {
                            it.getPossibleValue().equals(selectedValue.trim(),true)
                        }.forEach {
                            filteredList.add(it)
                        }
                        if ( filteredList.size > 0 ){
                            filteredList.first().setSelected(true)
                        }
                    }

                    adapter.notifyDataSetChanged()
                }
            }else{
                // No stored bedroom value, so every option is cleared.
                val adapter = listingFilterBottomSheet.findViewById<View>(R.id.filterBedroom).findViewById<RecyclerView>(R.id.filteradditionalDetails).adapter as AdditionalDetailFilterAdapter

                if (!adapter.getList().isNullOrEmpty()) {
                    adapter.getList()?.forEach {
                        it.setSelected(false)
                    }
                }
                adapter.notifyDataSetChanged()
            }

            // Each range restore has its own try, so a failure in one leaves the others to run.
            try {
                if(viewModel.request.wantMinPrice != null && userspLocationObj != null && !userspLocationObj!!.prices.minValue.isNullOrEmpty()) {

                    // Seek bar progress is an index into the location's step list. If minValue is
                    // [a, b, c] and wantMinPrice equals b, progress becomes 1. A value not in the
                    // list leaves the bar untouched.
                    val index: Int = userspLocationObj!!.prices.minValue.indexOf(viewModel.request.wantMinPrice!!)

                    if (index != -1) {
                        listingFilterBottomSheet.findViewById<AppCompatSeekBar>(R.id.minSeekBar).progress = index
                        listingFilterBottomSheet.findViewById<AppCompatTextView>(R.id.minSeekbarBarValue).text = BindDataUtils.getFormattedPrice(viewModel.request.wantMinPrice.toString(),"inr")
                    }
                }
            }catch (e:Exception){}

            try {
                if( userspLocationObj != null && !userspLocationObj!!.prices.maxValue.isNullOrEmpty() ) {
                    // A null wantMaxPrice throws here. The local catch absorbs it, and the bar
                    // keeps its position.
                    val index: Int = userspLocationObj!!.prices.maxValue.indexOf(viewModel.request.wantMaxPrice!!)

                    if (index != -1) {
                        listingFilterBottomSheet.findViewById<AppCompatSeekBar>(R.id.maxSeekBar).progress = index
                        listingFilterBottomSheet.findViewById<TextView>(R.id.maxSeekbarBarValue).text = BindDataUtils.getFormattedPrice(viewModel.request.wantMaxPrice.toString(),"inr")
                    }
                }
            }catch (e:Exception){}

            try {
                if(viewModel.request.wantMinArea != null && userspLocationObj != null && !userspLocationObj!!.areas.minValue.isNullOrEmpty()) {

                    val index: Int = userspLocationObj!!.areas.minValue.indexOf(viewModel.request.wantMinArea!!)

                    if (index != -1) {
                        listingFilterBottomSheet.findViewById<AppCompatSeekBar>(R.id.minAreaBar).progress = index
                        listingFilterBottomSheet.findViewById<AppCompatTextView>(R.id.minAreaSeekbarBarValue).text = viewModel.request.wantMinArea.toString()
                    }
                }
            }catch (e:Exception){}

            try {
                if( userspLocationObj != null && !userspLocationObj!!.areas.maxValue.isNullOrEmpty() ) {
                    // A null wantMaxArea throws here. The local catch absorbs it, and the bar
                    // keeps its position.
                    val index: Int = userspLocationObj!!.areas.maxValue.indexOf(viewModel.request.wantMaxArea!!)

                    if (index != -1) {
                        listingFilterBottomSheet.findViewById<AppCompatSeekBar>(R.id.maxAreaBar).progress = index
                        listingFilterBottomSheet.findViewById<TextView>(R.id.maxSeekbarAreaValue).text = viewModel.request.wantMaxArea.toString()
                    }
                }
            }catch (e:Exception){}

            // Called last, once both attribute values are known. Empty strings mean nothing is
            // selected.
            setFilterStatus(furnishedSelectedValue,bedroomSelectedValue)

        }catch (e:Exception){}

        // Reset after the outer try, so the text watchers are re-enabled even when a restore step
        // throws.
        textWatcherTrigger = true
        buildingTextWatcherTrigger = true
    }

}
