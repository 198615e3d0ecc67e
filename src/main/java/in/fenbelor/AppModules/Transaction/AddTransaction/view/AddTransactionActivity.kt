/*
 * Builds a deal report in AddListingViewModel.addListingData. Every field, tile and picker on the
 * screen writes into that one object, and validate and the save flow read from it. Master data
 * stored in preferences fills the type tiles, the currency and the cities. When a listing id is
 * passed, the listing's details are loaded and prefill copies them into the form. The locality
 * field searches the model's localities and projects for the chosen city, or Google place
 * predictions through LocationPickerViewModel, while the address field always searches Google.
 * After validate passes, onSave chooses the client flow, and onTransactionSaved handles the reply
 * and opens the details screen.
 */
package `in`.fenbelor.AppModules.Transaction.AddTransaction.view

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.google.gson.Gson

import dagger.android.AndroidInjection

import `in`.fenbelor.AppModules.AddListing.adapters.CityAutoComplete
import `in`.fenbelor.AppModules.AddListing.adapters.GenericKeyValueSpinnerAdapter
import `in`.fenbelor.AppModules.AddListing.adapters.ListAdapter
import `in`.fenbelor.AppModules.AddListing.adapters.LocationAutoCompleteAdapter
import `in`.fenbelor.AppModules.AddListing.model.AddListingResponse
import `in`.fenbelor.AppModules.AddListing.model.ListingLocationResponse
import `in`.fenbelor.AppModules.AddListing.model.ListingMasterData
import `in`.fenbelor.AppModules.AddListing.model.ListingMasterData.MasterData
import `in`.fenbelor.AppModules.AddListing.view.AddListingFormActivity
import `in`.fenbelor.AppModules.AddListing.view.fillListingForUser
import `in`.fenbelor.AppModules.AddListing.view.markSelectedTypes
import `in`.fenbelor.AppModules.AddListing.view.showTypeTiles
import `in`.fenbelor.AppModules.AddListing.viewmodel.AddListingViewModel
import `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMLeadModule.viewmodel.LeadViewModel
import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ListListingResponse
import `in`.fenbelor.AppModules.ListingDetails.model.ListingDetailResponse
import `in`.fenbelor.AppModules.LocationPicker.model.GoogleAutoCompleteSearchResponse
import `in`.fenbelor.AppModules.LocationPicker.viewmodel.LocationPickerViewModel
import `in`.fenbelor.AppModules.Transaction.TransactionDetails.view.TransactionDetailsActivity
import `in`.fenbelor.Base.BaseLifecycleAwareObserver
import `in`.fenbelor.Base.ViewModelFactory
import `in`.fenbelor.R
import `in`.fenbelor.SQCDubaiApplication
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.Utils.Constant
import `in`.fenbelor.databinding.ActivityAddtransactionBinding

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import javax.inject.Inject

/**
 * Report a closed deal. The listing (Constant.ATTR_PROPERTY_ID, or a new one typed here) is
 * described by listing / building / property type tiles, city, locality or project, address, size
 * and unit, overall deal amount, deal date and the customer's email. On save the user says whether
 * the deal was closed with one of the listing's leads: the leads are then offered in
 * ClientLeadDetailsBottomSheet (RatingDialogClickListener); without leads the client's name and
 * number are asked in LeadTagFormBottomSheet. AddListingViewModel.callAddListingApi records the
 * deal, and its response opens the payment details (TransactionDetailsActivity).
 */
class AddTransactionActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var appUtils: AppUtils

    /**
     * Replaced in onCreate by the factory's instance. In this class it is only attached to the
     * lifecycle.
     */
    @Inject
    lateinit var viewModel: LeadViewModel

    /** Area units of the size field. */
    @Inject
    lateinit var genericKeyValueSpinnerAdapter: GenericKeyValueSpinnerAdapter

    @Inject
    lateinit var model: AddListingViewModel

    @Inject
    lateinit var locationPickerViewModel: LocationPickerViewModel

    lateinit var binding: ActivityAddtransactionBinding

    /**
     * Parsed master data. setUpForm and prefill skip the type tiles and cities while it is null.
     */
    var masterObj: ListingMasterData? = null
    /**
     * The adapters of the three tile rows. Each is passed back into showTypeTiles and kept here,
     * so its selectedPosition can be changed and redrawn later.
     */
    var listAdapter: ListAdapter<MasterData.ListingTypeMaster>? = null
    var buildingTypeAdapter: ListAdapter<MasterData.ListingTypeMaster.BuildingTypeMaster>? = null
    var propertyTypeAdapter: ListAdapter<MasterData.ListingTypeMaster.BuildingTypeMaster.PropertyTypeMasters>? = null

    /** Suggestions of the address field (Google predictions). */
    val locationGoogleAdapter = LocationAutoCompleteAdapter()

    /** Suggestions of the locality / project field: localities, projects, then Google predictions. */
    val locationLocalityAutoCompleteAdapter = LocationAutoCompleteAdapter()
    private val cityAutoComplete = CityAutoComplete()

    /** While true, typing in the locality field asks Google instead of the listing localities. */
    var enableSearchByGoogle = false
    /**
     * One watcher is shared by both location fields. prefill detaches it while it sets their text,
     * so filled-in values do not start a search.
     */
    lateinit var textAutoGoogleLocationVwwatcher: TextWatcher

    /** Listing the deal is reported for; 0 for a listing described here. */
    var propertyId: Int = 0

    /** Set when the listing has no leads: the client is then asked in LeadTagFormBottomSheet. */
    var noLeadFlag = false
    /**
     * Not assigned in this class. onTransactionSaved dismisses it when it is set.
     */
    var clientLeadDetailsBottomSheet: ClientLeadDetailsBottomSheet? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the injected adapter and view models exist
        // before any setup uses them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_addtransaction)

        // The three injected view models are replaced with activity-scoped instances from the
        // factory. These are the instances the observers and the form use.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(LeadViewModel::class.java)
        model = ViewModelProviders.of(this, viewModelFactory).get(AddListingViewModel::class.java)
        locationPickerViewModel = ViewModelProviders.of(this, viewModelFactory).get(LocationPickerViewModel::class.java)
        // Only these two view models are attached through BaseLifecycleAwareObserver; model is
        // not.
        lifecycle.addObserver(BaseLifecycleAwareObserver(viewModel))
        lifecycle.addObserver(BaseLifecycleAwareObserver(locationPickerViewModel))

        // The lifecycle owner lets the layout's bindings observe LiveData values.
        binding.lifecycleOwner = this
        binding.addListingData = model.addListingData

        fillListingForUser(model, appUtils)

        setUpToolbar()
        setUpSizeUnit()
        setUpCityField()
        setUpLocationFields()
        setUpDealFields()
        observeViewModels()

        val masterJson = appUtils.readStringFromPref("masterData")
        // Without stored master data there are no types or cities to offer, so the screen closes.
        // The return skips the rest of the setup.
        if (masterJson.isBlank()) {
            appUtils.showToastLong("Something went wrong!!")
            finish()
            return
        }
        // The master data is parsed only when MasterObjProperty(this).get() returns null.
        // Otherwise masterObj stays null and setUpForm returns without filling anything.
        if (MasterObjProperty(this).get() == null) {
            masterObj = Gson().fromJson(masterJson, ListingMasterData::class.java)
        }
        setUpForm()

        // The id is read from any extra type through toString. A missing or non-numeric value
        // gives 0, which means the listing is described on this screen.
        propertyId = intent.extras?.get(Constant.ATTR_PROPERTY_ID)?.toString()?.toIntOrNull() ?: 0
        if (propertyId != 0) {
            // The id is set on the model and on addListingData before the details call, so the
            // saved deal refers to this listing.
            model.properrtyId = propertyId
            model.addListingData.propertyId = propertyId
            model.callListingDetailsApi(propertyId)
        }

        binding.btnRequestSave.setOnClickListener { onSave() }
    }

    private fun setUpToolbar() {
        // The safe cast means that if the included toolbar is not a Toolbar, the default action
        // bar is kept and none of the toolbar setup runs.
        val toolbar = binding.addTransactionToolbar as? Toolbar
        if (toolbar != null) {
            setSupportActionBar(toolbar)
            supportActionBar?.setDisplayShowHomeEnabled(true)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.title = "Add Transaction"
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun setUpSizeUnit() {
        // AREA_UNITS is copied into a new list before it is handed to the adapter.
        genericKeyValueSpinnerAdapter.addPropertySizes(ArrayList(AddListingFormActivity.AREA_UNITS))
        binding.spinnerPropertySize.adapter = genericKeyValueSpinnerAdapter
        binding.spinnerPropertySize.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Each selection writes the unit's id. Spinners also report their first item when
                // they are laid out, so areaUOMId gets a value even if the user never touches the
                // spinner.
                model.addListingData.areaUOMId = genericKeyValueSpinnerAdapter.getItem(position).id
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    private fun setUpCityField() {
        binding.citySpinner.setAdapter(cityAutoComplete)
        // Suggestions appear from the first typed character.
        binding.citySpinner.threshold = 1
        binding.citySpinner.setOnItemClickListener { _, _, position, _ ->
            onCityChosen(cityAutoComplete.getItem(position))
        }
    }

    private fun onCityChosen(city: ListingMasterData.SpLocation.MasterCity) {
        // A different city clears the locality and project. For example, moving from city 3 to
        // city 5 sets subLocalityId and buildingNameId to 0 and empties the field, while choosing
        // the same city again keeps them.
        if (model.addListingData.cityId != city.cityid) {
            // Locality and project belong to the previous city.
            model.addListingData.subLocalityId = 0
            model.addListingData.sublocalityName = ""
            model.addListingData.buildingName = ""
            model.addListingData.buildingNameId = 0
            binding.autoLocationAutocompleteTrans.setText("")
        }
        model.addListingData.cityId = city.cityid
        model.addListingData.cityName = city.cityName
    }

    private fun setUpLocationFields() {
        textAutoGoogleLocationVwwatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val text = s?.toString() ?: ""
                // Text shorter than three characters never searches: "Ma" does nothing, while
                // "Mar" sends a query.
                if (text.length < 3) return
                // Google is asked when the user has picked "Search from Google", or when the
                // typing is in the address field. Otherwise localities and projects are searched,
                // but only once a city is set.
                if (enableSearchByGoogle || binding.autoLocationGoogle.hasFocus()) {
                    locationPickerViewModel.callGooglePlaceApi(text)
                } else if (model.addListingData.cityId != 0) {
                    model.getLocalityAndProjectBySearch(text, model.addListingData.cityId, true)
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        }
        binding.autoLocationGoogle.setAdapter(locationGoogleAdapter)
        binding.autoLocationGoogle.addTextChangedListener(textAutoGoogleLocationVwwatcher)
        binding.autoLocationGoogle.onItemClickListener = LocationGoogleItemClickListener(this)
        // A second watcher copies the address text into the model on every change. This includes
        // text set by prefill, because that watcher stays attached.
        binding.autoLocationGoogle.addTextChangedListener(afterChanged { model.addListingData.address = it })

        binding.autoLocationAutocompleteTrans.threshold = 1
        binding.autoLocationAutocompleteTrans.setAdapter(locationLocalityAutoCompleteAdapter)
        binding.autoLocationAutocompleteTrans.addTextChangedListener(textAutoGoogleLocationVwwatcher)
        binding.autoLocationAutocompleteTrans.onItemClickListener = LocalityAutoCompleteItemClickListener(this)
        // Clearing the locality field ends Google mode, so the next typing searches localities
        // again.
        binding.autoLocationAutocompleteTrans.addTextChangedListener(afterChanged {
            if (it.isBlank()) enableSearchByGoogle = false
        })
    }

    private fun setUpDealFields() {
        binding.edtOverallPrice.addTextChangedListener(afterChanged {
            model.addListingData.totalPrice = it
            // dealAmount is the parsed number. Empty text, non-numeric text and values beyond the
            // Long range all give 0, which validate rejects, while totalPrice keeps the raw text.
            model.addListingData.dealAmount = it.toLongOrNull() ?: 0L
        })
        binding.email.addTextChangedListener(afterChanged { model.addListingData.customerEmail = it.trim() })
        // The field is made non-focusable, so a tap opens the date picker instead of the keyboard.
        binding.dealDateLabel.isFocusable = false
        binding.dealDateLabel.setOnClickListener { pickDealDate() }
        binding.dealDate.setOnClickListener { pickDealDate() }
    }

    private fun pickDealDate() {
        val calendar = Calendar.getInstance()
        val dialog = DatePickerDialog(this, { _, year, month, day ->
            val picked = Calendar.getInstance()
            // The picker and Calendar both count months from 0, so the month passes through
            // unchanged. The date is stored as dd/MM/yyyy text with English digits.
            picked.set(year, month, day)
            val date = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(picked.time)
            model.addListingData.dealDate = date
            binding.dealDateLabel.setText(date)
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
        // A deal being reported has already closed.
        dialog.datePicker.maxDate = System.currentTimeMillis()
        dialog.show()
    }

    /**
     * Wraps a listener that receives the field's whole text after each change. Null text is passed
     * as an empty string.
     */
    private fun afterChanged(listener: (String) -> Unit) = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            listener(s?.toString() ?: "")
        }
    }

    private fun observeViewModels() {
        model.showProgress.observe(this, Observer<Boolean> {
            // The comparison with true treats a null value as false, so the bar is hidden.
            binding.progressBar.visibility = if (it == true) View.VISIBLE else View.GONE
        })
        model.noInternetError.observe(this, Observer<Boolean> {
            if (it == true) appUtils.showToastLong("Please check your internet connection and try again")
        })
        model.apiError.observe(this, Observer<String> {
            if (!it.isNullOrBlank()) appUtils.showToastLong(it)
        })
        model.listingDetailResponse.observe(this, Observer<ListingDetailResponse> { response ->
            response.propertyDetail?.let { prefill(it) }
        })
        model.listingLocationResponse.observe(this, Observer<ListingLocationResponse> { response ->
            val items = ArrayList<Any>(response.locationDetail ?: arrayListOf())
            // The last entry switches the field to Google suggestions (LocalityAutoCompleteItemClickListener).
            items.add(ListingLocationResponse.LocationDetail(refName = "Search from Google"))
            locationLocalityAutoCompleteAdapter.addData(items)
            if (binding.autoLocationAutocompleteTrans.hasFocus()) binding.autoLocationAutocompleteTrans.showDropDown()
        })
        model.nearbyLocationResponse.observe(this, Observer {
            // A nearby-location reply removes focus from the address field. From then on, Google
            // predictions go to the locality field, as decided below.
            binding.autoLocationGoogle.clearFocus()
        })
        model.addListingResponse.observe(this, Observer<AddListingResponse> { onTransactionSaved(it) })
        locationPickerViewModel.googleSearchReponse.observe(this, Observer<GoogleAutoCompleteSearchResponse> { response ->
            val predictions = response.predictions?.filterNotNull() ?: emptyList()
            // Predictions go to whichever field has focus: the address field when it is focused,
            // and the locality field otherwise.
            if (binding.autoLocationGoogle.hasFocus()) {
                locationGoogleAdapter.addData(predictions)
                binding.autoLocationGoogle.showDropDown()
            } else {
                locationLocalityAutoCompleteAdapter.addData(predictions)
                binding.autoLocationAutocompleteTrans.showDropDown()
            }
        })
    }

    private fun setUpForm() {
        val master = masterObj ?: return
        // masterData is bound only when it is non-empty, so the layout never receives an empty
        // list.
        if (master.masterData.isNotEmpty()) binding.masterData = master.masterData
        val spLocation = master.spLocations.firstOrNull()
        locationPickerViewModel.locationData.countryAbbr = spLocation?.countryAbbr ?: ""
        binding.currencyCode = spLocation?.currencyName ?: ""
        val cities = ArrayList(spLocation?.mastercities ?: mutableListOf())
        cityAutoComplete.addData(cities)
        // The user's own city is filled in only when no city is chosen yet, and only if it is in
        // the list. For example, a user with cityId 7 sees city 7 filled in when the cities
        // include id 7.
        val userCityId = appUtils.readUserData().userData?.cityId ?: 0
        if (model.addListingData.cityId == 0) {
            cities.firstOrNull { it.cityid == userCityId }?.let {
                binding.citySpinner.setText(it.cityName, false)
                onCityChosen(it)
            }
        }
        // A closed deal is for an available listing (the first requirement type).
        val requirement = master.masterData.firstOrNull() ?: return
        model.addListingData.requirementType = requirement.refValue
        // Building a listing-type tile with a preselection calls onItemClicked with userClicked
        // false, and that call leads on to the lower rows.
        showListingTypes(requirement.listingTypeMaster)
    }

    private fun showListingTypes(list: List<MasterData.ListingTypeMaster>) {
        // showTypeTiles receives whether ListingTypeAdapterProperty(this).get() is null, the
        // previous adapter, the items and the container. The adapter it returns is kept for later
        // selection changes.
        listAdapter = showTypeTiles(ListingTypeAdapterProperty(this).get() == null, listAdapter, list, binding.listingTypeContainer) { item, position, userClicked ->
            onItemClicked(item, position, userClicked)
        }
    }

    private fun showBuildingTypes(list: List<MasterData.ListingTypeMaster.BuildingTypeMaster>) {
        buildingTypeAdapter = showTypeTiles(BuildingTypeAdapterProperty(this).get() == null, buildingTypeAdapter, list, binding.buildingTypeContainer) { item, position, userClicked ->
            onItemClicked(item, position, userClicked)
        }
    }

    private fun showPropertyTypes(list: List<MasterData.ListingTypeMaster.BuildingTypeMaster.PropertyTypeMasters>) {
        propertyTypeAdapter = showTypeTiles(PropertyTypeAdapterProperty(this).get() == null, propertyTypeAdapter, list, binding.propertyTypeContainer) { item, position, userClicked ->
            onItemClicked(item, position, userClicked)
        }
    }

    /** Listing type tile (sale, rent …); it is also the deal type. */
    fun onItemClicked(item: MasterData.ListingTypeMaster, position: Int, userClicked: Boolean) {
        listAdapter?.selectedPosition = position
        // A preselection arrives while the tiles are being bound, when the list must not be notified.
        if (userClicked) listAdapter?.notifyDataSetChanged()
        model.addListingData.listingType = item.refValue
        model.addListingData.dealType = item.refValue
        // A new listing type clears the building type and property type, whose lists depend on it,
        // so validate asks for them again.
        model.addListingData.buildingType = 0
        model.addListingData.propertyTypeId = 0
        showBuildingTypes(item.buildingTypeMaster)
    }

    /** Building type tile (residential, commercial). */
    fun onItemClicked(item: MasterData.ListingTypeMaster.BuildingTypeMaster, position: Int, userClicked: Boolean) {
        buildingTypeAdapter?.selectedPosition = position
        if (userClicked) buildingTypeAdapter?.notifyDataSetChanged()
        model.addListingData.buildingType = item.refValue
        // A new building type clears the property type, whose list depends on it.
        model.addListingData.propertyTypeId = 0
        showPropertyTypes(item.propertyTypeListMasters)
    }

    /** Property type tile (apartment, villa …). */
    fun onItemClicked(item: MasterData.ListingTypeMaster.BuildingTypeMaster.PropertyTypeMasters, position: Int, userClicked: Boolean) {
        propertyTypeAdapter?.selectedPosition = position
        if (userClicked) propertyTypeAdapter?.notifyDataSetChanged()
        model.addListingData.propertyTypeId = item.propertyTypeId
    }

    /** Fills the form from the listing the deal is reported for. */
    private fun prefill(property: ListListingResponse.MyProperty) {
        val master = masterObj
        if (master != null) {
            // markSelectedTypes receives the first requirement's tiles and the listing. Afterwards
            // the listing-type selection is set to -1 and the row is redrawn.
            markSelectedTypes(master.masterData.firstOrNull()?.listingTypeMaster, property)
            listAdapter?.selectedPosition = -1
            listAdapter?.notifyDataSetChanged()
            // The city is matched by name, ignoring case, and choosing it runs the same reset as a
            // user's choice.
            master.spLocations.firstOrNull()?.mastercities?.firstOrNull { it.cityName.equals(property.cityName?.toString(), true) }?.let {
                binding.citySpinner.setText(it.cityName, false)
                onCityChosen(it)
            }
        }
        model.addListingData.sublocalityName = property.locality?.toString() ?: ""
        model.addListingData.buildingName = property.buildingName?.toString() ?: ""
        // The shared search watcher is detached while the text is set and then attached again, so
        // filling the form does not start a query.
        binding.autoLocationAutocompleteTrans.removeTextChangedListener(textAutoGoogleLocationVwwatcher)
        binding.autoLocationAutocompleteTrans.setText(
            model.addListingData.buildingName.takeIf { it.isNotBlank() } ?: model.addListingData.sublocalityName
        )
        binding.autoLocationAutocompleteTrans.addTextChangedListener(textAutoGoogleLocationVwwatcher)
        binding.autoLocationGoogle.removeTextChangedListener(textAutoGoogleLocationVwwatcher)
        binding.autoLocationGoogle.setText(property.address?.toString() ?: "")
        binding.autoLocationGoogle.addTextChangedListener(textAutoGoogleLocationVwwatcher)
        // Coordinates are read through toString, so a number or numeric text both parse. Anything
        // else gives 0.0.
        model.addListingData.latitude = property.latitude?.toString()?.toDoubleOrNull() ?: 0.0
        model.addListingData.longitude = property.longitude?.toString()?.toDoubleOrNull() ?: 0.0
        // Blank or "0" prices and sizes are not written, so those fields stay as they are.
        property.totalPrice?.toString()?.takeIf { it.isNotBlank() && it != "0" }?.let { binding.edtOverallPrice.setText(it) }
        property.availArea?.takeIf { it.isNotBlank() && it != "0" }?.let { binding.edtSize.setText(it) }
        // The unit is looked up by id in AREA_UNITS. An id that is not in the list gives index -1
        // and leaves the spinner unchanged, and a found unit also sets areaUOMId through the
        // spinner's listener.
        AddListingFormActivity.AREA_UNITS.indexOfFirst { it.id == property.areaUOMId }.takeIf { it >= 0 }?.let { binding.spinnerPropertySize.setSelection(it) }
        binding.email.setText(property.propertyTransaction?.email ?: "")
        // The client the deal was saved with fills the client form again (LeadTagFormBottomSheet).
        model.addListingData.leadName = property.propertyTransaction?.leadName ?: ""
        model.addListingData.leadNumber = property.propertyTransaction?.leadNumber ?: ""
        // A blank saved date leaves the date field empty, so validate still asks for a date.
        property.propertyTransaction?.dealDate?.takeIf { it.isNotBlank() }?.let {
            model.addListingData.dealDate = it
            binding.dealDateLabel.setText(it)
        }
    }

    private fun validate(): Boolean {
        val data = model.addListingData
        // The checks run in order, and only the first one that fails shows its message. An empty
        // email passes, but a typed email must be valid.
        when {
            data.listingType == 0 -> appUtils.showToastLong("Please select the listing type")
            data.buildingType == 0 -> appUtils.showToastLong("Please select the building type")
            data.propertyTypeId == 0 -> appUtils.showToastLong("Please select the property type")
            data.cityId == 0 -> appUtils.showToastLong("Please Select City")
            // Any one of a locality id, a project id, a locality name or an address is enough to
            // count as a location.
            data.subLocalityId == 0 && data.buildingNameId == 0 && data.sublocalityName.isBlank() && data.address.isBlank() ->
                appUtils.showToastLong("Please select the locality")
            (data.availarea.toDoubleOrNull() ?: 0.0) <= 0.0 -> appUtils.showToastLong("Please enter the area")
            data.dealAmount <= 0L -> appUtils.showToastLong("Please enter the deal amount")
            data.dealDate.isBlank() -> appUtils.showToastLong("Please select the deal date")
            data.customerEmail.isNotBlank() && !appUtils.isEmailValid(data.customerEmail) ->
                appUtils.showToastLong("Please Enter Valid Email Id")
            else -> return true
        }
        return false
    }

    /**
     * A listing that has leads asks whether the deal was closed with one of them; otherwise the
     * client is asked directly.
     */
    private fun onSave() {
        if (!validate()) return
        // A listing described here, with id 0, or one flagged as having no leads, goes straight to
        // the client form.
        if (propertyId == 0 || noLeadFlag) {
            showLeadTagForm()
            return
        }
        // The positive button is created without a listener, and RatingDialogClickListener is
        // attached after show. getButton only returns the button once the dialog is shown, and a
        // listener set this way stops the dialog from closing on its own.
        val ratingDialog = AlertDialog.Builder(this)
            .setMessage("Was this deal closed with one of the leads of this listing?")
            .setPositiveButton("Yes", null)
            .setNegativeButton("No") { dialog, _ ->
                dialog.dismiss()
                showLeadTagForm()
            }
            .create()
        ratingDialog.show()
        ratingDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(RatingDialogClickListener(this, ratingDialog))
    }

    private fun showLeadTagForm() {
        // The form is shown only when no sheet with its tag exists, so a double tap does not open
        // a second sheet.
        if (supportFragmentManager.findFragmentByTag(LeadTagFormBottomSheet.TAG) == null) {
            LeadTagFormBottomSheet().show(supportFragmentManager, LeadTagFormBottomSheet.TAG)
        }
    }

    private fun onTransactionSaved(response: AddListingResponse) {
        // Any status other than 1 is a failure, and the user can then try saving again.
        if (response.status != 1) {
            appUtils.showToastLong(if (response.message.isBlank()) "Unable to save the transaction, please try again" else response.message)
            return
        }
        appUtils.showToastLong(if (response.message.isBlank()) "Transaction saved successfully" else response.message)
        // dismissAllowingStateLoss does not throw if the activity's state has already been saved
        // when the reply arrives.
        clientLeadDetailsBottomSheet?.dismissAllowingStateLoss()
        (application as SQCDubaiApplication).refreshMyTransaction.value = true
        startActivity(Intent(this, TransactionDetailsActivity::class.java).apply {
            // The whole reply is passed to the details screen as JSON text under the key
            // listingDetails.
            putExtra("listingDetails", Gson().toJson(response))
        })
        // Finishing means back from the details screen does not return to this form.
        finish()
    }
}
