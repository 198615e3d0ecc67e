/*
 * Runs one value-added-service lead screen. The "id" extra picks the header and which form
 * sections are visible, and the "segment_id" extra picks the lead list to load. onCreate injects
 * dependencies, gets the view models and starts the network calls, then wires the spinners, the
 * project autocomplete, the observers and the click handlers in that order. Spinner and
 * autocomplete listeners write into viewModel.addpropertyLeadRequest as the user picks values. On
 * submit, getLeadValues copies the text fields into that same request, validate checks it, and
 * addPropertyLead sends it. The shared request object is the state that links every section of the
 * form.
 */
package `in`.fenbelor.AppModules.vasmodule

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.CompositePageTransformer
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.gson.Gson
import dagger.android.AndroidInjection
import `in`.fenbelor.AppModules.AddLeadModule.adapter.AddLeadBudgetSpinnerAdapter
import `in`.fenbelor.AppModules.AddLeadModule.adapter.CountryCodeSpinnerAdapter
import `in`.fenbelor.AppModules.AddLeadModule.adapter.LeadCitySpinnerAdapter
import `in`.fenbelor.AppModules.AddLeadModule.model.CountryCodeResponse
import `in`.fenbelor.AppModules.AddLeadModule.model.LeadCityResponse
import `in`.fenbelor.AppModules.AddLeadModule.viewmodel.AddPropertyLeadViewModel
import `in`.fenbelor.AppModules.AddListing.adapters.LocationAutoCompleteAdapter
import `in`.fenbelor.AppModules.AddListing.model.ListingLocationResponse
import `in`.fenbelor.AppModules.AddListing.viewmodel.AddListingViewModel
import `in`.fenbelor.AppModules.AddLoanLeadModule.adapter.LoanTypeAdapter
import `in`.fenbelor.AppModules.AddLoanLeadModule.model.LoanTypeResponse
import `in`.fenbelor.AppModules.AddLoanLeadModule.viewmodel.AddLoanLeadViewModel
import `in`.fenbelor.AppModules.SubmitLeadModule.model.LeadStatusResponse
import `in`.fenbelor.AppModules.SubmitLeadModule.viewmodel.SubmitLeadActivityViewModel
import `in`.fenbelor.AppModules.vasmodule.adapter.ValueAddedfeaturesAdapter
import `in`.fenbelor.Base.ViewModelFactory
import `in`.fenbelor.Base.getCorrespondingColorToTextBackground
import `in`.fenbelor.Base.hide
import `in`.fenbelor.Base.show
import `in`.fenbelor.Base.showDialogInActivity
import `in`.fenbelor.Base.showDialogInActivityAndCloseOnClick
import `in`.fenbelor.Base.toast
import `in`.fenbelor.R
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.Utils.ViewPager2PageTransformation
import `in`.fenbelor.databinding.ItemLeadTypeClientBinding
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_vas_lead_type_screen.*

class VasLeadTypeScreen : AppCompatActivity(), View.OnClickListener {

    // Used for every ViewModelProvider lookup in onCreate, so it must be injected before those
    // calls run.
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    // Injected, then overwritten in onCreate by the activity-scoped instance from
    // ViewModelProvider, which is the one observed and queried later.
    @Inject
    lateinit var vasViewModel: VASViewModel

    // Unlike the other view models, this one is never replaced through ViewModelProvider, so the
    // injected instance is the one observed.
    @Inject
    lateinit var loanLeadVM: AddLoanLeadViewModel

    @Inject
    lateinit var loanTypeAdapter: LoanTypeAdapter

    // Cached from the loan type response and read when the loan-for spinner changes; it stays null
    // until a non-empty list arrives.
    private var loanTypeList:List<LoanTypeResponse.LoanType>?=null

    @Inject
    lateinit var model: AddListingViewModel

    @Inject
    lateinit var vm: SubmitLeadActivityViewModel

    @Inject
    lateinit var viewModel: AddPropertyLeadViewModel

    @Inject
    lateinit var countryCodeSpinnerAdapter: CountryCodeSpinnerAdapter

    @Inject
    lateinit var leadCitySpinnerAdapter: LeadCitySpinnerAdapter

