/*
 * Supplies the hooks of AddListingFormActivity for other countries: its own master data file, the
 * three tile rows, the Google location listeners and a typed building field. Text in that field
 * goes to model.callListingLocalityApi. The model's listingBuildingResponse fills
 * locationLocalityAutoCompleteAdapter and opens the dropdown, and a picked suggestion goes to
 * onBuildingChosen in the base class. Furnishing picks are handled by
 * OnAdditionalItemClickedLambda, which is given this activity together with the tile's attribute,
 * position and adapter.
 */
package `in`.fenbelor.AppModules.AddListing.view

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import androidx.lifecycle.Observer
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.OnSuccessListener
import com.google.gson.Gson
import `in`.fenbelor.AppModules.AddListing.adapters.AdditionalDetailAdapter
import `in`.fenbelor.AppModules.AddListing.adapters.LocationLocalityAutoComplete
import `in`.fenbelor.AppModules.AddListing.model.ListingLocationResponse
import `in`.fenbelor.AppModules.AddListing.model.ListingMasterData
import `in`.fenbelor.AppModules.AddListing.model.ListingMasterData.FurnitureDetails
import `in`.fenbelor.AppModules.AddListing.model.ListingMasterData.MasterData
import `in`.fenbelor.Utils.Constant

/**
 * Add / edit a listing or add a requirement outside India. The building or community is picked
 * from suggestions of the country's locations as the user types, and the furnishing items chosen
 * for a furnished listing are kept (furnishingTagList) for reopening the sheet.
 */
class ActivityDubaiAddListing : AddListingFormActivity() {

    /**
     * Shared by the text watcher, the item click listener and the response observer set up in
     * setUpBuildingField.
     */
    var locationLocalityAutoCompleteAdapter: LocationLocalityAutoComplete? = null

    /** Every furnishing item last shown in the sheet, selected or not. */
    var furnishingTagList: ArrayList<FurnitureDetails> = arrayListOf()

    override fun masterDataName(): String = Constant.defaultMasterNameDubai

    override fun setupMasterObj(masterJson: String) {
        // masterObj is parsed from masterJson only while SetupMasterObjProperty(this).get()
        // returns null; otherwise the existing object stays.
        if (SetupMasterObjProperty(this).get() == null) {
            masterObj = Gson().fromJson(masterJson, ListingMasterData::class.java)
        }
    }

    override fun resetMasterObj() {
        ResetMasterObjProperty(this).set(null)
    }

    override fun showListingTypes(list: List<MasterData.ListingTypeMaster>) {
        // The first argument decides between a new adapter and refilling listAdapter, taken from
        // SetUpListingTypeMasterProperty(this).get() being null.
        listAdapter = showTypeTiles(SetUpListingTypeMasterProperty(this).get() == null, listAdapter, list, binding.listingTypeContainer) { item, position, userClicked ->
            onItemClicked(item, position, userClicked)
        }
    }

    override fun showBuildingTypes(list: List<MasterData.ListingTypeMaster.BuildingTypeMaster>) {
        buildingTypeAdapter = showTypeTiles(SetUpBuildingTypeProperty(this).get() == null, buildingTypeAdapter, list, binding.buildingTypeContainer) { item, position, userClicked ->
            onItemClicked(item, position, userClicked)
        }
    }

    override fun showPropertyTypes(list: List<MasterData.ListingTypeMaster.BuildingTypeMaster.PropertyTypeMasters>) {
        propertyTypeAdapter = showTypeTiles(SetUpPropertyTypeProperty(this).get() == null, propertyTypeAdapter, list, binding.propertyTypeContainer) { item, position, userClicked ->
            onItemClicked(item, position, userClicked)
        }
    }

    override fun resetMultipleTileAdapter() {
        ResetMultipleTileAdapterProperty(this).set(null)
    }

    override fun createGoogleLocationWatcher(): TextWatcher = AutoGoogleLocationTextWatcher(this)

    override fun createGoogleItemClickListener(): AdapterView.OnItemClickListener = SetLocationGoogleItemClickListener(this)

    override fun createLocationSettingsListener(): OnSuccessListener<LocationSettingsResponse> =
        LocationSettingsListener(this)

    /**
     * Typing in the building field asks for the country's buildings of the chosen city (type 1);
     * the answer fills the suggestions.
     */
    override fun setUpBuildingField() {
        // The adapter is created only when ListenToLocationAdapterProperty(this).get() returns
        // null; otherwise the current value of the field is attached as it is.
        if (ListenToLocationAdapterProperty(this).get() == null) {
            locationLocalityAutoCompleteAdapter = LocationLocalityAutoComplete()
        }
        binding.autoBuildingVw.setAdapter(locationLocalityAutoCompleteAdapter)
        // A threshold of 1 lets the dropdown open after one character, although the watcher below
        // asks the server only from two characters.
        binding.autoBuildingVw.threshold = 1
        binding.autoBuildingVw.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString()?.trim() ?: ""
                // Picking a suggestion replaces the text and fires afterTextChanged. Returning
                // here keeps the picked name from starting another search.
                if (binding.autoBuildingVw.isPerformingCompletion) return
                // cityId 0 means no city is chosen yet. For example, "Ma" with cityId 0 only
                // clears the suggestions, while "Ma" with a city sends a request.
                if (text.length >= 2 && model.addListingData.cityId != 0) {
                    model.callListingLocalityApi(text, model.addListingData.cityId, model.addListingData.countryId, 1)
                } else {
                    // One character, or no city, empties the suggestions, so buildings of an
                    // earlier search are not offered.
                    locationLocalityAutoCompleteAdapter?.clearData()
                }
            }
        })
        binding.autoBuildingVw.setOnItemClickListener { _, _, position, _ ->
            val item = locationLocalityAutoCompleteAdapter?.getItem(position)
            // The adapter holds Any, so only LocationDetail items are acted on; any other item is
            // ignored.
            if (item is ListingLocationResponse.LocationDetail) onBuildingChosen(item)
        }
        // Observed with this activity as the owner, so answers are delivered only while the
        // activity is active.
        model.listingBuildingResponse.observe(this, Observer<ListingLocationResponse> { response ->
            if (ListenToGooglePlacesAdapterProperty(this).get() != null) {
                // A null locationDetail is passed on as an empty list.
                locationLocalityAutoCompleteAdapter!!.addData(ArrayList<Any>(response.locationDetail ?: arrayListOf()))
                // The dropdown opens only while the field has focus, so a late answer does not pop
                // up over another field.
                if (binding.autoBuildingVw.hasFocus()) binding.autoBuildingVw.showDropDown()
            }
        })
    }

    override fun furnishingListener(
        attributeType: MasterData.ListingTypeMaster.BuildingTypeMaster.PropertyTypeMasters.AttributeType,
        position: Int,
        adapter: AdditionalDetailAdapter
    ): (Int, ArrayList<FurnitureDetails>) -> Unit = OnAdditionalItemClickedLambda(this, attributeType, position, adapter)

    override fun sizeContainerComparator(): Comparator<MasterData.ListingTypeMaster.BuildingTypeMaster.PropertyTypeMasters.AttributeType> =
        SetUpSizeContainerComparator()

    override fun innerScrollTouchListeners(): List<View.OnTouchListener> =
        listOf(ParentTouchListener3(), ParentTouchListener4(), ParentTouchListener6())
}
