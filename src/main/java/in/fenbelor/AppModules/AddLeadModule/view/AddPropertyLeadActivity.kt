/*
 * Collects a new customer lead for a property (country code, phone, name, email, city, budget,
 * optional project and remarks) and submits it through AddPropertyLeadViewModel. The activity
 * fills spinners and the project autocomplete from LiveData on two view models, and each spinner
 * selection writes straight into the view model's addpropertyLeadRequest. The country choice loads
 * that country's cities and rebuilds the budget list. The city choice sets the city id that
 * project search needs. On button press, the text fields are copied into the same request object,
 * checked by validate(), and only then sent; the result arrives through an observed response.
 */
package `in`.fenbelor.AppModules.AddLeadModule.view

import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import dagger.android.AndroidInjection

import `in`.fenbelor.AppModules.AddLeadModule.adapter.AddLeadBudgetSpinnerAdapter
import `in`.fenbelor.AppModules.AddLeadModule.adapter.CountryCodeSpinnerAdapter
import `in`.fenbelor.AppModules.AddLeadModule.adapter.LeadCitySpinnerAdapter
import `in`.fenbelor.AppModules.AddLeadModule.model.AddPropertyLeadResponse
import `in`.fenbelor.AppModules.AddLeadModule.model.CountryCodeResponse
import `in`.fenbelor.AppModules.AddLeadModule.model.LeadCityResponse
import `in`.fenbelor.AppModules.AddLeadModule.model.PropertyLeadProject
import `in`.fenbelor.AppModules.AddLeadModule.viewmodel.AddPropertyLeadViewModel
import `in`.fenbelor.AppModules.AddListing.adapters.LocationAutoCompleteAdapter
import `in`.fenbelor.AppModules.AddListing.model.ListingLocationResponse
import `in`.fenbelor.AppModules.AddListing.viewmodel.AddListingViewModel
import `in`.fenbelor.Base.showDialogInActivity
import `in`.fenbelor.Base.showDialogInActivityAndCloseOnClick
import `in`.fenbelor.Base.ViewModelFactory
import `in`.fenbelor.R
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.databinding.ActivityAddPropertyleadBinding

import javax.inject.Inject

/**
 * The screen's views are looked up by id through the data-binding layout set in onCreate, so
 * setContentView must run before any other setup here.
 */
class AddPropertyLeadActivity : AppCompatActivity() {
    lateinit var binding: ActivityAddPropertyleadBinding

    @Inject
    lateinit var viewModel: AddPropertyLeadViewModel

    @Inject
    lateinit var appUtils: AppUtils

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var countryCodeSpinnerAdapter: CountryCodeSpinnerAdapter

    @Inject
    lateinit var leadCitySpinnerAdapter: LeadCitySpinnerAdapter

    /**
     * Supplies the building search used by the project name autocomplete; onCreate replaces the
     * injected instance with one from the factory.
     */
    @Inject
    lateinit var model: AddListingViewModel
    /**
     * Id of the selected city from the city spinner; it is mirrored into viewModel.cityId, which
     * gates and scopes project search.
     */
    private var locationId: Int = 0
    /**
     * Created in setBuildingTextWatcher; stays null until that runs.
     */
    private var projectNameAdapter: LocationAutoCompleteAdapter? = null
    var addLeadBudgetSpinnerAdapter: AddLeadBudgetSpinnerAdapter? = null
    /**
     * Message code for the debounce Handler; pending messages with this code are dropped on every
     * keystroke.
     */
    private val TRIGGER_AUTO_COMPLETE = 100
    /**
     * Milliseconds the text must stay unchanged before a project search is sent.
     */
    private val AUTO_COMPLETE_DELAY: Long = 300
    /**
     * Holds the device's Settings.Secure.ANDROID_ID, sent with each lead request.
     */
    private var udid = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // dagger.android requires injection before super.onCreate so the @Inject fields are set
        // before any lifecycle work uses them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_propertylead)
        viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(AddPropertyLeadViewModel::class.java)
        model = ViewModelProviders.of(this, viewModelFactory)
            .get(AddListingViewModel::class.java)

