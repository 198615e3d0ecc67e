/*
 * Holds the whole add-listing form, plus helpers the country subclasses use to fill tile rows, the
 * user's country and a listing's selected types. onCreate injects, binds and wires every field,
 * then parses the stored master data or downloads it. setUpForm picks the requirement type, which
 * cascades through listing, building and property type tiles; each choice clears what follows and
 * builds its own attributes, size rows and amenities. Attribute values live in the master
 * AttributeType objects until collectAttributes copies them. An edit is filled by prefill, and
 * submit validates, collects and calls the API.
 */
package `in`.fenbelor.AppModules.AddListing.view

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListPopupWindow
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.OnSuccessListener
import com.google.gson.Gson
import dagger.android.AndroidInjection
import `in`.fenbelor.AppModules.AddListing.adapters.AdditionalDetailAdapter
import `in`.fenbelor.AppModules.AddListing.adapters.AmenityAdapter
import `in`.fenbelor.AppModules.AddListing.adapters.AreaSizeRangeSpinnerAdapter
import `in`.fenbelor.AppModules.AddListing.adapters.CityAutoComplete
import `in`.fenbelor.AppModules.AddListing.adapters.CityAutoInterface
import `in`.fenbelor.AppModules.AddListing.adapters.CitySpinnerAdapter
import `in`.fenbelor.AppModules.AddListing.adapters.GenericKeyValueSmallSpinnerAdapter
import `in`.fenbelor.AppModules.AddListing.adapters.GenericKeyValueSpinnerAdapter
import `in`.fenbelor.AppModules.AddListing.adapters.ListAdapter
import `in`.fenbelor.AppModules.AddListing.adapters.LocationAutoCompleteAdapter
import `in`.fenbelor.AppModules.AddListing.adapters.PriceRangeAdapter
import `in`.fenbelor.AppModules.AddListing.model.AddListingRequest
import `in`.fenbelor.AppModules.AddListing.model.AddListingResponse
import `in`.fenbelor.AppModules.AddListing.model.AdditionalRoomModel
import `in`.fenbelor.AppModules.AddListing.model.AttributeModel
import `in`.fenbelor.AppModules.AddListing.model.KeyValueModel
import `in`.fenbelor.AppModules.AddListing.model.ListingLocationResponse
import `in`.fenbelor.AppModules.AddListing.model.ListingMasterData
import `in`.fenbelor.AppModules.AddListing.model.ListingMasterData.FurnitureDetails
import `in`.fenbelor.AppModules.AddListing.model.ListingMasterData.MasterData
import `in`.fenbelor.AppModules.AddListing.model.ProjectUnitMappingModel
import `in`.fenbelor.AppModules.AddListing.viewmodel.AddListingSharedViewModel
import `in`.fenbelor.AppModules.AddListing.viewmodel.AddListingViewModel
import `in`.fenbelor.AppModules.Home.ListingFragModule.adapters.TileAdapter
import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ListListingResponse
import `in`.fenbelor.AppModules.Home.viewmodel.HomeViewModel
import `in`.fenbelor.AppModules.ListingDetails.model.ListingDetailResponse
import `in`.fenbelor.AppModules.LocationPicker.model.GoogleAutoCompleteSearchResponse
import `in`.fenbelor.AppModules.LocationPicker.viewmodel.LocationPickerViewModel
import `in`.fenbelor.Base.BaseLifecycleAwareObserver
import `in`.fenbelor.Base.ViewModelFactory
import `in`.fenbelor.Base.checkLocationPermissions
import `in`.fenbelor.Base.convertToWords
import `in`.fenbelor.Base.createMultiImageChooser
import `in`.fenbelor.Base.hide
import `in`.fenbelor.Base.isGPSEnabledOrNot
import `in`.fenbelor.Base.moveBackToPreviousActivityAnimation
import `in`.fenbelor.Base.show
import `in`.fenbelor.R
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.Utils.Constant
import `in`.fenbelor.Utils.GlideApp
import `in`.fenbelor.Utils.MyImageUtils
import `in`.fenbelor.databinding.ActivityAddlistingBinding
import `in`.fenbelor.databinding.LayourAddListingTitleBinding
import `in`.fenbelor.databinding.LayoutAddListingEdittextBinding
import `in`.fenbelor.databinding.LayoutAddListingGridLayoutBinding
import `in`.fenbelor.databinding.LayoutAddListingSpinnerBinding
import `in`.fenbelor.databinding.LayoutDocumentTileBinding
import `in`.fenbelor.databinding.LayoutSizeContainerItemBinding
import java.io.File
import javax.inject.Inject

/**
 * Shows a row of type tiles (listing, building or property types) in container: a new ListAdapter
 * when the screen shows none yet (first), else the shown one with the new list and no tile
 * selected. Returns the adapter of the row.
 */
fun <T> Activity.showTypeTiles(
    first: Boolean,
    shown: ListAdapter<T>?,
    list: List<T>,
    container: RecyclerView,
    onItemClicked: (T, Int, Boolean) -> Unit
): ListAdapter<T> {
    // When first is false, shown must not be null, or the !! below throws.
    if (first) {
        val adapter = ListAdapter(list, this, onItemClicked)
        // A new row is horizontal and gets its layout manager only here; refills keep the one
        // already set.
        container.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        container.adapter = adapter
        return adapter
    }
    // The RecyclerView keeps its adapter; only the data and the selection change.
    shown!!.list = list
    // -1 means no tile is selected, so a highlight from the previous list does not land on the
    // tile at the same index.
    shown.selectedPosition = -1
    shown.notifyDataSetChanged()
    return shown
}

/** A new listing is in the signed-in user's country and currency, and sent from this device. */
fun Activity.fillListingForUser(model: AddListingViewModel, appUtils: AppUtils) {
    val userData = appUtils.readUserData().userData
    // Missing user data leaves country and currency at 0. listingTypeChosen then falls back to the
    // first price and area entries, because no country matches 0.
    model.userLocationid = userData?.countryId ?: 0
    model.addListingData.countryId = userData?.countryId ?: 0
    model.addListingData.currencyId = userData?.currencyId ?: 0
    // The device's ANDROID_ID from Settings.Secure; a null result is stored as an empty string.
    model.addListingData.devideId = android.provider.Settings.Secure.getString(
        contentResolver, android.provider.Settings.Secure.ANDROID_ID
    ) ?: ""
}

/** Marks the listing, building and property type tiles of the property as selected, the others not. */
fun markSelectedTypes(listingTypes: List<MasterData.ListingTypeMaster>?, property: ListListingResponse.MyProperty) {
    // Every level is compared by name, ignoring case, with the property's toString() values. A
    // null field leaves every tile of that level at 0. The building and property levels are walked
    // under every listing type, not only the matching one.
    listingTypes?.forEach { listing ->
        listing.selected = if (listing.refName.equals(property.listingType?.toString(), true)) 1 else 0
        listing.buildingTypeMaster.forEach { building ->
            building.selected = if (building.refName.equals(property.buildingTypeName?.toString(), true)) 1 else 0
            building.propertyTypeListMasters.forEach { type ->
                type.selected = if (type.propertyName.equals(property.propertyType?.toString(), true)) 1 else 0
            }
        }
    }
}

/**
 * The add / edit listing and add requirement form shared by ActivityAddListing (India) and
 * ActivityDubaiAddListing (other countries). The form is driven by the listing master data:
 * requirement type (Available / Requirement), listing type, building type and property type
 * tiles, then the property type's attributes, amenities and image tags. It collects city,
 * locality / project, address and coordinates, area, price (or budget and size range for a
 * requirement), maintenance, photos, description, marketing title, listing tags and landlord
 * details, and submits them with AddListingViewModel.callAddListingApi. A saved listing opens its
 * publish preview (ActivityListingPreview, flag=false); an edited one returns RESULT_OK.
 *
 * Extras: REQUIREMENT_TYPE (Constant.REQUIREMENT_TYPE_*), and for editing either
 * Constant.ATTR_PROPERTY_ID or the parcelled listing "listingDetails".
 */
