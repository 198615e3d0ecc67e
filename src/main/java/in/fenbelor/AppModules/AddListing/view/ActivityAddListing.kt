/*
 * Supplies the India hooks of AddListingFormActivity: the default master data file, the three tile
 * rows, the Google location listeners and a building field that cannot be typed into. Furnishing
 * picks are written straight into model.furnitureDetailsList, and the chosen furnishing tile shows
 * its name with the item count. Everything else about the form, including the order of setup
 * calls, comes from the base class.
 */
package `in`.fenbelor.AppModules.AddListing.view

import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.OnSuccessListener
import com.google.gson.Gson
import `in`.fenbelor.AppModules.AddListing.adapters.AdditionalDetailAdapter
import `in`.fenbelor.AppModules.AddListing.model.ListingMasterData
import `in`.fenbelor.AppModules.AddListing.model.ListingMasterData.FurnitureDetails
import `in`.fenbelor.AppModules.AddListing.model.ListingMasterData.MasterData
import `in`.fenbelor.Utils.Constant

/**
 * Add / edit a listing or add a requirement in India (countryId 100). Locality and project are
 * picked in the full-screen search, which checks and proposes new names.
 */
class ActivityAddListing : AddListingFormActivity() {

    override fun masterDataName(): String = Constant.defaultMasterName

    override fun setupMasterObj(masterJson: String) {
        // masterObj is parsed from masterJson only while SetupMasterObjReference(this).get()
        // returns null; otherwise the object already held is kept.
        if (SetupMasterObjReference(this).get() == null) {
            masterObj = Gson().fromJson(masterJson, ListingMasterData::class.java)
        }
    }

    override fun resetMasterObj() {
        ResetMasterObjReference(this).set(null)
    }

    override fun showListingTypes(list: List<MasterData.ListingTypeMaster>) {
        // Whether showTypeTiles builds a new adapter or refills listAdapter depends on
        // ListingAdapterReference(this).get() being null; the result is stored back into
        // listAdapter either way.
        listAdapter = showTypeTiles(ListingAdapterReference(this).get() == null, listAdapter, list, binding.listingTypeContainer) { item, position, userClicked ->
            onItemClicked(item, position, userClicked)
        }
    }

    override fun showBuildingTypes(list: List<MasterData.ListingTypeMaster.BuildingTypeMaster>) {
        buildingTypeAdapter = showTypeTiles(BuildingTypeAdapterReference(this).get() == null, buildingTypeAdapter, list, binding.buildingTypeContainer) { item, position, userClicked ->
            onItemClicked(item, position, userClicked)
        }
    }

    override fun showPropertyTypes(list: List<MasterData.ListingTypeMaster.BuildingTypeMaster.PropertyTypeMasters>) {
        propertyTypeAdapter = showTypeTiles(PropertyTypeAdapterReference(this).get() == null, propertyTypeAdapter, list, binding.propertyTypeContainer) { item, position, userClicked ->
            onItemClicked(item, position, userClicked)
        }
    }

    override fun resetMultipleTileAdapter() {
        MultipleTileAdapterReference(this).set(null)
    }

    override fun createGoogleLocationWatcher(): TextWatcher = AutoGoogleLocationWatcher(this)

    override fun createGoogleItemClickListener(): AdapterView.OnItemClickListener = LocationItemClickListener(this)

    override fun createLocationSettingsListener(): OnSuccessListener<LocationSettingsResponse> =
        LocationSettingsSuccessListener(this)

    override fun setUpBuildingField() {
        // Not focusable, so a tap opens the project search instead of the keyboard, and the
        // building is set only from the search's pick.
        binding.autoBuildingVw.isFocusable = false
        binding.autoBuildingVw.setOnClickListener { openLocalityProjectSearch("Project") }
    }

    override fun furnishingListener(
        attributeType: MasterData.ListingTypeMaster.BuildingTypeMaster.PropertyTypeMasters.AttributeType,
        position: Int,
        adapter: AdditionalDetailAdapter
    ): (Int, ArrayList<FurnitureDetails>) -> Unit = { _, items ->
        model.furnitureDetailsList = ArrayList(items.filter { it.selected })
        val names = ArrayList(attributeType.possibleValue.split(","))
        if (model.furnitureDetailsList.isNotEmpty()) {
            // The stored value is the plain option name. For example, possibleValue
            // "Unfurnished,Semi-Furnished,Furnished", position 2 and three selected items give
            // typedValue "Furnished".
            attributeType.typedValue = names[position]
            // Only the label list is changed, so in the same example the tile reads "Furnished
            // (3)" while typedValue stays "Furnished".
            names[position] = names[position] + " (${model.furnitureDetailsList.size})"
            // The counted tile becomes the selected one. adapter.list is replaced further down
            // before the refresh, so the redraw shows the new label.
            adapter.selectedPosition = position
        } else {
            // No selected item left clears the attribute's value and removes the tile highlight,
            // so the attribute is not sent.
            attributeType.typedValue = ""
            adapter.selectedPosition = -1
        }
        adapter.list = names
        runOnUiThread(AdditionalDetailsRefresher(adapter))
    }

    override fun sizeContainerComparator(): Comparator<MasterData.ListingTypeMaster.BuildingTypeMaster.PropertyTypeMasters.AttributeType> =
        DescendingTypedValueComparator()

    override fun innerScrollTouchListeners(): List<View.OnTouchListener> =
        listOf(OnCreateTouchListener3(), OnCreateTouchListener4(), OnCreateTouchListener6())
}