        viewModel.getCountryCode()
        // Must come before initialiseAdapter, which attaches projectNameAdapter to the
        // autocomplete and would attach null if that adapter did not exist yet.
        setBuildingTextWatcher()
        initialiseAdapter()
        udid = Settings.Secure.getString(
            contentResolver,
            Settings.Secure.ANDROID_ID
        )
        setView()
        listenToProgressBar()
        listenToCountryCodeResponse()
        listenToCityResponse()
        listenToAddPropertyResponse()
        setUpToolbar()
    }

    /**
     * The !! calls hold because setSupportActionBar has just installed the toolbar as the action
     * bar.
     */
    private fun setUpToolbar() {
        val toolbar: Toolbar = findViewById<Toolbar>(R.id.addPropertyToolbar)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        val mTitle = findViewById<View>(R.id.toolbarTitle) as TextView
        mTitle.text = "Add Customer details"

    }

    /**
     * For status 1 with projects, they are handed to the adapter. Otherwise an empty list is
     * handed over and notifyDataSetChanged redraws the suggestions as empty.
     */
    private fun listenToProjectNameResponse() {
        viewModel.getProjectNameResponse
            .observe(this, Observer<PropertyLeadProject> {
                when (it.status) {
                    1 -> {
                        if (!it.projectDetail.isNullOrEmpty()) {
                            projectNameAdapter!!.addData(ArrayList(it.projectDetail))
                        } else {
                            projectNameAdapter!!.addData(ArrayList())
                            projectNameAdapter!!.notifyDataSetChanged()
                        }
                    }
                    else -> {
                        projectNameAdapter!!.addData(ArrayList())
                        projectNameAdapter!!.notifyDataSetChanged()
                    }
                }
            })
    }

    /**
     * Shows or hides leadProgressBar from the view model's Boolean flag, using GONE so it takes no
     * space when hidden.
     */
    private fun listenToProgressBar() {
        viewModel.showProgress.observe(this, Observer {
            if (it)
                findViewById<ProgressBar>(R.id.leadProgressBar).visibility = View.VISIBLE
            else
                findViewById<ProgressBar>(R.id.leadProgressBar).visibility = View.GONE
        })
    }

    /**
     * Status 1 uses showDialogInActivityAndCloseOnClick with false, and any other status uses
     * showDialogInActivity with true. In both cases a null or empty message shows nothing.
     */
    private fun listenToAddPropertyResponse() {
        viewModel.addPropertyLeadResponse
            .observe(this, Observer<AddPropertyLeadResponse> {
                if (it.status == 1) {
                    if (it.message.isNullOrEmpty()) return@Observer
                    showDialogInActivityAndCloseOnClick(this, "Status", it.message, false)

                } else {
                    if (it.message.isNullOrEmpty()) return@Observer
                    showDialogInActivity(this, "Status", it.message, true)
                }
            })
    }

    /**
     * Only status 1 with a non-empty list reaches the adapter; other responses leave the spinner
     * as it was, including its "City" entry from initialiseAdapter.
     */
    private fun listenToCityResponse() {
        viewModel.getLeadCity.observe(this, Observer<LeadCityResponse> {
            when (it.status) {
                1 -> {
                    if (!it.cityDetail.isNullOrEmpty()) leadCitySpinnerAdapter.addCities(
                        ArrayList(it.cityDetail)
                    )
                }
            }
        })
    }

    /**
     * Wires the three spinners and the submit button. Selections update the request right away,
     * while the typed fields are read only at submit time.
     */
    private fun setView() {

        findViewById<AppCompatSpinner>(R.id.countryCode).adapter = countryCodeSpinnerAdapter
        findViewById<AppCompatSpinner>(R.id.countryCode).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // A new country sets the request's code, fetches cities by the item's codeId,
                    // and rebuilds the budget choices, so budgets always match the chosen country.
                    viewModel.addpropertyLeadRequest.countryCode =
                        countryCodeSpinnerAdapter.getItem(position).locationCode
                    viewModel.getCityBasedOnCountry(
                        countryCodeSpinnerAdapter.getItem(
                            position
                        ).codeId
                    )
                    fillProjectBudget(countryCodeSpinnerAdapter.getItem(position))
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }

        findViewById<AppCompatSpinner>(R.id.city).adapter = leadCitySpinnerAdapter
        findViewById<AppCompatSpinner>(R.id.city).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // The city id also becomes viewModel.cityId, which onTextChanged requires to
                    // be above 0 before any project search and which is passed to callLocationApi.
                    locationId = leadCitySpinnerAdapter.getItem(position).refId
                    viewModel.cityId = locationId
                    viewModel.addpropertyLeadRequest.city =
                        leadCitySpinnerAdapter.getItem(position).cityName
                    // Resets the project so one picked for an earlier city is not sent with the
                    // new city.
                    viewModel.addpropertyLeadRequest.projectId = 0
                    viewModel.addpropertyLeadRequest.projectName = ""
                    if (locationId != -1)
                        // Clearing the text fires onTextChanged with an empty string, which
                        // empties the suggestions and detaches the building observer.
                        findViewById<AutoCompleteTextView>(R.id.autoProjectName).setText("")
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }

        findViewById<AppCompatSpinner>(R.id.budget).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Stores the chosen budget string; validate rejects "Budget(Range)" in any
                    // letter case.
                    viewModel.addpropertyLeadRequest.budget =
                        addLeadBudgetSpinnerAdapter!!.getItem(position)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }
        findViewById<Button>(R.id.btnAddProperty)
            .setOnClickListener {
                // Fields are copied first so validate checks the current screen values; the
                // request goes out only when every check passes.
                getLeadValues()
                if (validate()) viewModel.addPropertyLead()
            }
    }


    /**
     * Fills the remaining request fields from stored user data and the text inputs, overwriting
     * whatever an earlier press left there.
     */
    private fun getLeadValues() {
        // The stored user data needs a non-null apiAccessCode here, or the !! throws.
        viewModel.addpropertyLeadRequest.apiAccessCode =
            appUtils.readUserData().apiAccessCode!!                 // api_access_code

        viewModel.addpropertyLeadRequest.udid = udid                         // udid

        viewModel.addpropertyLeadRequest.email = findViewById<AppCompatEditText>(R.id.email).text.toString()

        viewModel.addpropertyLeadRequest.name = findViewById<AppCompatEditText>(R.id.clientName).text.toString()

        viewModel.addpropertyLeadRequest.sharerCode = appUtils.readUserData().userData?.cpCode

        // The phone number is copied when the field has text; an empty field clears the request's
        // earlier value.
        if (findViewById<AppCompatEditText>(R.id.mob).text.toString()
                .isNotEmpty()
        ) {
            try {
                viewModel.addpropertyLeadRequest.phoneNumber = findViewById<AppCompatEditText>(R.id.mob).text.toString()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            viewModel.addpropertyLeadRequest.phoneNumber = ""
        }

        viewModel.addpropertyLeadRequest.remarks = findViewById<EditText>(R.id.edtDescription).text.toString()
    }


    /**
     * Checks run in order and stop at the first failure, which shows one toast. For example, code
     * "+91" with phone "98765" passes the first two checks and then fails on length 5 ≠ 10. Other
     * codes have no length check.
     */
    private fun validate(): Boolean {
        if (viewModel.addpropertyLeadRequest.countryCode.isNullOrEmpty()) {
            appUtils.showToastLong("Please Select Country Code")
            return false
        } else if (viewModel.addpropertyLeadRequest.phoneNumber.isNullOrEmpty()) {
            appUtils.showToastLong("Please Enter Phone Number")
            return false
        } else if (viewModel.addpropertyLeadRequest.countryCode.equals(
                "+91"
            ) && viewModel.addpropertyLeadRequest.phoneNumber!!.length != 10
        ) {
            appUtils.showToastLong("Mobile number should be of 10 digits")
            return false
        } else if (viewModel.addpropertyLeadRequest.city.isNullOrEmpty() || viewModel.addpropertyLeadRequest.city.equals(
                "City",
                true
            )
        ) {
            appUtils.showToastLong("Please Select City")
            return false
        } else if (viewModel.addpropertyLeadRequest.budget.isNullOrEmpty() || viewModel.addpropertyLeadRequest.budget.equals(
                "Budget(Range)",
                true
            )
        ) {
            appUtils.showToastLong("Please Select Budget")
            return false
        }
        return true
    }

    /**
     * Seeds the city spinner with a "City" entry, which validate treats as no city chosen.
     */
    private fun initialiseAdapter() {
        val city: ArrayList<LeadCityResponse.CityDetail> = ArrayList()
        city.add(LeadCityResponse.CityDetail("City", 0, -1, -1))
        leadCitySpinnerAdapter.addCities(city)
        findViewById<AutoCompleteTextView>(R.id.autoProjectName).setAdapter(projectNameAdapter)
    }

    /**
     * Copies the list and moves the first country whose locationCode equals the user's stored
     * countryCode to index 0. For example, [A, B, C] with C matching becomes [C, A, B]. Position 0
     * is the spinner's initial selection, so the user's country starts out selected. With no
     * match, the order stays as the server sent it.
     */
    private fun listenToCountryCodeResponse() {
        viewModel.getLeadCountryCodeResponse.observe(this, Observer<CountryCodeResponse> {
            if (it.status == 1) {
                if (!it.countryCode.isNullOrEmpty()) {
                    var countryCode: ArrayList<CountryCodeResponse.CountryCode> =
                        ArrayList(it.countryCode)
                    val selectedCountry: ArrayList<CountryCodeResponse.CountryCode> =
                        ArrayList()
                    // the user's own country is moved to the top of the list
                    for (country in countryCode) {
                        if (country.locationCode == appUtils.readUserData().userData?.countryCode)
                            selectedCountry.add(country)
                    }
                    if (!selectedCountry.isNullOrEmpty()) {
                        countryCode.remove(selectedCountry.first())
                        countryCode.add(0, selectedCountry.first())
                    }
                    countryCodeSpinnerAdapter.addCountryList(countryCode)
                }
            }
        })
    }

    /**
     * Sets up the project autocomplete with debounced search. Each qualifying keystroke cancels
     * the pending message and posts a new one 300 ms later. Typing "abcd" then "abcde" within 300
     * ms therefore sends one search, for "abcde".
     */
    private fun setBuildingTextWatcher() {

        projectNameAdapter = LocationAutoCompleteAdapter()
        findViewById<AutoCompleteTextView>(R.id.autoProjectName).setAdapter(projectNameAdapter)
        findViewById<AutoCompleteTextView>(R.id.autoProjectName).threshold = 3


        // The callback reads the field again when it runs, so it searches the latest text. The
        // building observer is attached only on the first search after it was removed. Returning
        // false leaves the message unhandled by this callback, but Handler's own handleMessage
        // does nothing with it.
        val handler = Handler(Handler.Callback {
            val text = findViewById<AutoCompleteTextView>(R.id.autoProjectName).text.toString();
            if (text.isNotEmpty() && (it != null && it.what == TRIGGER_AUTO_COMPLETE)) {
                model.callLocationApi(
                    findViewById<AutoCompleteTextView>(R.id.autoProjectName).text.toString(),
                    viewModel.cityId,
                    false
                )
                if (!model.listingBuildingResponse.hasObservers())
                    listenToBuildingResponse()
            }
            false
        })
        findViewById<AutoCompleteTextView>(R.id.autoProjectName).addTextChangedListener(object :
            TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Skips text changes that the widget makes while it fills in a chosen suggestion,
                // so picking one does not start a new search.
                if (findViewById<AutoCompleteTextView>(R.id.autoProjectName).isPerformingCompletion) {
                    return
                } else if (viewModel.cityId <= 0) {
                    appUtils.showToastLong("Please Select City First !!")
                    return
                } else if (s.isNullOrEmpty() || s.length <= 3) {
                    projectNameAdapter?.cleardata()
                    if (model.listingBuildingResponse.hasObservers())
                        model.listingBuildingResponse.removeObservers(this@AddPropertyLeadActivity)
                    return
                }
                handler.removeMessages(TRIGGER_AUTO_COMPLETE)
                handler.sendEmptyMessageDelayed(TRIGGER_AUTO_COMPLETE, AUTO_COMPLETE_DELAY)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {}
        })

        findViewById<AutoCompleteTextView>(R.id.autoProjectName).setOnItemClickListener(object : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>?, v: View?, position: Int, id: Long) {
                // The clicked suggestion's refId and refName go into the request as the project,
                // and the field shows the chosen name.
                val detail: ListingLocationResponse.LocationDetail =
                    projectNameAdapter?.getItem(position) as ListingLocationResponse.LocationDetail
                viewModel.addpropertyLeadRequest.projectId = detail.refId
                viewModel.addpropertyLeadRequest.projectName = detail.refName
                findViewById<AutoCompleteTextView>(R.id.autoProjectName).setText(detail.refName)
            }
        })
    }

    /**
     * Each response hands its list to the adapter; locationDetail must be non-null, or the !!
     * throws.
     */
    private fun listenToBuildingResponse() {
        model.listingBuildingResponse
            .observe(this, Observer<ListingLocationResponse> {
                val detail = it.locationDetail
                projectNameAdapter?.addData(detail!!)
            })
    }

    /**
     * Maps the country's locationId to the budget adapter's index: 100→0, 8→1, 15→2, 38→3, and any
     * other id, for example 42, →4. The adapter is rebuilt on every country change, so the
     * previous budget choice is lost until the user picks again.
     */
    private fun fillProjectBudget(selectedItem: CountryCodeResponse.CountryCode) {
        val countryId = when (selectedItem.locationId) {
            100 -> 0
            8 -> 1
            15 -> 2
            38 -> 3
            else -> 4
        }

        addLeadBudgetSpinnerAdapter =
            AddLeadBudgetSpinnerAdapter(
                this,
                countryId
            )
        findViewById<AppCompatSpinner>(R.id.budget).adapter = addLeadBudgetSpinnerAdapter
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow behaves like Back; the call still falls through to super and
        // returns its result.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