    @Inject
    lateinit var appUtils: AppUtils

    // Filled from Settings.Secure.ANDROID_ID in onCreate and copied into the lead request on
    // submit.
    private var udid: String = ""
    // Stays 0 when the intent has no "segment_id" extra; it is passed to the lead status call and
    // stored in the request.
    private var segmentId: Int = 0
    // Selects the header, the hidden sections and the extra validation rules; 0 when the extra is
    // missing, which falls into the final else branch.
    private var valueAddedId: Int = 0
    // Copied from the selected city's refId and mirrored into viewModel.cityId, which the project
    // search requires to be above 0.
    private var locationId = 0

    // Message code for the debounce Handler; removing and re-posting this code is how earlier
    // pending searches are dropped.
    private val TRIGGER_AUTO_COMPLETE = 100
    // Debounce delay in milliseconds between the last qualifying keystroke and the location
    // search.
    private val AUTO_COMPLETE_DELAY: Long = 300

     // Created in onCreate only when not already assigned, then fed by the value-added features
     // callback.
     lateinit var valueAddedfeaturesAdapter: ValueAddedfeaturesAdapter

    // Rebuilt every time a country is selected, so it is null until the country spinner reports a
    // first selection.
    var addLeadBudgetSpinnerAdapter: AddLeadBudgetSpinnerAdapter? = null
    // Created in setBuildingTextWatcher; it receives location results from
    // model.listingBuildingResponse and backs the project autocomplete.
    private var projectNameAdapter: LocationAutoCompleteAdapter? = null

    // Order matters here: layouts are hidden and API calls started before setView and initObserver
    // run, so responses are delivered to observers registered later in the same call through
    // LiveData's replay of the latest value.
    override fun onCreate(savedInstanceState: Bundle?) {
        // Dagger-android injection must run before super.onCreate so the @Inject fields exist
        // before anything touches them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_vas_lead_type_screen)
        vasViewModel = ViewModelProvider(this, viewModelFactory).get(VASViewModel::class.java)
        model = ViewModelProvider(this, viewModelFactory).get(AddListingViewModel::class.java)
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(AddPropertyLeadViewModel::class.java)
        vm =
            ViewModelProvider(this, viewModelFactory).get(
                SubmitLeadActivityViewModel::class.java
            )
        // The submit view model is given the stored user data before any of its calls run.
        vm.userData = appUtils.readUserData()
        udid = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)

        if (intent != null && intent.hasExtra("id")) {
            valueAddedId = intent.getIntExtra("id", 0)
        }

        if (intent != null && intent.hasExtra("segment_id")) {
            segmentId = intent.getIntExtra("segment_id", 0)
        }