abstract class AddListingFormActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var appUtils: AppUtils

    /**
     * model is injected but replaced in onCreate by the ViewModelProviders instance, so the form
     * and its observers use that one.
     */
    @Inject
    lateinit var model: AddListingViewModel

    @Inject
    lateinit var locationPickerViewModel: LocationPickerViewModel

    /** Rent price duration (per month / per year). */
    @Inject
    lateinit var genericKeyValueSpinnerAdapter: GenericKeyValueSmallSpinnerAdapter

    /** Unit of a requirement's budget. */
    @Inject
    lateinit var budgetTypeKeyValueSpinnerAdapter: GenericKeyValueSmallSpinnerAdapter

    /** Period the maintenance amount is charged for. */
    @Inject
    lateinit var maintenanceTypeKeyValueSpinnerAdapter: GenericKeyValueSmallSpinnerAdapter

    @Inject
    lateinit var minAreaSizeRangeSpinnerAdapter: AreaSizeRangeSpinnerAdapter

    /** Area units. */
    @Inject
    lateinit var sizeSpinnerAdapter: GenericKeyValueSpinnerAdapter

    @Inject
    lateinit var maxAreaSizeRangeSpinnerAdapter: AreaSizeRangeSpinnerAdapter

    /**
     * Both price spinners get the listing type's price steps in listingTypeChosen and the currency
     * name in setUpForm.
     */
    @Inject
    lateinit var minPriceRangeSpinnerAdapter: PriceRangeAdapter

    @Inject
    lateinit var maxPriceRangeSpinnerAdapter: PriceRangeAdapter

    /** All cities of the country, offered when the city field is empty. */
    @Inject
    lateinit var citySpinnerAdapter: CitySpinnerAdapter

    @Inject
    lateinit var homeViewModel: HomeViewModel

    /** Tags (kitchen, bedroom …) a new photo can be given. */
    @Inject
    lateinit var imageTagKeyValueSpinnerAdapter: GenericKeyValueSpinnerAdapter

    /**
     * Assigned in onCreate before any setup call; every method here reads it.
     */
    lateinit var binding: ActivityAddlistingBinding
    lateinit var sharedViewModel: AddListingSharedViewModel

    /**
     * Null until setupMasterObj parses it. setUpForm returns early while it is null, and several
     * handlers then skip their work.
     */
    var masterObj: ListingMasterData? = null
    /**
     * Each row adapter is null until showTypeTiles first returns it for its row.
     */
    var listAdapter: ListAdapter<MasterData.ListingTypeMaster>? = null
    var buildingTypeAdapter: ListAdapter<MasterData.ListingTypeMaster.BuildingTypeMaster>? = null
    var propertyTypeAdapter: ListAdapter<MasterData.ListingTypeMaster.BuildingTypeMaster.PropertyTypeMasters>? = null
    /**
     * Holds the tile adapter of the last GRID_MULTIPLE attribute built by inflateAttribute.
     * resetMultipleTileAdapter runs before a new property type's attributes are built.
     */
    var multipleTileAdapter: TileAdapter<AdditionalRoomModel>? = null

    /**
     * The message code that the setUpGoogleLocation handler acts on; messages with any other code
     * start no search.
     */
    val TRIGGER_AUTO_COMPLETE = 100
    val AUTO_COMPLETE_DELAY: Long = 300
    val locationGoogleAdapter = LocationAutoCompleteAdapter()
    /**
     * Bound to the main looper, so the place search is started on the UI thread whenever a message
     * is handled.
     */
    lateinit var handlerGoogleLocation: Handler
    /**
     * Kept so that prefill can detach this watcher while it sets the saved address, then attach it
     * again.
     */
    lateinit var textAutoGoogleLocationVwwatcher: TextWatcher

    protected val cityAutoComplete = CityAutoComplete()
    /**
     * Created by the first showAllCities and reused after that.
     */
    private var cityPopup: ListPopupWindow? = null

    protected var selectedRequirementType: MasterData? = null
    protected var selectedListingType: MasterData.ListingTypeMaster? = null
    protected var selectedPropertyType: MasterData.ListingTypeMaster.BuildingTypeMaster.PropertyTypeMasters? = null
    /**
     * The chosen property type's attributes, in the order of its attributeTypeId. They are the
     * master AttributeType objects themselves, so their typedValue carries what the user entered.
     */
    protected val filteredAdditionalAttributes =
        ArrayList<MasterData.ListingTypeMaster.BuildingTypeMaster.PropertyTypeMasters.AttributeType>()
    /** The property type's area attributes (carpet, built-up …), asked in the size container. */
    private val sizeAttributes =
        ArrayList<MasterData.ListingTypeMaster.BuildingTypeMaster.PropertyTypeMasters.AttributeType>()
    /**
     * One binding per size row on screen, in the order shown.
     */
    private val sizeRows = ArrayList<LayoutSizeContainerItemBinding>()
    private var amenityAdapter: AmenityAdapter? = null
    /**
     * Amenity ids ticked so far, in tick order. The set is not cleared when the property type
     * changes, so ticks carry over to a new type.
     */
    private val selectedAmenities = LinkedHashSet<Int>()

    /** Listing being edited (its details), or null for a new listing. */
    protected var editedListing: ListListingResponse.MyProperty? = null

    /** Attribute id → saved value, applied to the master attributes of the chosen property type. */
    private val savedAttributeValues = HashMap<Int, String>()

    /**
     * Overloads by item type let the subclasses' tile lambdas reach the right handler with the
     * same call.
     */
    fun onItemClicked(item: MasterData.ListingTypeMaster, position: Int, userClicked: Boolean) {
        listingTypeChosen(item, position, userClicked)
    }

    fun onItemClicked(item: MasterData.ListingTypeMaster.BuildingTypeMaster, position: Int, userClicked: Boolean) {
        buildingTypeChosen(item, position, userClicked)
    }

    fun onItemClicked(item: MasterData.ListingTypeMaster.BuildingTypeMaster.PropertyTypeMasters, position: Int, userClicked: Boolean) {
        propertyTypeChosen(item, position, userClicked)
    }

    /** Name of the master data file of this country (used when none is stored yet). */
    protected abstract fun masterDataName(): String

    /** Parses the master data once and keeps it in masterObj. */
    protected abstract fun setupMasterObj(masterJson: String)

    /** Drops the parsed master data so the next setup reads fresh selections. */
    protected abstract fun resetMasterObj()

    /**
     * Called once in setUpGoogleLocation; the location settings listener is created again on each
     * tap of the location icon.
     */
    protected abstract fun createGoogleLocationWatcher(): TextWatcher
    protected abstract fun createGoogleItemClickListener(): AdapterView.OnItemClickListener
    protected abstract fun createLocationSettingsListener(): OnSuccessListener<LocationSettingsResponse>

    /** The building / project field: a full-screen search in India, suggestions elsewhere. */
    protected abstract fun setUpBuildingField()

    /** The listener that receives the chosen furnishing items of a furnishing attribute tile. */
    protected abstract fun furnishingListener(
        attributeType: MasterData.ListingTypeMaster.BuildingTypeMaster.PropertyTypeMasters.AttributeType,
        position: Int,
        adapter: AdditionalDetailAdapter
    ): (Int, ArrayList<FurnitureDetails>) -> Unit

    /** Order of the area rows: the ones holding a value first. */
    protected abstract fun sizeContainerComparator(): Comparator<MasterData.ListingTypeMaster.BuildingTypeMaster.PropertyTypeMasters.AttributeType>

    /** Touch listeners that keep the three inner scrolling fields scrollable inside the form. */
    protected abstract fun innerScrollTouchListeners(): List<View.OnTouchListener>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, as dagger-android requires, so the injected
        // fields are set before any restore code runs.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_addlisting)

        // Activity-scoped view models replace the injected instances, so they survive
        // configuration changes and every observer below shares them.
        model = ViewModelProviders.of(this, viewModelFactory).get(AddListingViewModel::class.java)
        locationPickerViewModel = ViewModelProviders.of(this, viewModelFactory).get(LocationPickerViewModel::class.java)
        homeViewModel = ViewModelProviders.of(this, viewModelFactory).get(HomeViewModel::class.java)
        // Uses the default factory. Its message and projectUnitData carry the locality or project
        // pick and the project unit choice, which are observed in observeViewModels.
        sharedViewModel = ViewModelProviders.of(this).get(AddListingSharedViewModel::class.java)
        lifecycle.addObserver(BaseLifecycleAwareObserver(locationPickerViewModel))
        lifecycle.addObserver(BaseLifecycleAwareObserver(homeViewModel))

        // Needed for LiveData used in the layout to update it.
        binding.lifecycleOwner = this
        binding.addListingData = model.addListingData

        // Runs before setUpForm, because listingTypeChosen reads countryId to pick the price and
        // area steps.
        fillListingForUser(model, appUtils)

        setUpToolbar()
        setUpStaticSpinners()
        setUpGoogleLocation()
        setUpCityField()
        setUpBuildingField()
        setUpClickListeners()
        // Observers are registered before the master data download below starts, so its answer
        // reaches setUpForm.
        observeViewModels()

        // Stored master data is used as it is. Only when none is stored is the country's file
        // downloaded, and the observer stores and applies it.
        val masterJson = appUtils.readStringFromPref("masterData")
        if (masterJson.isNotBlank()) {
            setupMasterObj(masterJson)
            setUpForm()
        } else {
            homeViewModel.downloadMasterData(masterDataName())
        }

        // The id may be put as any extra type, because it goes through toString then toIntOrNull.
        // For example, an extra of "123" or 123 both give 123; otherwise the parcelled listing's
        // propertyId is used.
        val propertyId = intent.extras?.get(Constant.ATTR_PROPERTY_ID)?.toString()?.toIntOrNull()
            ?: intent.getParcelableExtra<ListListingResponse.MyProperty?>("listingDetails")?.propertyId
        // No id, or 0, means a new listing. properrtyId is not set here, and onListingSaved opens
        // the preview for it.
        if (propertyId != null && propertyId != 0) {
            model.properrtyId = propertyId
            model.addListingData.propertyId = propertyId
            binding.textHeading.text = "Edit Listing"
            // The answer arrives in listingDetailResponse and goes to prefill. If masterObj is
            // still null by then, prefill skips the type and city selection.
            model.callListingDetailsApi(propertyId)
        }
    }

    private fun setUpToolbar() {
        // If addListingtoolbar is not a Toolbar, there is simply no action bar; the title below is
        // still set.
        val toolbar = binding.addListingtoolbar as? Toolbar
        if (toolbar != null) {
            setSupportActionBar(toolbar)
            supportActionBar?.setDisplayShowHomeEnabled(true)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowTitleEnabled(false)
        }
        // Only a requested type equal to REQUIREMENT_TYPE_REQUIREMENT gives the requirement title;
        // a missing or unparsable extra gives "Add Listing".
        findViewById<TextView>(R.id.toolbarTitle)?.text =
            if (requestedRequirementType() == Constant.REQUIREMENT_TYPE_REQUIREMENT) "Add Requirement" else "Add Listing"
    }

    /** REQUIREMENT_TYPE of the intent, whichever type it was put as. */
    protected fun requestedRequirementType(): Int? =
        intent.extras?.get("REQUIREMENT_TYPE")?.toString()?.toIntOrNull()

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow goes through onBackPressed, so it also leaves a sub page first.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /** From a sub page (additional details, tags) back goes to the form first. */
    override fun onBackPressed() {
        // Child 0 is the form, 1 is the additional details and amenities page, and 2 is the
        // listing tags page, as set in setUpClickListeners and showListingTagsPage.
        if (binding.listingViewFlipper.displayedChild != 0) {
            binding.listingViewFlipper.displayedChild = 0
            // Sub pages change attribute values and tags without touching the form's cards, so the
            // summaries are redrawn on return.
            refreshCardSummaries()
            return
        }
        super.onBackPressed()
        // The exit animation is applied only when the activity itself is left.
        moveBackToPreviousActivityAnimation(this)
    }

    private fun setUpStaticSpinners() {
        // Each static spinner writes the chosen entry's id into the model. A Spinner also reports
        // its first selection after layout, so the model gets the first entry's id by default.
        genericKeyValueSpinnerAdapter.addPropertySizes(PRICE_DURATIONS)
        binding.spinnerAvailablePrice.adapter = genericKeyValueSpinnerAdapter
        binding.spinnerAvailablePrice.onItemSelectedListener = onSelected { position ->
            model.addListingData.priceDurationId = genericKeyValueSpinnerAdapter.getItem(position).id
        }
        budgetTypeKeyValueSpinnerAdapter.addPropertySizes(BUDGET_TYPES)
        binding.spinnerBudgetType.adapter = budgetTypeKeyValueSpinnerAdapter
        // The budget type writes the same priceDurationId as the rent duration spinner, so the one
        // that reported last wins. For example, "Total" stores 0.
        binding.spinnerBudgetType.onItemSelectedListener = onSelected { position ->
            model.addListingData.priceDurationId = budgetTypeKeyValueSpinnerAdapter.getItem(position).id
        }
        maintenanceTypeKeyValueSpinnerAdapter.addPropertySizes(MAINTENANCE_TYPES)
        binding.spinnerMaintainancePrice.adapter = maintenanceTypeKeyValueSpinnerAdapter
        binding.spinnerMaintainancePrice.onItemSelectedListener = onSelected { position ->
            model.propertyMaintainance.type = maintenanceTypeKeyValueSpinnerAdapter.getItem(position).id
        }
        // One adapter serves both the listing size and the requirement size range, and both
        // spinners write areaUOMId.
        sizeSpinnerAdapter.addPropertySizes(ArrayList(AREA_UNITS))
        binding.spinnerPropertySize.adapter = sizeSpinnerAdapter
        binding.spinnerSizeRange.adapter = sizeSpinnerAdapter
        val unitSelected = onSelected { position ->
            model.addListingData.areaUOMId = sizeSpinnerAdapter.getItem(position).id
        }
        binding.spinnerPropertySize.onItemSelectedListener = unitSelected
        binding.spinnerSizeRange.onItemSelectedListener = unitSelected

        binding.minSizeSpinner.adapter = minAreaSizeRangeSpinnerAdapter
        binding.maxSizeSpinner.adapter = maxAreaSizeRangeSpinnerAdapter
        binding.minSizeSpinner.onItemSelectedListener = onSelected { position ->
            model.addListingData.wantMinArea = minAreaSizeRangeSpinnerAdapter.getItem(position)
        }
        binding.maxSizeSpinner.onItemSelectedListener = onSelected { position ->
            model.addListingData.wantMaxArea = maxAreaSizeRangeSpinnerAdapter.getItem(position)
        }
        binding.budgetminSize.adapter = minPriceRangeSpinnerAdapter
        binding.budgetmaxSize.adapter = maxPriceRangeSpinnerAdapter
        // PriceRangeAdapter.getItem returns the price step itself, not its position, so the model
        // holds an amount.
        binding.budgetminSize.onItemSelectedListener = onSelected { position ->
            model.addListingData.wantMinPrice = minPriceRangeSpinnerAdapter.getItem(position)
        }
        binding.budgetmaxSize.onItemSelectedListener = onSelected { position ->
            model.addListingData.wantMaxPrice = maxPriceRangeSpinnerAdapter.getItem(position)
        }

        // Stored as 1 or 0 rather than a boolean.
        binding.includeMaintainance.setOnCheckedChangeListener { _, isChecked ->
            model.propertyMaintainance.isIncluded = if (isChecked) 1 else 0
        }
        binding.edtMaintanancePrice.addTextChangedListener(afterChanged {
            // Text that is not a number, including empty text, counts as 0.0.
            model.propertyMaintainance.amount = it.toDoubleOrNull() ?: 0.0
        })
        binding.edtOverallPrice.addTextChangedListener(afterChanged {
            // totalPrice keeps the trimmed text; validate parses it later.
            model.addListingData.totalPrice = it
            val price = it.toLongOrNull()
            // Words are shown only for a whole positive number. "12.5", "0", or a value beyond the
            // Long range clears them.
            binding.priceInWords.text = if (price != null && price > 0) convertToWords(price) else ""
        })
    }

    /**
     * Wraps a lambda that takes only the position. onNothingSelected does nothing, so the model
     * keeps its last value.
     */
    private fun onSelected(listener: (Int) -> Unit) = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            listener(position)
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }

    private fun afterChanged(listener: (String) -> Unit) = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            // Listeners receive trimmed text, and empty text for a null Editable.
            listener(s?.toString()?.trim() ?: "")
        }
    }

    /**
     * The address field suggests Google places (after more than 3 characters and once a city is
     * chosen); a pick stores its coordinates, and the location icon uses the current location.
     */
    private fun setUpGoogleLocation() {
        // Only TRIGGER_AUTO_COMPLETE messages with more than 3 characters start a search. For
        // example, "MG R" (4 characters) searches and "MGR" does not.
        handlerGoogleLocation = Handler(Looper.getMainLooper()) { msg ->
            if (msg.what == TRIGGER_AUTO_COMPLETE) {
                val text = binding.autoLocationGoogle.text?.toString() ?: ""
                if (text.length > 3) locationPickerViewModel.callGooglePlaceApi(text)
            }
            false
        }
        // The subclass watcher is created and kept in textAutoGoogleLocationVwwatcher before it is
        // added, so prefill can remove that same instance.
        textAutoGoogleLocationVwwatcher = createGoogleLocationWatcher()
        binding.autoLocationGoogle.setAdapter(locationGoogleAdapter)
        binding.autoLocationGoogle.addTextChangedListener(textAutoGoogleLocationVwwatcher)
        binding.autoLocationGoogle.onItemClickListener = createGoogleItemClickListener()
        // A second watcher copies every change of the text into address, whether typed, picked or
        // set by prefill.
        binding.autoLocationGoogle.addTextChangedListener(afterChanged { model.addListingData.address = it })
        binding.myCurrentLocationIcon.setOnClickListener { useCurrentLocation() }
    }

    /** Forgets the coordinates of the address (the text changed by hand). */
    fun clearLocation() {
        // 0.0 is the value for no coordinates. onBuildingChosen and prefill also treat a missing
        // value as 0.0.
        model.addListingData.latitude = 0.0
        model.addListingData.longitude = 0.0
    }

    fun checkLocationPermissions(): Boolean = checkLocationPermissions(this)

    private fun useCurrentLocation() {
        // Without location permission nothing happens here.
        if (!checkLocationPermissions()) return
        if (isGPSEnabledOrNot(this)) {
            // GPS already on: the settings listener is called directly with a null response, so it
            // must accept null.
            createLocationSettingsListener().onSuccess(null)
        } else {
            // Otherwise the high-accuracy settings (1000 ms interval, 500 ms fastest) are checked.
            // Success goes to the same listener, and failure only shows a toast.
            val locationRequest = LocationRequest.create().setInterval(1000).setFastestInterval(500)
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
            LocationServices.getSettingsClient(this)
                .checkLocationSettings(LocationSettingsRequest.Builder().addLocationRequest(locationRequest).build())
                .addOnSuccessListener(this, createLocationSettingsListener())
                .addOnFailureListener(this) { appUtils.showToastLong("Please turn on location to use your current location") }
        }
    }

    private fun setUpCityField() {
        // showAll is forwarded through runOnUiThread, so the popup opens on the UI thread
        // whichever thread CityAutoComplete calls from.
        cityAutoComplete.cityAutoInterface = object : CityAutoInterface {
            override fun showAll() {
                runOnUiThread { showAllCities() }
            }
        }
        binding.citySpinner.setAdapter(cityAutoComplete)
        binding.citySpinner.threshold = 1
        binding.citySpinner.setOnItemClickListener { _, _, position, _ ->
            onCityChosen(cityAutoComplete.getItem(position))
        }
        binding.citySpinner.setOnClickListener {
            // A tap on an empty field lists every city, because suggestions otherwise appear only
            // after typing.
            if (binding.citySpinner.text.isNullOrEmpty()) showAllCities()
        }
    }

    private fun showAllCities() {
        // No cities yet, for example before the master data is applied, means no popup.
        if (citySpinnerAdapter.count == 0) return
        val popup = cityPopup ?: ListPopupWindow(this).also { window ->
            window.anchorView = binding.citySpinner
            window.setAdapter(citySpinnerAdapter)
            window.setOnItemClickListener { _, _, position, _ ->
                val city = citySpinnerAdapter.getItem(position)
                // Passing false keeps the field from filtering on this text that was set in code.
                binding.citySpinner.setText(city.cityName, false)
                onCityChosen(city)
                window.dismiss()
            }
            cityPopup = window
        }
        popup.show()
    }

    protected fun onCityChosen(city: ListingMasterData.SpLocation.MasterCity) {
        // Only a different city clears the locality, building and project. For example, choosing
        // city 5 again keeps them, while going from 5 to 7 resets all five fields and empties both
        // texts.
        if (model.addListingData.cityId != city.cityid) {
            // Locality, building and address belong to the previous city.
            model.addListingData.subLocalityId = 0
            model.addListingData.sublocalityName = ""
            model.addListingData.buildingName = ""
            model.addListingData.buildingNameId = 0
            model.addListingData.projectId = 0
            binding.autoLocationAutocomplete.setText("")
            binding.autoBuildingVw.setText("")
        }
        model.addListingData.cityId = city.cityid
        model.addListingData.cityName = city.cityName
    }

    private fun setUpClickListeners() {
        // Not focusable, so a tap opens the search rather than the keyboard, and the locality
        // comes only from the search's pick.
        binding.autoLocationAutocomplete.isFocusable = false
        binding.autoLocationAutocomplete.setOnClickListener { openLocalityProjectSearch("Locality") }

        binding.btnRequestSave.setOnClickListener { submit() }
        binding.addImage.setOnClickListener { createMultiImageChooser(this, true) }
        binding.chooseTagText.setOnClickListener {
            // With no photo given, the chosen tag goes to every untagged photo. Each tile's label
            // is then rewritten by index, which relies on photosContainer's children being in
            // model.photos order.
            chooseImageTag(null) {
                model.photos.forEachIndexed { i, photo ->
                    binding.photosContainer.getChildAt(i)?.findViewById<TextView>(R.id.docTypeName)?.text = tagName(photo)
                }
            }
        }
        binding.addMoreAreaDetails.setOnClickListener { addNextSizeRow() }

        // Both the additional details card and the amenity card open page 1 of the flipper.
        binding.cardvwAdditionalDetails?.root?.setOnClickListener { binding.listingViewFlipper.displayedChild = 1 }
        binding.amenityCardview.setOnClickListener { binding.listingViewFlipper.displayedChild = 1 }
        binding.cardvwListingTags?.root?.setOnClickListener { showListingTagsPage() }
        binding.landlordDetails?.root?.setOnClickListener { showLandlordDialog() }
        // These buttons only go back, because the values were already written into the attributes
        // and the model.
        findViewById<View>(R.id.btnAdditionalDetailsSave)?.setOnClickListener { onBackPressed() }
        findViewById<View>(R.id.btnListingTags)?.setOnClickListener { onBackPressed() }

        binding.marketingTitleLayout?.root?.findViewById<View>(R.id.clickHereMarketingTitle)?.setOnClickListener {
            // The marketing title needs a property type, and the current attribute values are sent
            // with the request.
            if (isTypeChosen()) {
                model.listAttributes = collectAttributes()
                model.callMarketingTitleApi()
            }
        }
        binding.layoutAutoDescription?.root?.let { auto ->
            val generate = View.OnClickListener {
                if (isTypeChosen()) {
                    model.listAttributes = collectAttributes()
                    // Marks the description as generated; Edit below sets it back to false.
                    model.isAutoDescBtnClick = true
                    model.getListingPropertyDescription()
                }
            }
            auto.findViewById<View>(R.id.clickHere)?.setOnClickListener(generate)
            auto.findViewById<View>(R.id.clickHere1)?.setOnClickListener(generate)
            auto.findViewById<View>(R.id.btnRegenerate)?.setOnClickListener(generate)
            auto.findViewById<View>(R.id.btnRequestEdit)?.setOnClickListener {
                // Editing the generated text makes it the listing's own description.
                model.isAutoDescBtnClick = false
                binding.linearDescription.show()
                // The generated text is copied into the manual description field, whose watcher
                // then passes it to onPropertyDescriptionChanged.
                binding.edtDescription.setText(auto.findViewById<TextView>(R.id.edt_auto_description)?.text)
            }
        }
        binding.edtDescription.addTextChangedListener(afterChanged { model.onPropertyDescriptionChanged(it) })

        // Index 0 goes to the description, 1 to the generated description and 2 to the marketing
        // title text, so the subclass list needs at least three entries.
        val touchListeners = innerScrollTouchListeners()
        binding.edtDescription.setOnTouchListener(touchListeners[0])
        binding.layoutAutoDescription?.root?.findViewById<View>(R.id.edt_auto_description)?.setOnTouchListener(touchListeners[1])
        binding.marketingTitleLayout?.root?.findViewById<View>(R.id.marketingDesc)?.setOnTouchListener(touchListeners[2])
    }

    private fun isTypeChosen(): Boolean {
        // propertyTypeId 0 means no property type is chosen; clearPropertyType resets it to 0
        // whenever an earlier tile changes.
        if (model.addListingData.propertyTypeId == 0) {
            appUtils.showToastLong("Please select the property type first")
            return false
        }
        return true
    }

    protected fun openLocalityProjectSearch(type: String) {
        // cityId 0 stops here with a toast, because the search is limited to a city.
        if (model.addListingData.cityId == 0) {
            appUtils.showToastLong("Please Select the City First !!")
            return
        }
        // The type also serves as the fragment tag. The pick returns through
        // sharedViewModel.message, where onLocalityOrProjectChosen treats "Locality", in any case,
        // as the locality and anything else as the building.
        LocalityProjectFullScreenSearch.newInstance(
            type,
            model.addListingData.cityId,
            model.addListingData.subLocalityId,
            model.addListingData.countryId
        ).show(supportFragmentManager, type)
    }

    private fun observeViewModels() {
        // Downloaded master data is stored in preferences, the parsed object is dropped and parsed
        // again, and then the form is rebuilt.
        homeViewModel.listingMasterDataResponse.observe(this, Observer<String> {
            appUtils.storeStringsInPref("masterData", it)
            resetMasterObj()
            setupMasterObj(it)
            setUpForm()
        })
        model.showProgress.observe(this, Observer<Boolean> {
            // Only true shows the bar; false or null hides it.
            binding.progressBar.visibility = if (it == true) View.VISIBLE else View.GONE
        })
        model.noInternetError.observe(this, Observer<Boolean> {
            if (it == true) appUtils.showToastLong("Please check your internet connection and try again")
        })
        model.apiError.observe(this, Observer<String> {
            if (!it.isNullOrBlank()) appUtils.showToastLong(it)
        })
        model.addListingResponse.observe(this, Observer<AddListingResponse> { onListingSaved(it) })
        // A response without propertyDetail leaves the form as it is.
        model.listingDetailResponse.observe(this, Observer<ListingDetailResponse> { response ->
            response.propertyDetail?.let { prefill(it) }
        })
        model.marketingTitleRes.observe(this, Observer {
            // Status 1 with text sets the title; anything else shows the server message if there
            // is one.
            if (it.status == 1 && !it.data.isNullOrBlank()) model.addListingData.marketingTitle = it.data!!
            else if (!it.message.isNullOrBlank()) appUtils.showToastLong(it.message!!)
        })
        model.listingPropertyDescRes.observe(this, Observer {
            if (it.status == 1 && !it.data.isNullOrBlank()) {
                binding.layoutAutoDescription?.root?.findViewById<TextView>(R.id.edt_auto_description)?.text = it.data
                binding.layoutAutoDescription?.root?.findViewById<View>(R.id.editPropDescLayout)?.show()
                // The generated text also becomes the description sent with the listing.
                model.onPropertyDescriptionChanged(it.data!!)
            } else if (!it.message.isNullOrBlank()) {
                appUtils.showToastLong(it.message!!)
            }
        })
        model.projectUnitResponse.observe(this, Observer<ProjectUnitMappingModel> {
            // The sheet opens only for a successful answer that has unit attributes.
            if (it.status == 1 && it.unitmasterConfigList.attributList.isNotEmpty()) {
                ProjectUnitBottomSheet.newInstance(it.unitmasterConfigList).show(supportFragmentManager, "projectUnit")
            }
        })
        // first is the location detail and second is the type string.
        sharedViewModel.message.observe(this, Observer { onLocalityOrProjectChosen(it.first, it.second) })
        // The unit's id (0 if not numeric) and image go to the model, and a non-blank size fills
        // the area field. Its attribute values go into the matching attributes of the current
        // property type; attributes not shown now are ignored.
        sharedViewModel.projectUnitData.observe(this, Observer { unit ->
            model.unitConfigId = unit.unitId.toIntOrNull() ?: 0
            model.unitConfigUrl = unit.imagePath
            if (unit.unitSize.isNotBlank()) {
                model.addListingData.availarea = unit.unitSize
                binding.edtSize.setText(unit.unitSize)
            }
            unit.attributes.forEach { attr ->
                filteredAdditionalAttributes.firstOrNull { it.attributeID == attr.attrId }?.typedValue = attr.attrValue.toString()
            }
            // Rebuilding makes the dropdowns and tiles show the values just written.
            renderAttributes()
        })
        locationPickerViewModel.googleSearchReponse.observe(this, Observer<GoogleAutoCompleteSearchResponse> { response ->
            locationGoogleAdapter.addData(response.predictions?.filterNotNull())
            // The dropdown opens only while the address field has focus.
            if (binding.autoLocationGoogle.hasFocus()) binding.autoLocationGoogle.showDropDown()
        })
    }

    /** The locality or project picked in LocalityProjectFullScreenSearch. */
    protected fun onLocalityOrProjectChosen(detail: ListingLocationResponse.LocationDetail, type: String) {
        if (type.equals("Locality", true)) {
            // localityId wins when non-zero, otherwise refId is used. For example, localityId 0
            // with refId 42 stores 42.
            model.addListingData.subLocalityId = if (detail.localityId != 0) detail.localityId else detail.refId
            // A blank or null localityName falls back to refName.
            model.addListingData.sublocalityName = detail.localityName?.takeIf { it.isNotBlank() } ?: detail.refName
            binding.autoLocationAutocomplete.setText(model.addListingData.sublocalityName)
        } else {
            onBuildingChosen(detail)
        }
    }

    protected fun onBuildingChosen(detail: ListingLocationResponse.LocationDetail) {
        model.addListingData.buildingName = detail.refName
        model.addListingData.buildingNameId = detail.refId
        // projectId wins when non-zero, otherwise dotcomprojectid is used.
        model.addListingData.projectId = if (detail.projectId != 0) detail.projectId else detail.dotcomprojectid
        binding.autoBuildingVw.setText(detail.refName)
        // A locality already chosen is kept. Otherwise the building's locality fills it, checking
        // both localityId and localityid.
        if (model.addListingData.subLocalityId == 0 && (detail.localityId != 0 || detail.localityid != 0)) {
            model.addListingData.subLocalityId = if (detail.localityId != 0) detail.localityId else detail.localityid
            model.addListingData.sublocalityName = detail.localityName ?: ""
            binding.autoLocationAutocomplete.setText(model.addListingData.sublocalityName)
        }
        val lat = detail.latitude?.toDoubleOrNull() ?: 0.0
        val lng = detail.longitude?.toDoubleOrNull() ?: 0.0
        // Coordinates are taken only when both parse and are non-zero, so a missing, unparsable or
        // zero value keeps the earlier ones.
        if (lat != 0.0 && lng != 0.0) {
            model.addListingData.latitude = lat
            model.addListingData.longitude = lng
        }
        // A known project may offer its unit configurations (floor plans).
        if (model.addListingData.projectId != 0 && model.addListingData.propertyTypeId != 0) {
            // Without a property type no unit request is made here; propertyTypeChosen sends it
            // later for a known project.
            model.callProjectUnitsApi(model.addListingData.projectId)
        }
    }

    /** Builds the tiles once the master data is known. */
    protected fun setUpForm() {
        // Without master data nothing is built; the download observer calls this again once the
        // data arrives.
        val master = masterObj ?: return
        // The layout reads the first requirement type, so an empty list is not handed to it.
        if (master.masterData.isNotEmpty()) binding.masterData = master.masterData
        // Only the first spLocations entry is used, here and across the form, for the country,
        // currency, cities, tags, attributes and amenities.
        val spLocation = master.spLocations.firstOrNull()
        locationPickerViewModel.locationData.countryAbbr = spLocation?.countryAbbr ?: ""
        binding.currencyCode = spLocation?.currencyName ?: ""
        minPriceRangeSpinnerAdapter.currencyName = spLocation?.currencyName ?: ""
        maxPriceRangeSpinnerAdapter.currencyName = spLocation?.currencyName ?: ""
        val cities = ArrayList(spLocation?.mastercities ?: mutableListOf())
        cityAutoComplete.addData(cities)
        citySpinnerAdapter.addCityList(cities)
        val userCityId = appUtils.readUserData().userData?.cityId ?: 0
        // The user's own city is preselected only when no city is chosen yet, so a master data
        // reload keeps the earlier choice.
        if (model.addListingData.cityId == 0) {
            cities.firstOrNull { it.cityid == userCityId }?.let {
                binding.citySpinner.setText(it.cityName, false)
                onCityChosen(it)
            }
        }
        // Starts with all of the country's image tags; propertyTypeChosen narrows them later.
        imageTagKeyValueSpinnerAdapter.addPropertySizes(ArrayList(spLocation?.imageTags?.map { KeyValueModel(it.tagName, it.tagId) } ?: emptyList()))

        // Requirement type: the one asked for, else the one flagged in the master data.
        val requested = requestedRequirementType()
        // Order: refValue equal to the requested type, then the entry flagged selected == 1, then
        // the first entry. An empty list ends here with no tiles.
        val requirement = master.masterData.firstOrNull { it.refValue == requested }
            ?: master.masterData.firstOrNull { it.selected == 1 } ?: master.masterData.firstOrNull() ?: return
        selectRequirementType(requirement)
    }

    protected fun selectRequirementType(requirement: MasterData) {
        // Compared by identity, so exactly one entry ends up selected.
        masterObj?.masterData?.forEach { it.selected = if (it === requirement) 1 else 0 }
        selectedRequirementType = requirement
        model.addListingData.requirementType = requirement.refValue
        // The whole list is bound again so the layout redraws the selection.
        binding.masterData = masterObj?.masterData
        // The first master entry counts as the available listing; any other is a requirement,
        // which swaps the price and size inputs and hides photos.
        val isAvailable = masterObj?.masterData?.firstOrNull() === requirement
        binding.linearPriceAvailable.visibility = if (isAvailable) View.VISIBLE else View.GONE
        binding.linearPriceRequirement.visibility = if (isAvailable) View.GONE else View.VISIBLE
        binding.linearSizeRequirement.visibility = if (isAvailable) View.GONE else View.VISIBLE
        binding.areaDetailsLayout.visibility = if (isAvailable) View.VISIBLE else View.GONE
        binding.addImage.visibility = if (isAvailable) View.VISIBLE else View.GONE
        binding.addImageHelpText.visibility = binding.addImage.visibility
        // Starts the tile cascade again from the listing types.
        showListingTypes(requirement.listingTypeMaster)
    }

    protected abstract fun showListingTypes(list: List<MasterData.ListingTypeMaster>)
    protected abstract fun showBuildingTypes(list: List<MasterData.ListingTypeMaster.BuildingTypeMaster>)
    protected abstract fun showPropertyTypes(list: List<MasterData.ListingTypeMaster.BuildingTypeMaster.PropertyTypeMasters>)

    /**
     * Used for the tiles of single-choice attributes.
     */
    protected fun recycler(view: RecyclerView, adapter: RecyclerView.Adapter<*>) {
        view.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        view.adapter = adapter
    }

    /** Listing type tile (sale, rent …). */
    protected fun listingTypeChosen(item: MasterData.ListingTypeMaster, position: Int, userClicked: Boolean) {
        // The tile position is kept even when the tiles are not redrawn, so the adapter's later
        // bind shows it.
        listAdapter?.selectedPosition = position
        // A preselection arrives while the tiles are being bound, when the list must not be notified.
        if (userClicked) listAdapter?.notifyDataSetChanged()
        selectedListingType = item
        model.addListingData.listingType = item.refValue
        // The duration spinner appears only for rent, compared ignoring case with the text of
        // Constant.RENT.
        binding.spinnerAvailablePrice.visibility =
            if (item.refName.equals(Constant.RENT.toString(), true)) View.VISIBLE else View.GONE
        val countryId = model.addListingData.countryId
        // Uses the price steps of the listing's country, else of the first country listed, else
        // empty lists. For example, countryId 0 takes the first entry.
        val prices = item.prices.firstOrNull { it.countryid == countryId }?.prices ?: item.prices.firstOrNull()?.prices
        minPriceRangeSpinnerAdapter.addPriceList(prices?.minValue ?: emptyList())
        maxPriceRangeSpinnerAdapter.addPriceList(prices?.maxValue ?: emptyList())
        // Area steps are picked the same way as prices.
        val areas = item.areas.firstOrNull { it.countryid == countryId }?.areas ?: item.areas.firstOrNull()?.areas
        minAreaSizeRangeSpinnerAdapter.addAreaSizes(areas?.minValue ?: emptyList())
        maxAreaSizeRangeSpinnerAdapter.addAreaSizes(areas?.maxValue ?: emptyList())
        // Building and property type belong to the previous listing type.
        model.addListingData.buildingType = 0
        // Clearing the property type also empties the size rows and attribute fields before the
        // building tiles appear.
        clearPropertyType()
        showBuildingTypes(item.buildingTypeMaster)
    }

    /** Building type tile (residential, commercial). */
    protected fun buildingTypeChosen(item: MasterData.ListingTypeMaster.BuildingTypeMaster, position: Int, userClicked: Boolean) {
        buildingTypeAdapter?.selectedPosition = position
        if (userClicked) buildingTypeAdapter?.notifyDataSetChanged()
        // A new building type drops the property type and its attributes before the property tiles
        // are shown.
        model.addListingData.buildingType = item.refValue
        clearPropertyType()
        showPropertyTypes(item.propertyTypeListMasters)
    }

    private fun clearPropertyType() {
        // 0 is what isTypeChosen and validate read as no property type.
        model.addListingData.propertyTypeId = 0
        selectedPropertyType = null
        filteredAdditionalAttributes.clear()
        sizeAttributes.clear()
        // Redrawn empty, so the previous property type's rows and fields disappear.
        setUpSizeContainer()
        renderAttributes()
    }

    /**
     * An area attribute is a text field whose name contains "area" in any case. For example,
     * "Carpet Area" is one, but a dropdown named "Area Type" is not.
     */
    private fun isSizeAttribute(attr: MasterData.ListingTypeMaster.BuildingTypeMaster.PropertyTypeMasters.AttributeType) =
        attr.selectionType == Constant.EDITTEXT && attr.name.contains("area", true)

    /**
     * One row per area already given (all of them when editing), at least one; "add more" offers
     * the others. Each row picks its area type, takes the size, and its radio button marks the
     * primary area.
     */
    private fun setUpSizeContainer() {
        // The views and row bindings are cleared together, so sizeRows always matches the
        // container.
        binding.areaContainer.removeAllViews()
        sizeRows.clear()
        // Filled attributes come first, in the subclass order. With none filled, only the first
        // area attribute gets a row. For example, with Carpet and Built-up where only Built-up is
        // filled, there is one Built-up row.
        val filled = sizeAttributes.sortedWith(sizeContainerComparator()).filter { it.typedValue.isNotBlank() }
        (if (filled.isEmpty()) sizeAttributes.take(1) else filled).forEach { addSizeRow(it) }
        // A property type without area attributes hides the container.
        binding.areaContainer.visibility = if (sizeAttributes.isEmpty()) View.GONE else View.VISIBLE
        refreshAddMoreArea()
    }

    private fun refreshAddMoreArea() {
        // "Add more" shows while some area attribute has no row. For example, 1 row out of 3
        // attributes shows it, and 3 out of 3 hides it.
        binding.addMoreAreaDetails.visibility = if (sizeRows.size < sizeAttributes.size) View.VISIBLE else View.GONE
    }

    private fun addNextSizeRow() {
        // A row's attribute changes when its spinner changes, so the attributes shown are read
        // from the rows and not from the order they were added.
        val shown = sizeRows.mapNotNull { it.attribute }
        // When every attribute already has a row, nothing is added.
        sizeAttributes.firstOrNull { !shown.contains(it) }?.let { addSizeRow(it) }
        refreshAddMoreArea()
    }

    private fun addSizeRow(attr: MasterData.ListingTypeMaster.BuildingTypeMaster.PropertyTypeMasters.AttributeType) {
        val row: LayoutSizeContainerItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this), R.layout.layout_size_container_item, binding.areaContainer, false
        )
        // Every row lists all area names, so a spinner position equals the index in
        // sizeAttributes.
        val names = sizeAttributes.map { it.name }
        row.attribute = attr
        row.enteries = names
        row.sizeSpinner.adapter = android.widget.ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, names)
        // Set before the listener is attached. The Spinner's first callback then reports the same
        // attribute and changes nothing.
        row.sizeSpinner.setSelection(sizeAttributes.indexOf(attr))
        row.sizeSpinner.onItemSelectedListener = onSelected { position ->
            val chosen = sizeAttributes[position]
            val current = row.attribute
            if (current != null && chosen !== current) {
                // The size typed moves to the area type now chosen for this row.
                chosen.typedValue = current.typedValue
                current.typedValue = ""
                if (model.addListingData.primaryAreaId == current.attributeID.toString()) {
                    model.addListingData.primaryAreaId = chosen.attributeID.toString()
                }
                row.attribute = chosen
            }
        }
        // The first row gets the primary area when none is set yet.
        if (model.addListingData.primaryAreaId.isEmpty() && sizeRows.isEmpty()) {
            model.addListingData.primaryAreaId = attr.attributeID.toString()
        }
        // A row starts checked only when its attribute is the primary area.
        row.radioBtn.isChecked = model.addListingData.primaryAreaId == attr.attributeID.toString()
        row.radioBtn.setOnClickListener {
            model.addListingData.primaryAreaId = row.attribute?.attributeID?.toString() ?: ""
            // The rows are separate layouts, so the other radio buttons are unchecked by hand.
            sizeRows.forEach { other -> other.radioBtn.isChecked = other === row }
        }
        row.sizeCloseIcon.setOnClickListener {
            // Closing a row empties its value so it is not sent, and clears the primary area if it
            // belonged to this row.
            row.attribute?.typedValue = ""
            if (model.addListingData.primaryAreaId == row.attribute?.attributeID?.toString()) {
                model.addListingData.primaryAreaId = ""
            }
            binding.areaContainer.removeView(row.root)
            sizeRows.remove(row)
            refreshAddMoreArea()
        }
        sizeRows.add(row)
        // Added in the same order as sizeRows.
        binding.areaContainer.addView(row.root)
    }

    /** Property type tile: its attributes, amenities and image tags follow. */
    protected fun propertyTypeChosen(item: MasterData.ListingTypeMaster.BuildingTypeMaster.PropertyTypeMasters, position: Int, userClicked: Boolean) {
        propertyTypeAdapter?.selectedPosition = position
        if (userClicked) propertyTypeAdapter?.notifyDataSetChanged()
        selectedPropertyType = item
        // Set before the early return below, so the type counts as chosen even without location
        // master data.
        model.addListingData.propertyTypeId = item.propertyTypeId
        // Without location master data, no attributes, amenities or tags are built.
        val spLocation = masterObj?.spLocations?.firstOrNull() ?: return
        filteredAdditionalAttributes.clear()
        // Attributes come from the country's attribute master by id, in the tile's order, and
        // unknown ids are skipped.
        item.attributeTypeId.forEach { id ->
            spLocation.attributetype.firstOrNull { it.attributeID == id }?.let { attr ->
                savedAttributeValues[attr.attributeID]?.let { attr.typedValue = it }
                attr.subAttributeTypes.forEach { sub -> savedAttributeValues[sub.attributeID]?.let { sub.typedValue = it } }
                filteredAdditionalAttributes.add(attr)
            }
        }
        resetMultipleTileAdapter()
        sizeAttributes.clear()
        // Area attributes go to the size container, and renderAttributes skips them.
        sizeAttributes.addAll(filteredAdditionalAttributes.filter { isSizeAttribute(it) })
        setUpSizeContainer()
        renderAttributes()
        setUpAmenities(spLocation.amenities)
        // An empty imageTagId means every tag is allowed.
        val tags = spLocation.imageTags.filter { item.imageTagId.isEmpty() || item.imageTagId.contains(it.tagId) }
        imageTagKeyValueSpinnerAdapter.addPropertySizes(ArrayList(tags.map { KeyValueModel(it.tagName, it.tagId) }))
        // A project picked before the property type gets its unit configurations requested now.
        if (model.addListingData.projectId != 0) model.callProjectUnitsApi(model.addListingData.projectId)
    }

    protected abstract fun resetMultipleTileAdapter()

    /**
     * Mandatory attributes are asked on the form itself, the others on the additional details
     * page (as a dropdown, a text field or tiles, by their selection type).
     */
    protected fun renderAttributes() {
        binding.bedroomAttributeContainer.removeAllViews()
        val additionalContainer = findViewById<LinearLayout>(R.id.additionalAttrContainer)
        // The additional container lives on page 1 and may be missing. In that case every
        // attribute is placed on the form.
        additionalContainer?.removeAllViews()
        filteredAdditionalAttributes.filter { !sizeAttributes.contains(it) }.forEach { attr ->
            val container = if (attr.mandatory == 1 || additionalContainer == null) binding.bedroomAttributeContainer else additionalContainer
            inflateAttribute(attr, container)
        }
        // The card summaries follow the rebuilt values.
        refreshCardSummaries()
    }

    private fun inflateAttribute(
        attr: MasterData.ListingTypeMaster.BuildingTypeMaster.PropertyTypeMasters.AttributeType,
        container: LinearLayout
    ) {
        val inflater = LayoutInflater.from(this)
        when (attr.selectionType) {
            Constant.DROPDOWN -> {
                val spinnerBinding: LayoutAddListingSpinnerBinding = DataBindingUtil.inflate(
                    inflater, R.layout.layout_add_listing_spinner, container, false
                )
                // possibleValue is comma-separated, and a prompt comes first. For example, "1,2,3"
                // for Bedrooms gives "Select Bedrooms", "1", "2", "3"; collectAttributes skips
                // such prompts.
                val entries = ArrayList<String?>(attr.possibleValue.split(","))
                entries.add(0, "Select ${attr.name}")
                spinnerBinding.attribute = attr
                spinnerBinding.enteries = entries
                container.addView(spinnerBinding.root)
            }
            Constant.EDITTEXT -> {
                val editTextBinding: LayoutAddListingEdittextBinding = DataBindingUtil.inflate(
                    inflater, R.layout.layout_add_listing_edittext, container, false
                )
                editTextBinding.attribute = attr
                // Only the data types "int" or "number", in any case, get a numeric keyboard.
                if (attr.dataType.equals("int", true) || attr.dataType.equals("number", true)) {
                    editTextBinding.editextDynamic.inputType = InputType.TYPE_CLASS_NUMBER
                }
                container.addView(editTextBinding.root)
            }
            else -> {
                val title: LayourAddListingTitleBinding = DataBindingUtil.inflate(
                    inflater, R.layout.layour_add_listing_title, container, false
                )
                title.attribute = attr
                // Mandatory titles end in " *".
                title.addListingTitle.text = if (attr.mandatory == 1) "${attr.name} *" else attr.name
                container.addView(title.root)
                val grid: LayoutAddListingGridLayoutBinding = DataBindingUtil.inflate(
                    inflater, R.layout.layout_add_listing_grid_layout, container, false
                )
                // The grid binding gets the whole master object, not the attribute.
                grid.attribute = masterObj
                val values = ArrayList(attr.possibleValue.split(",").map { it.trim() })
                if (attr.selectionType == Constant.GRID_MULTIPLE) {
                    // Selections are rebuilt from typedValue. For example, "Study, Pooja" marks
                    // those two tiles; values are trimmed on both sides.
                    val typed = attr.typedValue.split(",").map { it.trim() }.filter { it.isNotEmpty() }
                    val rooms = values.map { AdditionalRoomModel(if (typed.contains(it)) 1 else 0, it, attr.attributeID) }
                    val tileAdapter = TileAdapter(rooms, this) { room, position, _, _ ->
                        room.selected = if (room.selected == 1) 0 else 1
                        // typedValue is rewritten from every selected tile in possibleValue order.
                        // For example, with values "Study,Pooja", tapping Pooja then Study stores
                        // "Study,Pooja".
                        attr.typedValue = rooms.filter { it.selected == 1 }.joinToString(",") { it.attributeValue ?: "" }
                        grid.commonRecyclerView.adapter?.notifyItemChanged(position)
                    }
                    multipleTileAdapter = tileAdapter
                    grid.commonRecyclerView.layoutManager = GridLayoutManager(this, 3)
                    grid.commonRecyclerView.adapter = tileAdapter
                } else {
                    val adapter = AdditionalDetailAdapter(values, attr) { data, attribute, position, tileAdapter, isEditing ->
                        onAttributeTileClicked(data, attribute, position, tileAdapter, isEditing)
                    }
                    // isEditListing is 1 when the attribute has a value, else -1.
                    adapter.isEditListing = if (attr.typedValue.isNotBlank()) 1 else -1
                    // The match is exact against the trimmed values. A typedValue that is not
                    // among them gives -1, so no tile is selected.
                    adapter.selectedPosition = values.indexOfFirst { it == attr.typedValue }
                    recycler(grid.commonRecyclerView, adapter)
                }
                container.addView(grid.root)
            }
        }
    }

    /**
     * A tile of a single-choice attribute: tapping the chosen tile again clears it. A furnished
     * choice of a furnishing attribute asks for the furnishing items.
     */
    private fun onAttributeTileClicked(
        data: String,
        attribute: MasterData.ListingTypeMaster.BuildingTypeMaster.PropertyTypeMasters.AttributeType,
        position: Int,
        adapter: AdditionalDetailAdapter,
        isSelected: Int
    ) {
        // isSelected 1 means the tapped tile is the chosen one, so it is cleared.
        if (isSelected == 1) {
            adapter.selectedPosition = -1
            attribute.typedValue = ""
        } else {
            adapter.selectedPosition = position
            attribute.typedValue = data
            val furnishingItems = masterObj?.spLocations?.firstOrNull()?.furnitureDetails ?: arrayListOf()
            // A furnishing attribute has "furnish" in its name. A value containing "unfurnish"
            // asks for nothing. For example, "Semi-Furnished" opens a sheet and "Unfurnished" does
            // not.
            val isFurnishing = attribute.name.contains("furnish", true) && !data.contains("unfurnish", true)
            val allowed = selectedPropertyType?.furnishDetailId ?: mutableListOf()
            // An empty furnishDetailId list allows every furnishing item.
            val items = ArrayList(furnishingItems.filter { allowed.isEmpty() || allowed.contains(it.id) })
            if (isFurnishing && items.isNotEmpty()) {
                // The model's current items are passed in so earlier picks are shown.
                val sheet = FurnishingDetailsBottomSheet.newInstance(items, model.furnitureDetailsList)
                // The subclass listener gets the tile's attribute, position and adapter and
                // updates the label itself.
                sheet.itemClickListener = furnishingListener(attribute, position, adapter)
                sheet.show(supportFragmentManager, "furnishing")
            } else if (isFurnishing) {
                // No master items for this property type: the user names the items.
                val sheet = FurnishingAddNewItemBottomSheet.newInstance(model.furnitureDetailsList)
                val listener = furnishingListener(attribute, position, adapter)
                // Every item named here is one the property has.
                sheet.itemClickListener = { p, list -> list.forEach { it.selected = true }; listener(p, list) }
                sheet.show(supportFragmentManager, "furnishingNew")
            }
        }
        // Redrawn in every case, since the selection changed either way.
        adapter.notifyDataSetChanged()
        refreshCardSummaries()
    }

    private fun setUpAmenities(amenities: List<MasterData.ListingTypeMaster.BuildingTypeMaster.PropertyTypeMasters.Amenity>) {
        // Ticks from earlier property types are restored on the new amenities by id.
        amenities.forEach { it.selected = selectedAmenities.contains(it.amenityId) }
        val adapter = AmenityAdapter(amenities) { amenity, _, isChecked ->
            amenity.selected = isChecked
            if (isChecked) selectedAmenities.add(amenity.amenityId) else selectedAmenities.remove(amenity.amenityId)
            // The ticked ids joined by commas in tick order. For example, ticking 4 then 9 gives
            // "4,9".
            model.addListingData.amenityId = selectedAmenities.joinToString(",")
            binding.listingAmenityCount = selectedAmenities.size
        }
        amenityAdapter = adapter
        findViewById<RecyclerView>(R.id.amenitiesRecyclerView)?.let {
            it.layoutManager = GridLayoutManager(this, 2)
            it.adapter = adapter
        }
        // Also written at setup, so ids ticked for an earlier property type are still sent even
        // when this type does not list them.
        model.addListingData.amenityId = selectedAmenities.joinToString(",")
        binding.listingAmenityCount = selectedAmenities.size
    }

    /** Listing tags of the requirement type, as check boxes on the tags page. */
    private fun showListingTagsPage() {
        // Without the tags container nothing happens, and the page is not shown.
        val container = findViewById<LinearLayout>(R.id.listing_tags_container) ?: return
        container.removeAllViews()
        // Categories with no type, or with the current requirementType, supply the tags. Tags
        // without a keyword are skipped below.
        val tags = masterObj?.spLocations?.firstOrNull()?.categoryType
            ?.filter { it.type == null || it.type == model.addListingData.requirementType }
            ?.flatMap { it.listingTags ?: mutableListOf() } ?: emptyList()
        tags.forEach { tag ->
            val keyword = tag.keyword ?: return@forEach
            container.addView(CheckBox(this).apply {
                text = if (tag.category.isNullOrBlank()) keyword else "${tag.category}: $keyword"
                // Tags are tracked by keyword, so the same keyword in two categories shares one
                // ticked state.
                isChecked = model.selectedListingTags.contains(keyword)
                setOnCheckedChangeListener { _, checked ->
                    if (checked) model.selectedListingTags.add(keyword) else model.selectedListingTags.remove(keyword)
                }
            })
        }
        // Page 2 of the flipper; back returns to the form.
        binding.listingViewFlipper.displayedChild = 2
    }

    /** Shows on the form's cards what was chosen on the sub pages. */
    protected fun refreshCardSummaries() {
        // Only non-mandatory attributes with a value are listed, since mandatory ones are on the
        // form, for example "Facing: East, Floor: 3".
        val filled = filteredAdditionalAttributes.filter { it.mandatory != 1 && it.typedValue.isNotBlank() }
        binding.cardvwAdditionalDetails?.root?.findViewById<TextView>(R.id.additionalDetailsText)?.text =
            if (filled.isEmpty()) "Add more details about the property" else filled.joinToString(", ") { "${it.name}: ${it.typedValue}" }
        binding.cardvwListingTags?.root?.findViewById<TextView>(R.id.additionalDetailsText)?.text =
            if (model.selectedListingTags.isEmpty()) "Choose tags that describe the property" else model.selectedListingTags.joinToString(", ")
        // Read from model.mobileField, which the landlord dialog's Save fills.
        val landlordPhone = model.mobileField.value
        binding.landlordDetails?.root?.findViewById<TextView>(R.id.additionalDetailsText)?.text =
            if (landlordPhone.isNullOrBlank()) "Add the owner's contact (kept private)" else "Owner's number: $landlordPhone"
    }

    private fun showLandlordDialog() {
        val layout = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(48, 16, 48, 0)
        }
        // The fields start empty each time, and Save passes all three trimmed texts to the model
        // even when they are empty.
        val name = EditText(this).apply { hint = "Owner name" }
        val phone = EditText(this).apply { hint = "Owner mobile number"; inputType = InputType.TYPE_CLASS_PHONE }
        val email = EditText(this).apply { hint = "Owner email"; inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS }
        layout.addView(name)
        layout.addView(phone)
        layout.addView(email)
        AlertDialog.Builder(this)
            .setTitle("Landlord Details")
            .setView(layout)
            .setPositiveButton("Save") { _, _ ->
                model.onUserNameChanged(name.text.toString().trim())
                model.onMobileNumberChanged(phone.text.toString().trim())
                model.onEmailAddressChanged(email.text.toString().trim())
                refreshCardSummaries()
            }
            .setNegativeButton("Cancel", null)
            .show()
    }

    // ---------------------------------------------------------------- photos

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 902, with RESULT_OK and data, is handled.
        if (requestCode == 902 && resultCode == Activity.RESULT_OK && data != null) {
            val uris = ArrayList<Uri>()
            // Several picks arrive in clipData; a single pick comes in data.data, which is used
            // only when clipData gave none.
            data.clipData?.let { clip -> for (i in 0 until clip.itemCount) uris.add(clip.getItemAt(i).uri) }
            if (uris.isEmpty()) data.data?.let { uris.add(it) }
            // Each image is uploaded on its own, and a tile is added only when its upload
            // succeeds.
            uris.forEach { uploadPhoto(it) }
        }
    }

    private fun uploadPhoto(uri: Uri) {
        // Any failure to resolve or decode the file becomes null, and a null or empty file stops
        // with a toast.
        val file: File? = try {
            MyImageUtils.decodeFile(File(MyImageUtils.getGenericRealPathFromURI(this, uri)))
        } catch (e: Exception) {
            null
        }
        if (file == null || file.length() == 0L) {
            appUtils.showToastLong("Image loading failed, please try from another source")
            return
        }
        model.callUpdateUserPhoto(file, appUtils.readUserData()) { response ->
            val path = response.photoPath
            // Only status 1 with a non-blank path adds the photo.
            if (response.status == 1 && path != null && path.path.isNotBlank()) {
                val image = ListListingResponse.MyProperty.Images()
                // -1 marks a new upload. On delete, such photos go to deletedPhotoPath instead of
                // deletedPhotoId.
                image.imageId = -1
                image.imageName = path.path
                image.hashKey = path.hashKey
                // Gets the first tag of the current list, or 0 (untagged) when there are no tags.
                image.imageType = imageTagKeyValueSpinnerAdapter.takeIf { it.count > 0 }?.getItem(0)?.id ?: 0
                // The photo becomes the cover only when no photo is the cover yet, for example the
                // first upload of a new listing.
                image.isCoverPhoto = if (model.photos.none { it.isCoverPhoto == 1 }) 1 else 0
                model.photos.add(image)
                addPhotoTile(image)
            } else {
                appUtils.showToastLong("There was some issue while uploading the selected images, Please try again.")
            }
        }
    }

    protected fun addPhotoTile(image: ListListingResponse.MyProperty.Images) {
        val tile: LayoutDocumentTileBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this), R.layout.layout_document_tile, binding.photosContainer, false
        )
        GlideApp.with(this).load(image.imageName).into(tile.addImage)
        tile.docTypeName.text = tagName(image)
        tile.imgDelete.setOnClickListener {
            binding.photosContainer.removeView(tile.root)
            model.photos.remove(image)
            // Saved photos (id > 0) are deleted by id, and new uploads by path.
            if ((image.imageId ?: 0) > 0) model.deletedPhotoId.add(image.imageId!!) else model.deletedPhotoPath.add(image.imageName ?: "")
            // Deleting the cover passes it to the first remaining photo, if there is one.
            if (image.isCoverPhoto == 1) model.photos.firstOrNull()?.isCoverPhoto = 1
        }
        // Tapping a photo makes it the cover photo or changes its tag.
        tile.root.setOnClickListener {
            AlertDialog.Builder(this)
                .setItems(arrayOf("Set as cover photo", "Change tag")) { _, which ->
                    if (which == 0) {
                        // Compared by identity, so exactly one photo is the cover.
                        model.photos.forEach { it.isCoverPhoto = if (it === image) 1 else 0 }
                        appUtils.showToastLong("Cover photo set")
                    } else {
                        chooseImageTag(image) { tile.docTypeName.text = tagName(image) }
                    }
                }
                .show()
        }
        binding.photosContainer.addView(tile.root)
        // The photo area and the cover hint appear once the first tile is added.
        binding.recyclerPhotosContainer.show()
        binding.setAsCoverLayout.show()
    }

    private fun tagName(image: ListListingResponse.MyProperty.Images): String {
        // A linear search of the current tag list; an id not in it, including 0, gives an empty
        // name.
        for (i in 0 until imageTagKeyValueSpinnerAdapter.count) {
            val tag = imageTagKeyValueSpinnerAdapter.getItem(i)
            if (tag.id == image.imageType) return tag.name
        }
        return ""
    }

    /** Tag of one photo, or (image null) of every photo that has none yet. */
    private fun chooseImageTag(image: ListListingResponse.MyProperty.Images?, onChosen: () -> Unit = {}) {
        // With no tags there is no dialog, and onChosen is not called.
        if (imageTagKeyValueSpinnerAdapter.count == 0) return
        val names = Array(imageTagKeyValueSpinnerAdapter.count) { imageTagKeyValueSpinnerAdapter.getItem(it).name }
        AlertDialog.Builder(this)
            .setTitle("Choose Tag")
            .setItems(names) { _, which ->
                val tagId = imageTagKeyValueSpinnerAdapter.getItem(which).id
                // With image null, photos whose imageType is null or 0 get the tag, and tagged
                // photos keep theirs.
                if (image != null) image.imageType = tagId
                else model.photos.filter { (it.imageType ?: 0) == 0 }.forEach { it.imageType = tagId }
                onChosen()
            }
            .show()
    }

    // ---------------------------------------------------------------- edit

    /** Fills the form from the listing being edited. */
    protected open fun prefill(property: ListListingResponse.MyProperty) {
        editedListing = property
        // Values are keyed by attribute id and applied when a property type is chosen; empty
        // values are not kept.
        savedAttributeValues.clear()
        property.attributList?.forEach { attr ->
            if (attr?.attributeId != null && !attr.attributeValue.isNullOrEmpty()) savedAttributeValues[attr.attributeId!!] = attr.attributeValue!!
        }
        val master = masterObj
        // Without master data the type and city selection is skipped, but the text fields below
        // are still filled.
        if (master != null) {
            // The requirement type is matched by refName against the listing's requirementType
            // text, ignoring case.
            master.masterData.forEach { requirement ->
                val matches = requirement.refName.equals(property.requirementType?.toString(), true)
                if (matches) selectRequirementType(requirement)
            }
            // Marks the tiles in the master data. listAdapter's own selection is reset to -1 and
            // the row is redrawn.
            markSelectedTypes(selectedRequirementType?.listingTypeMaster, property)
            listAdapter?.selectedPosition = -1
            listAdapter?.notifyDataSetChanged()
            // The city is matched by name ignoring case. onCityChosen clears the locality and
            // building when the city changes, so they are set again right after.
            master.spLocations.firstOrNull()?.mastercities?.firstOrNull { it.cityName.equals(property.cityName?.toString(), true) }?.let {
                binding.citySpinner.setText(it.cityName, false)
                onCityChosen(it)
            }
        }
        model.addListingData.sublocalityName = property.locality?.toString() ?: ""
        binding.autoLocationAutocomplete.setText(model.addListingData.sublocalityName)
        model.addListingData.buildingName = property.buildingName?.toString() ?: ""
        binding.autoBuildingVw.setText(model.addListingData.buildingName)
        // The subclass watcher is removed while the saved address is set, so that text does not
        // reach it as if typed; the address watcher still stores it.
        binding.autoLocationGoogle.removeTextChangedListener(textAutoGoogleLocationVwwatcher)
        binding.autoLocationGoogle.setText(property.address?.toString() ?: "")
        binding.autoLocationGoogle.addTextChangedListener(textAutoGoogleLocationVwwatcher)
        // Set after the address text, with 0.0 when a coordinate is missing or unparsable.
        model.addListingData.latitude = property.latitude?.toString()?.toDoubleOrNull() ?: 0.0
        model.addListingData.longitude = property.longitude?.toString()?.toDoubleOrNull() ?: 0.0
        // A blank or "0" price or area leaves the field untouched. setText on the price runs its
        // watcher, which writes totalPrice.
        property.totalPrice?.toString()?.takeIf { it.isNotBlank() && it != "0" }?.let { binding.edtOverallPrice.setText(it) }
        property.availArea?.toString()?.takeIf { it.isNotBlank() && it != "0" }?.let { binding.edtSize.setText(it) }
        // The bounds may arrive as decimal text, for example "15000.0" becomes 15000.
        model.addListingData.wantMinPrice = property.wantMinPrice?.toString()?.toDoubleOrNull()?.toInt() ?: 0
        model.addListingData.wantMaxPrice = property.wantMaxPrice?.toString()?.toDoubleOrNull()?.toInt() ?: 0
        model.addListingData.wantMinArea = property.wantMinArea?.toString()?.toDoubleOrNull()?.toInt() ?: 0
        model.addListingData.wantMaxArea = property.wantMaxArea?.toString()?.toDoubleOrNull()?.toInt() ?: 0
        property.propertyDesc?.toString()?.let {
            binding.edtDescription.setText(it)
            model.onPropertyDescriptionChanged(it)
        }
        // Photos are replaced, not merged, both in the model and on screen.
        model.photos.clear()
        binding.photosContainer.removeAllViews()
        property.imagesList?.filterNotNull()?.forEach { image ->
            model.photos.add(image)
            addPhotoTile(image)
        }
    }

    // ---------------------------------------------------------------- submit

    private fun validate(): Boolean {
        val data = model.addListingData
        // Checks identity with the first master entry, as selectRequirementType does.
        val isAvailable = masterObj?.masterData?.firstOrNull() === selectedRequirementType
        // Checks run in order, and only the first failure is shown.
        when {
            data.listingType == 0 -> appUtils.showToastLong("Please select the listing type")
            data.buildingType == 0 -> appUtils.showToastLong("Please select the building type")
            data.propertyTypeId == 0 -> appUtils.showToastLong("Please select the property type")
            data.cityId == 0 -> appUtils.showToastLong("Please Select City")
            // A locality id, a locality name or an address each satisfy the location check.
            data.subLocalityId == 0 && data.sublocalityName.isBlank() && data.address.isBlank() ->
                appUtils.showToastLong("Please select the locality")
            // Area and price are required only for the available listing, and must parse to more
            // than 0.
            isAvailable && (data.availarea.toDoubleOrNull() ?: 0.0) <= 0.0 -> appUtils.showToastLong("Please enter the area")
            isAvailable && (data.totalPrice.toDoubleOrNull() ?: 0.0) <= 0.0 -> appUtils.showToastLong("Please enter the price")
            // Budget bounds are compared only when both are set. For example, min 50000 with max 0
            // passes, and min 50000 with max 20000 fails.
            !isAvailable && data.wantMinPrice > 0 && data.wantMaxPrice > 0 && data.wantMinPrice > data.wantMaxPrice ->
                appUtils.showToastLong("Minimum budget cannot be more than the maximum budget")
            !isAvailable && data.wantMinArea > 0 && data.wantMaxArea > 0 && data.wantMinArea > data.wantMaxArea ->
                appUtils.showToastLong("Minimum size cannot be more than the maximum size")
            else -> {
                // Then the first mandatory attribute without a value is named in the toast.
                val missing = filteredAdditionalAttributes.firstOrNull { it.mandatory == 1 && it.typedValue.isBlank() }
                if (missing != null) {
                    appUtils.showToastLong("Please Enter The ${missing.name}")
                    return false
                }
                return true
            }
        }
        // Reached after any failing branch has shown its toast.
        return false
    }

    /** Attribute values to send (with their sub-attributes), as the verification screen does. */
    private fun collectAttributes(): ArrayList<AttributeModel> {
        val attributes = ArrayList<AttributeModel>()
        filteredAdditionalAttributes.forEach { attr ->
            if (attr.typedValue.isNotBlank() && !attr.typedValue.startsWith("Select ")) {
                // The third value is 0 when the attribute is checked, else 1.
                attributes += AttributeModel(attr.typedValue, attr.attributeID, if (attr.checked) 0 else 1)
                attr.subAttributeTypes.forEach { sub ->
                    if (sub.typedValue.isNotBlank()) attributes += AttributeModel(sub.typedValue, sub.attributeID)
                }
            }
        }
        // Entries with attributeId 0 are dropped.
        return ArrayList(attributes.filter { it.attributeId != 0 })
    }

    private fun submit() {
        if (!validate()) return
        model.listAttributes = collectAttributes()
        // An empty marketingTitle falls back to the text shown in the marketing title layout.
        if (model.addListingData.marketingTitle.isBlank()) {
            model.addListingData.marketingTitle = binding.marketingTitleLayout?.root
                ?.findViewById<TextView>(R.id.marketingDesc)?.text?.toString()?.trim() ?: ""
        }
        // The answer comes back through addListingResponse to onListingSaved.
        model.callAddListingApi()
    }

    private fun onListingSaved(response: AddListingResponse) {
        // Any status but 1 keeps the form open and shows the server message, or a default.
        if (response.status != 1) {
            appUtils.showToastLong(if (response.message.isBlank()) "Unable to save the listing, please try again" else response.message)
            return
        }
        appUtils.showToastLong(if (response.message.isBlank()) "Listing saved successfully" else response.message)
        // RESULT_OK is set before finishing, for both new and edited listings.
        setResult(Activity.RESULT_OK, Intent())
        // properrtyId 0 means a new listing; an edit only finishes.
        if (model.properrtyId == 0) {
            // A new listing goes on to its publish options.
            startActivity(Intent(this, ActivityListingPreview::class.java).apply {
                // The whole response goes as JSON, with the propertyId, requirement type and flag
                // false alongside it.
                putExtra("listingDetails", Gson().toJson(response))
                putExtra("propertyId", response.propertyId)
                putExtra("REQUIREMENT_TYPE", model.addListingData.requirementType)
                putExtra("flag", false)
            })
        }
        finish()
    }

    companion object {
        /**
         * Each entry is a name with an id, and the id is what the model stores. For example, "Per
         * Year" stores 2.
         */
        val PRICE_DURATIONS = arrayListOf(KeyValueModel("Per Month", 1), KeyValueModel("Per Year", 2))
        /**
         * A "Total" budget stores id 0 in priceDurationId.
         */
        val BUDGET_TYPES = arrayListOf(KeyValueModel("Total", 0), KeyValueModel("Per Month", 1))
        val MAINTENANCE_TYPES = arrayListOf(
            KeyValueModel("Monthly", 1), KeyValueModel("Quarterly", 2), KeyValueModel("Yearly", 3)
        )
        /**
         * These ids are the values written into areaUOMId by both size unit spinners.
         */
        val AREA_UNITS = listOf(
            KeyValueModel("Sq. Ft.", 1), KeyValueModel("Sq. Yd.", 2), KeyValueModel("Sq. M.", 3), KeyValueModel("Acre", 4)
        )
    }
}
