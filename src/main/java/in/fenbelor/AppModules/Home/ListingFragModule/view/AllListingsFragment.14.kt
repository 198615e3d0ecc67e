package `in`.fenbelor.AppModules.Home.ListingFragModule.view

import android.view.View
import android.widget.FrameLayout
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import `in`.fenbelor.AppModules.AddListing.model.AttributeModel
import `in`.fenbelor.AppModules.AddListing.model.ListingMasterData
import `in`.fenbelor.AppModules.AddListing.model.ListingMasterData.MasterData.ListingTypeMaster.BuildingTypeMaster
import `in`.fenbelor.AppModules.AddListing.model.ListingMasterData.MasterData.ListingTypeMaster.BuildingTypeMaster.PropertyTypeMasters.AttributeType
import `in`.fenbelor.AppModules.Home.ListingFragModule.adapters.AdditionalDetailFilterAdapter
import `in`.fenbelor.AppModules.Home.ListingFragModule.model.AdditionalDetailModel
import `in`.fenbelor.AppModules.Home.ListingFragModule.viewmodel.ListingFragViewModel
import `in`.fenbelor.R
import javax.inject.Inject

class AllListingsFragment : Fragment(),
    SwipeRefreshLayout.OnRefreshListener {

    private lateinit var listingFilterBottomSheet: FrameLayout
    private var attributes: ArrayList<AttributeModel>? = null
    private var buildingTypeId: Int? = null
    private var userspLocationObj: ListingMasterData.SpLocation? = null
    @Inject
    lateinit var viewModel: ListingFragViewModel


    /**
     * Maps shortBy 0, 1 and 2 to Relevant, Recent and NearBy. Any other value leaves the group's
     * current check unchanged.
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
                    R.id.radioRecent
                ).isChecked = true
            }
            2 -> {
                listingFilterBottomSheet.findViewById<RadioGroup>(R.id.radioSortGrp).findViewById<AppCompatRadioButton>(
                    R.id.radioNearBy
                ).isChecked = true
            }
        }
    }

    // *** Furnishing and Bedroom *****
    private fun setupFurnishingandBedroom(additionalAttributeIndex: Int, isFurnishing: Boolean) {
        this.userspLocationObj?.let {
            // Throws if the index is outside filterAttributetypes. The whole setup is skipped when
            // userspLocationObj is null.
            val item = it.filterAttributetypes[additionalAttributeIndex]
            // possibleValue is a comma-separated list, and each piece becomes one unselected
            // entry; "1,2,3" gives three. Pieces keep their spaces, so "A, B" yields " B". The !!
            // throws when item or possibleValue is null.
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
            // This must be set before the adapter is attached, because RecyclerView rejects the
            // change once observers are registered.
            furnishingAdapter.setHasStableIds(true)
            // Both branches build the same list. Only the container differs, filterFurnishing or
            // filterBedroom, each with its own list and title view.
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

    private fun onAdditionalItemclicked(item: AdditionalDetailModel, attributeItem: AttributeType, elementPosition: Int, furnishingAdapter: AdditionalDetailFilterAdapter) {
        // Flips the selected flag and redraws the whole list. Only attribute ids 2 and 3 update
        // attributes; other ids change just the view.
        if (item.selected) {
            item.selected = false
            furnishingAdapter.notifyDataSetChanged()
            when(attributeItem.attributeID)
            {
                2->checkIfContainsAttributeObject(item,2)
                3->{
                    val attributeObj=AttributeModel(item.possibleValue, 3)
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
                    // Removing any match before adding means a repeated select leaves one entry
                    // for this id and value, not two.
                    checkIfContainsAttributeObject(item, 2)
                    viewModel.request
                    // When attributes is null the safe call skips the add, so only the chip's
                    // checked state changes.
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
     * Removes at most one entry whose id equals attributeType and whose value matches the item's
     * trimmed value, ignoring case. Nothing happens when attributes is null or empty.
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
        listingFilterBottomSheet.findViewById<RadioGroup>(R.id.radioGrpBuildingType)
            .setOnCheckedChangeListener { group, checkId ->
                when (checkId) {
                    R.id.radioResidential -> {
                        if (userspLocationObj != null) {
                            val filterTypeObj = ArrayList<BuildingTypeMaster>()
                            // Finds the building type by comparing the radio label with refName,
                            // ignoring case, so the label must match master data. With no match,
                            // buildingTypeId keeps its earlier value.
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
                        // Index 0 is residential and 1 is commercial. It runs even when
                        // userspLocationObj is null.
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
        // Checking Residential after the listener is attached fires that listener, so
        // buildingTypeId and the property adapter are set when the sheet opens, not only after a
        // tap.
        listingFilterBottomSheet.findViewById<AppCompatRadioButton>(R.id.radioResidential).isChecked =
            true //Set Residential By default
    }


}