        // Each branch sets the same header fields but hides a different set of sections. For 1,
        // only the loan type section is hidden. For 2, loan type, project, comment and budget are
        // hidden. For 3, email, project, comment and budget are hidden, and loan types are
        // fetched.
        if (valueAddedId == 1) {
            this.heading.text = intent.getStringExtra("heading")
            this.subHeading.text = intent.getStringExtra("subHeading")
            this.topLayout.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#081b36"))
            rightImage.setImageDrawable(
                ContextCompat.getDrawable(
                    this@VasLeadTypeScreen,
                    R.drawable.ic_details_prop_mangt
                )
            )
            findViewById<LinearLayout>(R.id.loanTypeLayout).hide()
        } else if (valueAddedId == 2) {
            this.heading.text = intent.getStringExtra("heading")
            this.subHeading.text = intent.getStringExtra("subHeading")
            this.topLayout.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#5d2895"))
            rightImage.setImageDrawable(
                ContextCompat.getDrawable(
                    this@VasLeadTypeScreen,
                    R.drawable.ic_details_interior
                )
            )
            findViewById<LinearLayout>(R.id.loanTypeLayout).hide()
            findViewById<LinearLayout>(R.id.projectNameLayout).hide()
            findViewById<LinearLayout>(R.id.commentLayout).hide()
            findViewById<LinearLayout>(R.id.budgetLayout).hide()

        } else if (valueAddedId == 3) {
            this.heading.text = intent.getStringExtra("heading")
            this.subHeading.text = intent.getStringExtra("subHeading")
            this.topLayout.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#29b944"))
            rightImage.setImageDrawable(
                ContextCompat.getDrawable(
                    this@VasLeadTypeScreen,
                    R.drawable.ic_details_loan
                )
            )
            // Only this branch requests loan types; for other ids loanTypeList stays null and the
            // loan type spinner stays empty.
            loanLeadVM.getLoanType()
            findViewById<LinearLayout>(R.id.clientEmailLayout).hide()
            findViewById<LinearLayout>(R.id.projectNameLayout).hide()
            findViewById<LinearLayout>(R.id.commentLayout).hide()
            findViewById<LinearLayout>(R.id.budgetLayout).hide()
        } else {
            this.heading.text = intent.getStringExtra("heading")
            this.subHeading.text = intent.getStringExtra("subHeading")
            this.topLayout.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#081b36"))
            rightImage.setImageDrawable(
                ContextCompat.getDrawable(
                    this@VasLeadTypeScreen,
                    R.drawable.ic_details_prop_mangt
                )
            )
            findViewById<LinearLayout>(R.id.loanTypeLayout).hide()
            findViewById<LinearLayout>(R.id.projectNameLayout).hide()
            findViewById<LinearLayout>(R.id.commentLayout).hide()
            findViewById<LinearLayout>(R.id.budgetLayout).hide()

        }
        // The country list arrives in the getLeadCountryCodeResponse observer, which reorders it
        // and fills the country spinner; selecting a country then triggers the city fetch.
        viewModel.getCountryCode()
        vm.callLeadStatusApi(segmentId)
        // The answer list is read later by the faq and howItWorks click handlers; until it
        // arrives, those taps do nothing.
        vasViewModel.getValueAddedQuestionAnswer(valueAddedId)
        // Guards against replacing an adapter already assigned, which would drop the pages it
        // holds.
        if (!this::valueAddedfeaturesAdapter.isInitialized)       valueAddedfeaturesAdapter = ValueAddedfeaturesAdapter()
        this.leadTypePointsRV.apply {
            clipToPadding = false
            clipChildren = false
            // With clipping disabled and three pages kept alive on each side, neighbouring pages
            // stay drawn beside the current one while the transformer animates them.
            offscreenPageLimit = 3
            adapter = valueAddedfeaturesAdapter
            val compositePageTransformer = CompositePageTransformer()
            compositePageTransformer.addTransformer(ViewPager2PageTransformation())
            setPageTransformer(compositePageTransformer)
        }
        // The indicator follows the pager's page changes once attached.
        this.rvIndicator.attachToPager(leadTypePointsRV)
        // setView needs the injected adapters, and must run before initObserver so responses land
        // in spinners that already have their adapters.
        setView()
        initialiseAdapter()
        setBuildingTextWatcher()
        initObserver()
        initClickListener()
    }

    fun initClickListener() {
        this.howItWorks.setOnClickListener(this)
        this.faq.setOnClickListener(this)
        this.addLeadButton.setOnClickListener(this)
        this.submitLeadButton.setOnClickListener(this)
        this.backArrowImage.setOnClickListener(this)
    }

    // Registers every observer. Three progress sources drive the same progress bar, so whichever
    // emits last decides whether it is shown.
    fun initObserver() {
        // This call takes a callback instead of returning LiveData; the feature pages are only
        // updated when status is 1.
        vasViewModel.getValueAddedFeaturesAndFields(valueAddedId) { it ->
            Log.d("data", Gson().toJson(it.valueAddedFeatures))
            if (it.status == 1)
                valueAddedfeaturesAdapter.updateList(it.valueAddedFeatures!!)
        }
        // Only caches the list; the loan type spinner is refilled the next time the loan-for
        // spinner reports a selection.
        loanLeadVM.getLoanTypeResponse.observe(this){
            it.apply {
                if (status == 1) {
                    if (it.data != null && it.data!!.isNotEmpty()) {
                        loanTypeList = it.data
                    }
                }
            }
        }

        // With no leads, child 0 (the form) is shown with the submit button; otherwise child 1
        // lists the clients. For example, 3 leads gives "My Clients (3)".
        vm.leadStatusApiResponse.observe(this) {
            if (it.leads.isNullOrEmpty()) {
                vasLeadTypeFlipper.displayedChild = 0
                submitLeadButton.show()
            } else {
                submitLeadButton.hide()
                vasLeadTypeFlipper.displayedChild = 1
                clientCount.text = "My Clients (${it.leads?.size})"
                inflateData(it)
            }
        }
        vasViewModel.showProgress.observe(this) {
            if (it) vasLeadTypeProgressBar.show() else vasLeadTypeProgressBar.hide()
        }
        viewModel.showProgress.observe(this) {
            if (it) vasLeadTypeProgressBar.show() else vasLeadTypeProgressBar.hide()
        }
        loanLeadVM.showProgress.observe(this){
            if (it) vasLeadTypeProgressBar.show() else vasLeadTypeProgressBar.hide()
        }
        // A null error message falls back to the generic text.
        viewModel.apiError.observe(this) {
            toast(this, it ?: "Something Went Wrong")
        }
        // Each location search result is added to the project autocomplete adapter.
        model.listingBuildingResponse.observe(this) {
            val locationDetail = it.locationDetail!!
            projectNameAdapter?.addData(locationDetail)
        }
        // Status 1 goes to showDialogInActivityAndCloseOnClick and anything else to
        // showDialogInActivity; a null or empty message shows no dialog in either case.
        viewModel.addPropertyLeadResponse.observe(this) {
            if (it.status == 1) {
                if (!it.message.isNullOrEmpty())
                    showDialogInActivityAndCloseOnClick(
                        this@VasLeadTypeScreen,
                        "Status",
                        it.message,
                        false
                    )
            } else {
                if (!it.message.isNullOrEmpty())
                    showDialogInActivity(
                        this@VasLeadTypeScreen,
                        "Status",
                        it.message,
                        true
                    )
            }
        }

        // Cities are added to the spinner adapter, which initialiseAdapter seeded with the "City"
        // placeholder.
        viewModel.getLeadCity.observe(this) {
            if (it.status == 1) {
                if (!it.cityDetail.isNullOrEmpty())
                    leadCitySpinnerAdapter.addCities(ArrayList<LeadCityResponse.CityDetail>().apply {
                        addAll(it.cityDetail)
                    })
            }
        }
        viewModel.getLeadCountryCodeResponse.observe(this) {
            if (it.status == 1) {
                if (!it.countryCode.isNullOrEmpty()) {
                    val countryList = ArrayList<CountryCodeResponse.CountryCode>().apply {
                        addAll(it.countryCode)
                    }
                    // the user's own country code is moved to the top of the list
                    val listContainingDefaultLocationId =
                        ArrayList<CountryCodeResponse.CountryCode>()
                    // Only the first entry whose locationCode equals the user's stored country
                    // code is moved. For example, [A, B, C] where B matches becomes [B, A, C];
                    // with no match the order is unchanged.
                    listContainingDefaultLocationId.apply {
                        addAll(countryList.filter { that -> that.locationCode == appUtils.readUserData().userData?.countryCode })
                    }
                    if (listContainingDefaultLocationId.isNotEmpty()) {
                        countryList.remove(listContainingDefaultLocationId.first())
                        countryList.add(0, listContainingDefaultLocationId.first())
                    }
                    countryCodeSpinnerAdapter.addCountryList(countryList)
                }
            }
        }
    }

    // Rebuilds the client rows from scratch, so repeated status responses replace rows instead of
    // appending duplicates.
    private fun inflateData(it: LeadStatusResponse?) {
        if (findViewById<LinearLayout>(R.id.myClientsRV).childCount > 0)
            findViewById<LinearLayout>(R.id.myClientsRV).removeAllViews()
        // Each lead gets its own binding. It is inflated with attachToParent false and added
        // explicitly at the end of the loop.
        it?.leads?.forEach { leadData ->
            val view = DataBindingUtil.inflate<ItemLeadTypeClientBinding>(
                this.layoutInflater,
                R.layout.item_lead_type_client,
                findViewById<LinearLayout>(R.id.myClientsRV),
                false
            )
            view.data = leadData
            // A null leadStatus gives a null color, which clears the status tint instead of
            // applying one.
            val color = leadData.leadStatus?.let { getCorrespondingColorToTextBackground(it) }
            view.root.findViewById<TextView>(R.id.status).backgroundTintList = color?.let {
                ColorStateList.valueOf(
                    it
                )
            }
            // The dropdown handler is built per lead and holds that lead's data.
            view.root.findViewById<AppCompatImageView>(R.id.dropDownIcon).setOnClickListener(LeadVisibilityListener(leadData))
            view.root.findViewById<AppCompatImageView>(R.id.callPhone).setOnClickListener {
                // ACTION_DIAL only opens the dialer with the number filled in; the phone is read
                // from the row's binding when tapped.
                startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + view.data?.phoneNumber)))
            }
            findViewById<LinearLayout>(R.id.myClientsRV).addView(view.root)
        }
    }

    // Wires the spinners to their adapters and to the request fields they fill.
    private fun setView() {
        findViewById<AppCompatSpinner>(R.id.loanTypeSpinner).adapter = loanTypeAdapter
        findViewById<AppCompatSpinner>(R.id.countryCodeSpinner).adapter = countryCodeSpinnerAdapter
        findViewById<AppCompatSpinner>(R.id.countryCodeSpinner).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                // Spinners also report their initial selection, so the first country, the user's
                // own after reordering, is applied without a tap. It sets the country code,
                // fetches that country's cities and rebuilds the budget choices.
                override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                    viewModel.addpropertyLeadRequest.countryCode =
                        countryCodeSpinnerAdapter.getItem(p2).locationCode
                    viewModel.getCityBasedOnCountry(countryCodeSpinnerAdapter.getItem(p2).codeId)
                    fillProjectBudget(countryCodeSpinnerAdapter.getItem(p2))
                }

                override fun onNothingSelected(p0: AdapterView<*>?) {
                }
            }
        findViewById<AppCompatSpinner>(R.id.citySpinner).adapter = leadCitySpinnerAdapter
        findViewById<AppCompatSpinner>(R.id.citySpinner).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                // Picking a city clears any chosen project, because projects are searched per city
                // through viewModel.cityId.
                override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                    locationId = leadCitySpinnerAdapter.getItem(p2).refId
                    viewModel.cityId = locationId
                    viewModel.addpropertyLeadRequest.city = leadCitySpinnerAdapter.getItem(p2).cityName
                    viewModel.addpropertyLeadRequest.projectId = 0
                    viewModel.addpropertyLeadRequest.projectName = ""
                    // When refId is -1, the project text is left untouched.
                    if (locationId != -1)
                        findViewById<MaterialAutoCompleteTextView>(R.id.vasProjectName).setText("")
                }

                override fun onNothingSelected(p0: AdapterView<*>?) {
                }
            }
        // The loan-for choices come from a string array resource, and position 0 is treated as no
        // choice.
        val adapter = ArrayAdapter.createFromResource(
            this,
            R.array.loanFor,
            R.layout.spinner_item_listing
        )
        adapter.setDropDownViewResource(R.layout.spinner_item_listing)
        findViewById<AppCompatSpinner>(R.id.loanForSpinner).adapter = adapter
        findViewById<AppCompatSpinner>(R.id.loanForSpinner).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                // For a non-zero position, loan types whose loanType equals that position are
                // shown. For example, position 2 keeps only items with loanType 2. With nothing
                // cached, the list is emptied.
                if (findViewById<AppCompatSpinner>(R.id.loanForSpinner).selectedItemPosition != 0) {
                    if (loanTypeList!=null&& loanTypeList!!.isNotEmpty()) {
                        loanTypeAdapter.addLoanType(filterLoanType(ArrayList<LoanTypeResponse.LoanType>().apply {
                            addAll(loanTypeList!!)
                        },findViewById<AppCompatSpinner>(R.id.loanForSpinner).selectedItemPosition))
                    }
                    else{
                        loanTypeAdapter.addLoanType(ArrayList<LoanTypeResponse.LoanType>())
                    }

                }else{
                    // Resetting cLoanType to 0 is what makes validate reject a loan lead until a
                    // type is picked again.
                    loanTypeAdapter.addLoanType(ArrayList<LoanTypeResponse.LoanType>())
                    viewModel.addpropertyLeadRequest.cLoanType = 0
                }
            }
            override fun onNothingSelected(p0: AdapterView<*>?) {
            }

        }
        findViewById<AppCompatSpinner>(R.id.loanTypeSpinner).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                // The chosen type's capitalId is what validate checks against 0.
                viewModel.addpropertyLeadRequest.cLoanType = loanTypeAdapter.getItem(p2).capitalId
            }
            override fun onNothingSelected(p0: AdapterView<*>?) {
            }
        }
        findViewById<AppCompatSpinner>(R.id.budgetSpinner).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                // The selected budget string is stored as is; validate rejects the "Budget(Range)"
                // entry.
                viewModel.addpropertyLeadRequest.budget = addLeadBudgetSpinnerAdapter!!.getItem(p2)
            }
            override fun onNothingSelected(p0: AdapterView<*>?) {

            }
        }
    }

    // Returns a new list; items with a null loanType never match.
    private fun filterLoanType(data:List<LoanTypeResponse.LoanType>, loanTypeSpinner: Int): ArrayList<LoanTypeResponse.LoanType> {
        return ArrayList<LoanTypeResponse.LoanType>().apply {
            addAll(data.filter { that -> that.loanType != null && that.loanType == loanTypeSpinner })
        }
    }

    // Must run before validate, because validate reads only the request and not the views.
    private fun getLeadValues() {
        viewModel.addpropertyLeadRequest.segmentId = segmentId
        // The access code and sharer code are read from stored user data at each submit.
        viewModel.addpropertyLeadRequest.apiAccessCode = appUtils.readUserData().apiAccessCode!!
        viewModel.addpropertyLeadRequest.udid = udid
        viewModel.addpropertyLeadRequest.email = findViewById<AppCompatEditText>(R.id.clientEmailInputText).text.toString()
        viewModel.addpropertyLeadRequest.name = findViewById<AppCompatEditText>(R.id.clientNameInputText).text.toString()
        viewModel.addpropertyLeadRequest.sharerCode = appUtils.readUserData().userData?.cpCode
        // A blank field clears the phone number the request held.
        if (findViewById<AppCompatEditText>(R.id.clientNumber).text.toString().isNotBlank()) {
            viewModel.addpropertyLeadRequest.phoneNumber = findViewById<AppCompatEditText>(R.id.clientNumber).text.toString()
        } else {
            viewModel.addpropertyLeadRequest.phoneNumber = ""
        }
        viewModel.addpropertyLeadRequest.remarks = findViewById<EditText>(R.id.edtVasDescription).text.toString()
    }

    // Checks run in a fixed order; the first failure shows its toast and stops, so the user sees
    // one message per tap.
    private fun validate(): Boolean {
        if (valueAddedId == 3) {
            // Only an explicit 0 fails here; a null cLoanType passes.
            if (viewModel.addpropertyLeadRequest.cLoanType != null && viewModel.addpropertyLeadRequest.cLoanType == 0) {
                appUtils.showToastLong("Please Select Loan Type")
                return false
            }
        }
        if (viewModel.addpropertyLeadRequest.name.isNullOrEmpty()) {
            appUtils.showToastLong("Please Select Client Name")
            return false
        }
        if (viewModel.addpropertyLeadRequest.countryCode.isNullOrEmpty()) {
            appUtils.showToastLong("Please Select Country Code")
            return false
        }
        if (viewModel.addpropertyLeadRequest.phoneNumber.isNullOrEmpty()) {
            appUtils.showToastLong("Please Enter Phone Number")
            return false
        }
        // For "+91" the number must be exactly 10 characters. For example, "12345" fails; other
        // country codes skip the length rule.
        if (viewModel.addpropertyLeadRequest.countryCode == "+91" && viewModel.addpropertyLeadRequest.phoneNumber!!.length != 10) {
            appUtils.showToastLong("Mobile number should be of 10 digits")
            return false
        }
        // The "City" placeholder is rejected case-insensitively, as is an empty name.
        if (viewModel.addpropertyLeadRequest.city.isNullOrEmpty() || viewModel.addpropertyLeadRequest.city.equals(
                "City",
                true
            )
        ) {
            appUtils.showToastLong("Please Select City")
            return false
        }
        // Project and budget are only required for id 1, the one branch that keeps both sections
        // visible.
        if (valueAddedId == 1) {
            if (viewModel.addpropertyLeadRequest.projectName.isNullOrEmpty()) {
                appUtils.showToastLong("Please Select Project Name")
                return false
            }
            if (viewModel.addpropertyLeadRequest.budget.isNullOrEmpty() || viewModel.addpropertyLeadRequest.budget.equals("Budget(Range)", true)) {
                appUtils.showToastLong("Please Select Budget")
                return false
            }
        }
        return true
    }

    // Seeds the city spinner with a "City" placeholder, so the first reported selection yields a
    // city name that validate rejects.
    private fun initialiseAdapter() {
        leadCitySpinnerAdapter.addCities(ArrayList<LeadCityResponse.CityDetail>().apply {
            add(LeadCityResponse.CityDetail("City", 0, -1, -1))
        })
        findViewById<MaterialAutoCompleteTextView>(R.id.vasProjectName).setAdapter(projectNameAdapter)
        // Starts the loan type spinner empty until a loan-for choice filters the cached list.
        loanTypeAdapter.addLoanType(ArrayList<LoanTypeResponse.LoanType>())
    }

    private fun fillProjectBudget(selectedItem: CountryCodeResponse.CountryCode) {
        // Maps the country's locationId to the index passed to AddLeadBudgetSpinnerAdapter. For
        // example, 8 gives 1 and any unlisted id gives 4.
        when (selectedItem.locationId) {
            100 -> addLeadBudgetSpinnerAdapter =
                AddLeadBudgetSpinnerAdapter(
                    this,
                    0
                )
            8 -> addLeadBudgetSpinnerAdapter = AddLeadBudgetSpinnerAdapter(this, 1)
            15 -> addLeadBudgetSpinnerAdapter =
                AddLeadBudgetSpinnerAdapter(this, 2)
            38 -> addLeadBudgetSpinnerAdapter =
                AddLeadBudgetSpinnerAdapter(this, 3)
            else -> addLeadBudgetSpinnerAdapter = AddLeadBudgetSpinnerAdapter(this, 4)
        }
        // Replacing the adapter resets the budget selection, so changing country means the budget
        // must be picked again.
        findViewById<AppCompatSpinner>(R.id.budgetSpinner).adapter = addLeadBudgetSpinnerAdapter
    }

    // Sets up the project autocomplete and debounces its server search through a Handler.
    private fun setBuildingTextWatcher() {
        projectNameAdapter = LocationAutoCompleteAdapter()
        findViewById<MaterialAutoCompleteTextView>(R.id.vasProjectName).setAdapter(projectNameAdapter)
        // The dropdown filters only after 3 typed characters.
        findViewById<MaterialAutoCompleteTextView>(R.id.vasProjectName).threshold = 3
        // The text is checked again when the delayed message fires, so a field cleared during the
        // delay sends no request; the current cityId is sent with the query.
        val handler = Handler {
            if (findViewById<MaterialAutoCompleteTextView>(R.id.vasProjectName).text.toString()
                    .isNotEmpty() &&
                it != null && it.what == TRIGGER_AUTO_COMPLETE
            ) {
                model.callLocationApi(findViewById<MaterialAutoCompleteTextView>(R.id.vasProjectName).text.toString(), viewModel.cityId, false)
            }
            false
        }
        // The text listener decides, on each edit, whether to schedule a project search.
        findViewById<MaterialAutoCompleteTextView>(R.id.vasProjectName).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Text set by choosing a suggestion is ignored, so no new search follows a pick.
                if (findViewById<MaterialAutoCompleteTextView>(R.id.vasProjectName).isPerformingCompletion) {
                    return
                }
                if (s.isNullOrBlank())
                    return

                // Skips the search when the text equals the chosen project name, as happens after
                // the item click below calls setText.
                if (viewModel.addpropertyLeadRequest.projectName == s.toString())
                    return
                // Without a real city (cityId above 0) no search is scheduled, and the user is
                // told to pick one.
                if (viewModel.cityId <= 0) {
                    appUtils.showToastLong("Please Select City First !!")
                    return
                }
                when {
                    s!!.isEmpty() -> return
                    // More than 3 characters schedules a search: each edit cancels the pending
                    // message and posts a new one, so "abcd" typed quickly sends one request 300
                    // ms after the last key. Three or fewer characters clear the suggestions.
                    s.length > 3 -> {
                        handler.apply {
                            removeMessages(TRIGGER_AUTO_COMPLETE)
                            sendEmptyMessageDelayed(TRIGGER_AUTO_COMPLETE, AUTO_COMPLETE_DELAY)
                        }
                    }
                    else -> projectNameAdapter?.cleardata()
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        // Choosing a suggestion stores its id and name in the request; the name is then written
        // into the field, and the text listener ignores that change.
        findViewById<MaterialAutoCompleteTextView>(R.id.vasProjectName).onItemClickListener =
            AdapterView.OnItemClickListener { p0, p1, p2, p3 ->
                val item = projectNameAdapter?.getItem(p2) as ListingLocationResponse.LocationDetail
                viewModel.addpropertyLeadRequest.projectId = item.refId
                viewModel.addpropertyLeadRequest.projectName = item.refName
                Log.d("dataobj", Gson().toJson(item))
                findViewById<MaterialAutoCompleteTextView>(R.id.vasProjectName).setText(item.refName)
            }
    }

    // Routes taps for the five views registered in initClickListener.
    override fun onClick(p0: View?) {
        when (p0?.id) {
            // The "test" tag lets a second tap find the open sheet and do nothing; showNow commits
            // at once, so a quick double tap cannot open two sheets.
            R.id.faq -> {
                val vasLeadTypeGenericBottomSheet =
                    supportFragmentManager.findFragmentByTag("test") as VASLeadTypeGenericBottomSheet?
                if (vasLeadTypeGenericBottomSheet == null) {
                    // FAQ shows the first question-answer entry with mode 1; with no entries
                    // loaded yet, the tap does nothing.
                    if (!vasViewModel.getValueAddedQuestionAnswerResponse.valueAddedQuestionAnswer.isNullOrEmpty()) {
                        VASLeadTypeGenericBottomSheet.newInstance(
                            vasViewModel.getValueAddedQuestionAnswerResponse.valueAddedQuestionAnswer?.get(
                                0
                            )?.values!!, 1
                        ).showNow(supportFragmentManager, "test")
                    }
                }
            }
            // Returns the flipper to the form view and shows the submit button again.
            R.id.addLeadButton -> {
                vasLeadTypeFlipper.displayedChild = 0
                submitLeadButton.show()
            }
            R.id.backArrowImage -> onBackPressed()
            R.id.submitLeadButton -> {
                // Fields are copied first so that validate sees the current input; the request is
                // sent only when every check passes.
                getLeadValues()
                if (validate())
                    viewModel.addPropertyLead()
            }
            R.id.howItWorks -> {
                val vasLeadTypeGenericBottomSheet =
                    supportFragmentManager.findFragmentByTag("test") as VASLeadTypeGenericBottomSheet?
                if (vasLeadTypeGenericBottomSheet == null) {
                    // How it works needs at least two entries, because it shows the second one,
                    // with mode 0.
                    if ((vasViewModel.getValueAddedQuestionAnswerResponse.valueAddedQuestionAnswer?.size ?: 0) > 1) {
                        VASLeadTypeGenericBottomSheet.newInstance(
                            vasViewModel.getValueAddedQuestionAnswerResponse.valueAddedQuestionAnswer?.get(
                                1
                            )?.values!!, 0
                        ).showNow(supportFragmentManager, "test")
                    }
                }
            }
        }
    }
}
