/*
 * Keeps the form data in viewModel.regUserData, which the layout binds to, and fills it from
 * intent extras before binding. The view model also holds what the form gathers outside the
 * binding: cityId, the WhatsApp consent, the office location and the nearby localities. The
 * activity's observers react to its LiveData for progress, city suggestions, nearby chips, the
 * registration result and lost connectivity. Next runs validate and calls callRegisterApi only
 * when every check passes. A result with status 1 stores the session and replaces the task with
 * HomeActivity. The access code from the extras goes with the city and nearby calls.
 */
package `in`.fenbelor.AppModules.RegisterUser.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.ProgressBar
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.flexbox.FlexboxLayout
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import dagger.android.AndroidInjection
import `in`.fenbelor.AppModules.Home.AgentListModule.adapter.AgentFilterCityAutoCompleteAdapter
import `in`.fenbelor.AppModules.Home.view.HomeActivity
import `in`.fenbelor.AppModules.LocationPicker.view.LocationPicker
import `in`.fenbelor.AppModules.Login.model.CountryCodes
import `in`.fenbelor.AppModules.Login.model.VerifyOtpAndRegistrationResponse
import `in`.fenbelor.AppModules.MoeEngageModules.moEngageSetUserAttributes
import `in`.fenbelor.AppModules.RegisterUser.viewmodel.RegisterUserViewModel
import `in`.fenbelor.Base.BaseLifecycleAwareObserver
import `in`.fenbelor.Base.ViewModelFactory
import `in`.fenbelor.Base.showNoInternetDialog
import `in`.fenbelor.Base.toast
import `in`.fenbelor.R
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.Utils.Constant
import `in`.fenbelor.Utils.DialogCallback
import `in`.fenbelor.databinding.ActivityRegisterUserBinding
import `in`.fenbelor.databinding.ItemSelectableNearbyLocationBinding
import javax.inject.Inject

/**
 * Completes the sign-up of a new agent after the OTP check: name, email, referral code, RERA
 * status, city, office location with the localities served nearby, and the consents. A successful
 * registration stores the session the same way the login screen does and opens the home screen.
 */
class RegisterUserActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var viewModel: RegisterUserViewModel

    @Inject
    lateinit var appUtils: AppUtils

    lateinit var binding: ActivityRegisterUserBinding

    /**
     * The token from the KEY_TOKEN extra; the city and nearby calls use it, and storeSession falls
     * back to it when the response carries none.
     */
    private var apiAccessCode: String = ""

    private lateinit var cityAdapter: AgentFilterCityAutoCompleteAdapter

    /**
     * Main-thread handler used only to delay city searches; onDestroy clears it.
     */
    private val cityHandler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_register_user)
        setupToolbar()
        // viewModel::class.java only names the class here. The instance from ViewModelProviders
        // replaces the injected one, so it outlives configuration changes.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(viewModel::class.java)
        lifecycle.addObserver(BaseLifecycleAwareObserver(viewModel))

        // Runs before regUserData is handed to the binding, so the first binding pass already sees
        // the values from the intent.
        readIntentData()
        binding.regUserData = viewModel.regUserData
        binding.vmr = viewModel
        // Lets binding expressions on vmr observe LiveData for as long as the activity lives.
        binding.lifecycleOwner = this

        setupRera()
        setupCityAutoComplete()
        setupConsents()
        findViewById<View>(R.id.linearOfficeText).setOnClickListener { launchLocationPicker() }
        binding.registerUserNextButton.setOnClickListener {
            if (validate()) {
                viewModel.callRegisterApi()
            }
        }

        listenToProgress()
        listenToNearbyLocalities()
        listenToCities()
        listenToRegistration()
        listenToNoInternet()
    }

    private fun readIntentData() {
        apiAccessCode = intent.getStringExtra(Constant.KEY_TOKEN) ?: ""
        viewModel.regUserData.countryCode = intent.getStringExtra("countryCode") ?: ""
        viewModel.regUserData.mobileNumber = intent.getStringExtra("mobile") ?: ""
        viewModel.regUserData.utmSource = intent.getStringExtra("utmSource") ?: ""
        viewModel.regUserData.refCode = intent.getStringExtra("cpCode") ?: ""
        viewModel.regUserData.deviceToken = intent.getStringExtra("deviceToken") ?: ""
        viewModel.regUserData.udId = intent.getStringExtra("udId") ?: ""
        // Without a parcelled country, one is built from the dial code alone; if it has no a2Code,
        // countryAbbr becomes empty.
        val selectedCountry = intent.getParcelableExtra<CountryCodes.Country>("selectedCountry")
            ?: CountryCodes.Country(dialCode = viewModel.regUserData.countryCode)
        viewModel.selectedCountry = selectedCountry
        viewModel.regUserData.countryAbbr = selectedCountry.a2Code ?: ""
        viewModel.selectedCountryName = selectedCountry.name
    }

    private fun setupToolbar() {
        (binding.registerUserToolBar as? Toolbar ?: binding.registerUserToolBar?.findViewById<Toolbar>(R.id.loginWhiteToolbar))?.let {
            setSupportActionBar(it)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowHomeEnabled(true)
        }
        binding.registerUserToolBar?.findViewById<TextView>(R.id.whiteToolbarTitle)?.text = "Personal Details"
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow acts like Back.
        if (item.itemId == android.R.id.home) onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    private fun setupRera() {
        val reraInputLayout = findViewById<View>(R.id.reraInputLayout)
        // Initial visibility follows the stored reraStatus, before any radio choice is made.
        reraInputLayout.visibility = if (viewModel.regUserData.reraStatus) View.VISIBLE else View.GONE
        findViewById<RadioGroup>(R.id.reraRadioGrp).setOnCheckedChangeListener { _, checkedId ->
            viewModel.regUserData.reraStatus = checkedId == R.id.yesRera
            if (viewModel.regUserData.reraStatus) {
                reraInputLayout.visibility = View.VISIBLE
            } else {
                reraInputLayout.visibility = View.GONE
                // Choosing No drops any typed number, so validation and registration never carry a
                // stale one.
                viewModel.regUserData.reraNumber = ""
            }
        }
    }

    /**
     * City suggestions come from the backend 300 ms after the typing stops; picking one keeps its
     * id for the registration.
     */
    private fun setupCityAutoComplete() {
        val cityAutoComplete = findViewById<AutoCompleteTextView>(R.id.CityAutoComplete)
        cityAdapter = AgentFilterCityAutoCompleteAdapter()
        cityAutoComplete.setAdapter(cityAdapter)
        cityAutoComplete.threshold = 1
        cityAutoComplete.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // True while the view writes a picked suggestion itself, both during completion
                // and in setText with filtering off. Returning here keeps the cityId the pick
                // sets, while any typed change resets it to 0.
                if (cityAutoComplete.isPerformingCompletion) return
                // The typed text no longer names the chosen city.
                viewModel.cityId = 0
                // Debounce: typing "Pun" quickly cancels each pending post, so only "Pun" is
                // searched, 300 ms after the last key. Blank text cancels the search and queues
                // nothing.
                cityHandler.removeCallbacksAndMessages(null)
                if (!s.isNullOrBlank()) {
                    // Captured now, so the delayed call searches the text as it was at this
                    // keystroke.
                    val searchText = s.toString()
                    cityHandler.postDelayed({
                        viewModel.callAgentFilterCityApi(searchText, apiAccessCode)
                    }, 300)
                }
            }
        })
        cityAutoComplete.setOnItemClickListener { _, _, position, _ ->
            val city = cityAdapter.getItem(position)
            cityAutoComplete.setText(city.localityName, false)
            cityAutoComplete.setSelection(cityAutoComplete.text.length)
            // Cancels a search queued by the keystrokes just before the pick, so the results list
            // is not refreshed after the choice.
            cityHandler.removeCallbacksAndMessages(null)
            // This id, not the shown name, identifies the city for the registration; any later
            // typing resets it to 0.
            viewModel.cityId = city.localityId
        }
    }

    private fun setupConsents() {
        val whatsappConsent = findViewById<CheckBox>(R.id.whatsappConsent)
        whatsappConsent.isChecked = viewModel.whatsAppConsent
        whatsappConsent.setOnCheckedChangeListener { _, isChecked ->
            viewModel.whatsAppConsent = isChecked
        }
    }

    private fun launchLocationPicker() {
        // Passes the current choice so the picker opens where the office was last set; lat and
        // long go only once a point exists.
        Intent(this, LocationPicker::class.java).run {
            putExtra("countryAbbr", viewModel.regUserData.countryAbbr)
            putExtra("countryName", viewModel.selectedCountryName)
            viewModel.workLatLng?.let {
                putExtra("lat", it.latitude)
                putExtra("long", it.longitude)
            }
            putExtra("workLocationAddress", viewModel.workLocation)
            putExtra("additionalAddress", viewModel.additionalAddress)
            putExtra("locality", viewModel.locality)
            startActivityForResult(this, LOCATION_REQUEST_CODE)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled pickers and results for other request codes are ignored.
        if (requestCode == LOCATION_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            // A missing coordinate reads as 0.0.
            val latLng = LatLng(data.getDoubleExtra("lat", 0.0), data.getDoubleExtra("long", 0.0))
            val address = data.getStringExtra("workLocationAddress") ?: ""
            val locality = data.getStringExtra("locality") ?: ""
            // The country name comes from the picker, else the selected country, else an empty
            // string.
            viewModel.setLatLngAndLocation(
                latLng,
                address,
                locality,
                data.getStringExtra("countryName") ?: viewModel.selectedCountryName ?: "",
                data.getStringExtra("additionalAddress") ?: ""
            )
            findViewById<TextView>(R.id.textView2).text = address
            // Looks up localities near the new point; the results arrive through nearbyApiResponse
            // and rebuild the chips.
            viewModel.callNearbyApi(latLng, apiAccessCode, locality)
        }
    }

    /**
     * Stops at the first missing or wrong field and says which one.
     */
    private fun validate(): Boolean {
        val fullNameLayout = findViewById<TextInputLayout>(R.id.fullnameInputLayoutOne)
        val emailLayout = findViewById<TextInputLayout>(R.id.EmailInputLayoutOne)
        val reraLayout = findViewById<TextInputLayout>(R.id.reraInputLayout)
        fullNameLayout.error = null
        emailLayout.error = null
        reraLayout.error = null
        // Checks run in order and only the first failure is reported; earlier errors were cleared
        // above, so each tap shows one current error at most.
        return when {
            viewModel.regUserData.fullName.isBlank() -> {
                fullNameLayout.error = "Please enter your full name"
                false
            }
            // Email is optional: only a non-blank address is checked, after trimming.
            viewModel.regUserData.email.isNotBlank() && !appUtils.isEmailValid(viewModel.regUserData.email.trim()) -> {
                emailLayout.error = "Please provide a valid email."
                false
            }
            // An empty code passes, 1 to 6 characters fail, and 7 or more pass; "AB12" has 4
            // characters and fails.
            viewModel.regUserData.refCode.length in 1..6 -> {
                toast(this, "Oops! Referral code is too short, please enter a proper Referral code.")
                false
            }
            viewModel.regUserData.reraStatus && viewModel.regUserData.reraNumber.isBlank() -> {
                reraLayout.error = "Please enter your RERA number"
                false
            }
            // The terms consent is read from the view itself, whereas the WhatsApp consent is kept
            // in the view model.
            !findViewById<CheckBox>(R.id.termsConditionConsent).isChecked -> {
                toast(this, "Please accept the Terms and Conditions to continue")
                false
            }
            else -> true
        }
    }

    private fun listenToProgress() {
        viewModel.showRegistrationProgress.observe(this, Observer {
            binding.registerUserProgress.visibility = if (it == true) View.VISIBLE else View.GONE
            // The button is disabled while registration runs, which blocks a second submit.
            binding.registerUserNextButton.isEnabled = it != true
        })
        viewModel.showNearbyProgressBar.observe(this, Observer {
            findViewById<ProgressBar>(R.id.nearbyProgress).visibility =
                if (it == true) View.VISIBLE else View.GONE
        })
    }

    private fun listenToCities() {
        viewModel.agentListingCityResponse.observe(this, Observer {
            cityAdapter.addData(it.localityList)
            val cityAutoComplete = findViewById<AutoCompleteTextView>(R.id.CityAutoComplete)
            // The drop-down opens only when the field has focus and the list is non-empty, so a
            // late response does not open it over another field.
            if (cityAutoComplete.hasFocus() && it.localityList.isNotEmpty()) {
                cityAutoComplete.showDropDown()
            }
        })
    }

    /**
     * The localities near the office are chips; a tap selects or deselects one.
     */
    private fun listenToNearbyLocalities() {
        viewModel.nearbyApiResponse.observe(this, Observer {
            val container = findViewById<FlexboxLayout>(R.id.nearbyLocationsContainer)
            // Every response rebuilds all chips from scratch.
            container.removeAllViews()
            // Chips come from the view model's list, not from the response object, and each chip
            // binds the same locality object it toggles.
            viewModel.nearbyLocalityList.forEach { locality ->
                val chipBinding = DataBindingUtil.inflate<ItemSelectableNearbyLocationBinding>(
                    LayoutInflater.from(this),
                    R.layout.item_selectable_nearby_location,
                    container,
                    false
                )
                chipBinding.data = locality
                chipBinding.vm = viewModel
                chipBinding.root.setOnClickListener {
                    // The toggle writes into the locality object held by the view model;
                    // executePendingBindings redraws the chip at once.
                    locality.selected = !locality.selected
                    chipBinding.executePendingBindings()
                }
                chipBinding.executePendingBindings()
                container.addView(chipBinding.root)
            }
        })
    }

    private fun listenToRegistration() {
        viewModel.verifyOtpResponse.observe(this, Observer {
            // Status 1 means success; any other status shows the message when one is present and
            // otherwise does nothing.
            if (it.status == 1) {
                // Order matters: the user attributes are set and the session is stored before home
                // opens and this task ends.
                moEngageSetUserAttributes(it, viewModel.regUserData.udId, this, Constant.EVENT_REGISTER)
                storeSession(it)
                launchHomeActivity()
            } else if (!it.message.isNullOrEmpty()) {
                appUtils.showToastLong(it.message)
            }
        })
    }

    private fun listenToNoInternet() {
        viewModel.noInternetError.observe(this, Observer {
            if (it == true) {
                showNoInternetDialog(object : DialogCallback {
                    override fun onDialogOKClicked() {
                        // OK retries the registration call with the same form data.
                        viewModel.callRegisterApi()
                    }
                }, this)
            }
        })
    }

    /**
     * The same keys the login screen writes for an existing user.
     */
    private fun storeSession(response: VerifyOtpAndRegistrationResponse) {
        appUtils.storeStringsInPref(Constant.KEY_AGENT_PROFILE, Gson().toJson(response))
        // Falls back to the token from the intent when the response has none.
        appUtils.storeStringsInPref(Constant.KEY_TOKEN, response.apiAccessCode ?: apiAccessCode)
        // A missing user id is stored as 0.
        appUtils.storeIntInPref(Constant.KEY_USER_ID, response.userData?.userId ?: 0)
        appUtils.storeStringsInPref(Constant.KEY_USER_COUNTRY, Gson().toJson(viewModel.selectedCountry))
    }

    private fun launchHomeActivity() {
        startActivity(Intent(this, HomeActivity::class.java))
        // Login and registration leave the back stack, so Back from home closes the app.
        ActivityCompat.finishAffinity(this)
    }

    override fun onDestroy() {
        // Drops any queued city search so it cannot call the view model after the activity is
        // gone.
        cityHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    companion object {
        /**
         * Ties the picker launched in launchLocationPicker to the result handled in
         * onActivityResult.
         */
        private const val LOCATION_REQUEST_CODE = 901
    }
}
