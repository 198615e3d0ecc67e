/*
 * Runs the premium application form: it pre-fills contact fields from the stored user profile,
 * builds a city dropdown from cached master data, searches localities as the user types, takes an
 * office photo and submits everything through PremiumViewModel. The city and locality handlers
 * write cityId, searchCityId and localityId. validate() and the submit click then read those
 * fields. The chosen picture is kept on the view model as compressedImageFile rather than on the
 * activity. Observers for city, progress and submit results are registered in onCreate before any
 * view handler is wired. A status-1 submit response marks the stored profile as premium-applied
 * and hands off to PremiumAppliedActivity.
 */
package `in`.fenbelor.AppModules.Premium.view

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.ContentResolver
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.provider.Settings
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.lifecycle.Observer

import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson

import dagger.android.AndroidInjection

import `in`.fenbelor.AppModules.AddLeadModule.adapter.LeadCitySpinnerAdapter
import `in`.fenbelor.AppModules.AddListing.adapters.CityAutoComplete
import `in`.fenbelor.AppModules.AddListing.adapters.LocationAutoCompleteAdapter
import `in`.fenbelor.AppModules.AddListing.model.ListingLocationResponse
import `in`.fenbelor.AppModules.AddListing.model.ListingMasterData
import `in`.fenbelor.AppModules.Login.model.VerifyOtpAndRegistrationResponse
import `in`.fenbelor.AppModules.MoeEngageModules.trackEvent
import `in`.fenbelor.AppModules.Premium.model.PremiumFormSubmitResponse
import `in`.fenbelor.AppModules.Premium.viewmodel.PremiumViewModel
import `in`.fenbelor.Base.checkReadWritePermissions
import `in`.fenbelor.Base.getListOfPermissions
import `in`.fenbelor.Base.getValueByKey
import `in`.fenbelor.Base.isValidEmail
import `in`.fenbelor.Base.isValidMobile
import `in`.fenbelor.Base.moveBackToPreviousActivityAnimation
import `in`.fenbelor.Base.setBottomBarMarginAdd
import `in`.fenbelor.Base.setHeaderBarMargin
import `in`.fenbelor.Base.showSettingsDialogWithCallback
import `in`.fenbelor.Base.toast
import `in`.fenbelor.R
import `in`.fenbelor.SQCDubaiApplication
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.Utils.Constant
import `in`.fenbelor.Utils.DialogCallback
import `in`.fenbelor.Utils.GlideApp
import `in`.fenbelor.Utils.MyImageUtils
import `in`.fenbelor.Utils.PermissionHelper
import `in`.fenbelor.Utils.PickImageHelper

import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

import javax.inject.Inject

class PremiumActivityForm : AppCompatActivity(){

    /**
     * Filled by AndroidInjection.inject at the top of onCreate; these are lateinit, so reading
     * them before that call throws.
     */
    @Inject
    lateinit var premiumViewModel: PremiumViewModel
    @Inject
    lateinit var appUtils: AppUtils
    @Inject
    lateinit var leadCitySpinnerAdapter: LeadCitySpinnerAdapter
    /**
     * The selected city's cityid. It is passed to the locality search, while cityId holds the
     * locRefId that is sent on submit.
     */
    private var searchCityId = 0


    /**
     * Message code and delay for the locality search debounce. A search fires 300 ms after the
     * last qualifying keystroke.
     */
    private val TRIGGER_AUTO_COMPLETE = 100
    private val AUTO_COMPLETE_DELAY:Long = 300
    private var locationId: Int = 0
    /**
     * refId of the locality picked from the suggestion list. It is set only in the item-click
     * handler and reset to 0 when the city changes, so typed text alone never makes it non-zero.
     */
    private var localityId: Int = 0
    /**
     * locRefId of the selected city; 0 means no city is selected, and validate rejects that.
     */
    private var cityId: Int = 0
    /**
     * Set to true the first time the meeting date field is clicked; updateLabel writes the date
     * into the field only after that.
     */
    private var listenerStartState: Boolean = false
    private lateinit var localitiesAdapter: LocationAutoCompleteAdapter
    var cityAutoCompleteAdapter: CityAutoComplete? = null
    var masterData = ""
    /**
     * Set to false once a picked image result arrives in onActivityResult.
     */
    private var ogEnabled: Boolean = true
    private lateinit var masterObj:ListingMasterData
    private lateinit var userData:VerifyOtpAndRegistrationResponse
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before super.onCreate so the injected fields exist before any view or
        // observer code touches them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_premium_form)
        userData = appUtils.readUserData()
        masterData = appUtils.readStringFromPref("masterData")
        // A blank preference yields a default ListingMasterData instead of a parse, so Gson is
        // never handed blank input.
        masterObj = if (masterData.isNotBlank()) {
            Gson().fromJson(masterData, ListingMasterData::class.java)
        } else {
            ListingMasterData()
        }
        // Key/value source for the header texts, read through getValueByKey below.
        val premiumPageData = appUtils.readStringFromPref("premiumMaster")
        // Observers are attached before the click handlers are set up, so responses triggered from
        // those handlers always have a listener.
        listenToCityResponse()
        listenToProgressBar()
        listenToSubmitResponse()
        setUpMeetingDateView()
        timePickerListener()
        // The referral and email fields stay editable only when the stored value is an empty
        // string; any stored text locks the field with that text shown.
        userData.userData?.let { userDetail ->
            userDetail.rmCode.let { rmCode ->
                findViewById<TextInputEditText>(R.id.refCodeEditText).isEnabled = rmCode?.isEmpty() == true
                findViewById<TextInputEditText>(R.id.refCodeEditText).setText(rmCode!!)
            }
            userDetail.emailId.let { emailId ->
                findViewById<TextInputEditText>(R.id.emailIdEditText).isEnabled = emailId?.isEmpty() == true
                findViewById<TextInputEditText>(R.id.emailIdEditText).setText(emailId!!)
            }
            userDetail.agencyName.let { agencyName ->
                findViewById<TextInputEditText>(R.id.nameEditText).setText(agencyName!!)
            }
            userDetail.mobileNo.let { mobileNo ->
                findViewById<TextInputEditText>(R.id.numberEditText).setText(mobileNo!!)
            }
            // The stored additional address pre-fills the office address box, which validate later
            // requires to be at least 15 characters.
            findViewById<EditText>(R.id.edtDescription).setText(userDetail.additionalAddress)
        }
        findViewById<TextView>(R.id.premiumFormTitle).text = getValueByKey(premiumPageData, "premiumFormTitle")
        findViewById<TextView>(R.id.pt1).text = getValueByKey(premiumPageData, "premiumFormPt1")
        findViewById<TextView>(R.id.pt2).text = getValueByKey(premiumPageData, "premiumFormPt2")
        findViewById<TextView>(R.id.pt3).text = getValueByKey(premiumPageData, "premiumFormPt3")
        // The HTML anchor becomes a clickable span. The LinkMovementMethod set on the next line is
        // what lets a tap on it open the link instead of just toggling the box.
        findViewById<AppCompatCheckBox>(R.id.termsConditionConsent).text = Html.fromHtml ("I accept the <a href='http://www.listing-portal.example/pages/preferred-terms.html'>terms and conditions</a>")
        findViewById<AppCompatCheckBox>(R.id.termsConditionConsent).setMovementMethod(LinkMovementMethod.getInstance())
        setHeaderBarMargin(findViewById(R.id.parentLayout), this);
        setBottomBarMarginAdd(findViewById(R.id.linearBottom), this)
        // If checkReadWritePermissions returns false, nothing opens here. The picker can still
        // open later from onRequestPermissionsResult once request 1001 is granted.
        findViewById<LinearLayout>(R.id.cardViewImagePicker).setOnClickListener {
            if (checkReadWritePermissions(this)) {
                trackEvent(this, "ADD_FEED_IMAGE_CLICK")
                PickImageHelper.selectImage(this)
            }
        }
        // The preview card opens the picker too, which lets the user replace a photo after the
        // picker area is disabled in onActivityResult.
        findViewById<CardView>(R.id.premiumImage).setOnClickListener {
            if (checkReadWritePermissions(this)) {
                trackEvent(this, "ADD_FEED_IMAGE_CLICK")
                PickImageHelper.selectImage(this)
            }
        }
        // The picked image is not an argument. The view model already holds it as
        // compressedImageFile, which validate has checked is non-null. The IDs go out as strings,
        // for example cityId 12 becomes "12".
        findViewById<Button>(R.id.requestSubmit).setOnClickListener {
            if (validate()) {
                premiumViewModel.callSubmitPremiumForm(cityId.toString(), localityId.toString(),"","",findViewById<EditText>(R.id.edtDescription).text.toString(), findViewById<TextInputEditText>(R.id.refCodeEditText).text.toString(), findViewById<TextInputEditText>(
                        R.id.emailIdEditText).text.toString(),  findViewById<TextInputEditText>(R.id.numberEditText).text.toString(),findViewById<TextInputEditText>(
                        R.id.nameEditText).text.toString(), findViewById<TextView>(R.id.itemCountTV).text.toString())
            }
        }
        // Declining logs an event and closes the form without saving anything.
        findViewById<Button>(R.id.btnLater).setOnClickListener {
            trackEvent(this, "PREMIUM_FORM_DECLINE")
             finish()
        }
        // The count is parsed from the TextView's own text, so that text must always be an integer
        // string.
        findViewById<AppCompatImageView>(R.id.itemIncIV).setOnClickListener {
            findViewById<TextView>(R.id.itemCountTV).text = (findViewById<TextView>(R.id.itemCountTV).text.toString().toInt()+1).toString()
        }
        findViewById<AppCompatImageView>(R.id.itemDecIV).setOnClickListener {
            // Keeps the count at 1 or more: with the count at 1, a decrement click returns before
            // changing it.
            if(findViewById<TextView>(R.id.itemCountTV).text.toString().toInt() < 2){
                return@setOnClickListener
            }
             findViewById<TextView>(R.id.itemCountTV).text = (findViewById<TextView>(R.id.itemCountTV).text.toString().toInt()-1).toString()
        }
         // setUpView runs last, after the user data and master data it depends on have been read.
         setUpView()
    }
    /**
     * The checks run in order and stop at the first failure, showing just that one toast. For
     * example, with both the number and the name empty, only the number message appears.
     */
    private fun validate(): Boolean {
        when {
            findViewById<TextInputEditText>(R.id.numberEditText).text!!.isEmpty() -> {
                toast(this, "Uh oh! Number to be displayed should not be empty.")
                return false
            }
            !isValidMobile(findViewById<TextInputEditText>(R.id.numberEditText).text.toString()) -> {
                toast(this, "Uh oh! Invalid Number.")
                return false
            }
            findViewById<TextInputEditText>(R.id.nameEditText).text!!.toString().isEmpty() -> {
                toast(this, "Uh oh! Name to be displayed should not be empty.")
                return false
            }
            ((!findViewById<TextInputEditText>(R.id.refCodeEditText).text.isNullOrEmpty())
                    &&(findViewById<TextInputEditText>(R.id.refCodeEditText).text.toString().length < 5)) -> {
                toast(this, "Uh oh! Length of referral code should be between 5-20 characters.")
                return false
            }
            ((!findViewById<TextInputEditText>(R.id.refCodeEditText).text.isNullOrEmpty())
                    &&(findViewById<TextInputEditText>(R.id.refCodeEditText).text.toString().length > 20)) -> {
                toast(this, "Uh oh! Length of referral code should be between 5-20 characters.")
                return false
            }
            findViewById<TextInputEditText>(R.id.refCodeEditText).text.toString().isEmpty() -> {
                toast(this, "Uh oh! Length of referral code should be between 5-20 characters.")
                return false
            }
            ((!findViewById<TextInputEditText>(R.id.emailIdEditText).text.isNullOrEmpty())
                    &&!isValidEmail(findViewById<TextInputEditText>(R.id.emailIdEditText).text.toString()))-> {
                toast(this, "Uh oh! Invalid Email address")
                return false
            }
            cityId == 0 -> {
                toast(this, "Please select city")
                return false
            }
            // Both the text and localityId must be set. Because localityId is written only on a
            // suggestion click, typed text that was never picked from the list fails here.
            findViewById<AppCompatAutoCompleteTextView>(R.id.localities).text.toString().isEmpty() || localityId == 0 -> {
                appUtils.showToastLong("Please enter locality name")
                return false
            }
            findViewById<EditText>(R.id.edtDescription).text.toString().isEmpty() -> {
                toast(this, "Please enter your office address")
                return false
            }
            (!findViewById<EditText>(R.id.edtDescription).text.toString().isNullOrBlank())
                    &&(findViewById<EditText>(R.id.edtDescription).text.toString().length < 15)-> {
                toast(this, "Uh oh! Office Address length should be between 15-150 characters")
                return false
            }
            // compressedImageFile is set by initPostImage. It stays null if no image was picked or
            // if processing threw.
            premiumViewModel.compressedImageFile == null -> {
                toast(this, "Please upload your Office Picture")
                return false
            }
            !findViewById<AppCompatCheckBox>(R.id.termsConditionConsent).isChecked ->{
                toast(this, "Please accept the terms and conditions to continue.")
                return false
            }
        }
        return true
    }
    /**
     * Status 1 is success, -2 sends the user to login, and any other status shows the server's
     * message as a toast.
     */
    private fun listenToSubmitResponse(){
        premiumViewModel.submitPremiumFormResponse.observe(this, Observer { response ->
            when (response.status) {
                1 -> {
                    trackEvent(this, "PREMIUM_FORM_SUBMITTED")
                    savePremiumStatus(response)

                }
                -2 -> {
                    appUtils.navigateToLoginAcivity(this)
                }
                else -> toast(this, response.message)
            }
        })
    }

    /**
     * Re-reads the stored profile, sets premiumStatus to "2" and writes it back under
     * KEY_AGENT_PROFILE. It then raises the application-wide refreshPremiumBanner flag. finish()
     * removes the form from the back stack, so back from the next screen skips it.
     */
    private fun savePremiumStatus(premiumFormSubmitResponse: PremiumFormSubmitResponse) {
        val loginData = appUtils.readUserData()
        loginData.userData!!.premiumStatus = "2"
        appUtils.storeStringsInPref(Constant.KEY_AGENT_PROFILE, Gson().toJson(loginData))
        (application as SQCDubaiApplication).refreshPremiumBanner.value = true
        startActivity(Intent(this, PremiumAppliedActivity::class.java))
        finish()
    }

    /**
     * Only the first spLocations entry is used, and cities with locRefId 0 or less are left out.
     * Any exception is caught and printed, including first() throwing NoSuchElementException on an
     * empty list. In that case the dropdown is left without an adapter.
     */
    private fun createCityDropdown() {
        cityAutoCompleteAdapter = CityAutoComplete()
        var location = ListingMasterData.SpLocation()
        try {
            location = masterObj.spLocations.first()
            if (location.mastercities.isNotEmpty()) {
                // The preselection runs before the adapter is attached, so the starting city text
                // and IDs are already in place.
                setSelectedCityIfEditListing(location.mastercities)
                findViewById<AutoCompleteTextView>(R.id.citySpinner).setAdapter(cityAutoCompleteAdapter)
                findViewById<AutoCompleteTextView>(R.id.citySpinner).threshold = 0
                cityAutoCompleteAdapter?.addData(location.mastercities.filter { it.locRefId > 0 } as ArrayList<ListingMasterData.SpLocation.MasterCity>)
                findViewById<AutoCompleteTextView>(R.id.citySpinner).onItemClickListener =
                    AdapterView.OnItemClickListener { _, _, position, _ ->
                        if (cityAutoCompleteAdapter?.mDataFiltered?.isNotEmpty()!!) {
                            val city = cityAutoCompleteAdapter?.getItem(position)
                            searchCityId = city?.cityid!!
                            cityId = city!!.locRefId
                            findViewById<AutoCompleteTextView>(R.id.citySpinner).setText(city.cityName)
                            findViewById<AppCompatAutoCompleteTextView>(R.id.localities).setText("")
                            localityId = 0
                        }
                    }
            }
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
    }
    /**
     * In onCreate cityId is still 0, so the else branch runs and matches the profile's cityId
     * against locRefId. For example, a profile cityId of 12 selects the city whose locRefId is 12,
     * and searchCityId becomes that city's cityid. If nothing matches, the field is cleared and
     * cityId stays 0.
     */
    private fun setSelectedCityIfEditListing(mastercities: MutableList<ListingMasterData.SpLocation.MasterCity>) {
        val userData = appUtils.readUserData().userData
        val userCityId = userData?.cityId

        if (cityId != 0) {
            val selectedCity = getFilteredCity(mastercities, userCityId, false)

            if (selectedCity != null && mastercities.isNotEmpty()) {
                findViewById<AutoCompleteTextView>(R.id.citySpinner).setText(selectedCity.cityName)
                cityId = selectedCity.locRefId
                searchCityId = selectedCity.cityid
            }
        } else {
            val cityFromRef = getFilteredCity(mastercities, appUtils.readUserData().userData?.cityId, true)
            if (cityFromRef != null && mastercities.isNotEmpty()) {
                findViewById<AutoCompleteTextView>(R.id.citySpinner).setText(cityFromRef.cityName)
                cityId = cityFromRef.locRefId
                searchCityId = cityFromRef.cityid
            } else {
                findViewById<AutoCompleteTextView>(R.id.citySpinner).setText("")
                cityId = 0
            }
        }
    }

    /**
     * Returns the first city whose chosen ID equals cityId. A null cityId never equals an Int, so
     * it yields null, as does an empty list.
     */
    private fun getFilteredCity(
        mastercities: MutableList<ListingMasterData.SpLocation.MasterCity>,
        cityId: Int?,
        filterByLocRefId: Boolean
    ): ListingMasterData.SpLocation.MasterCity? {
        val cityPredicate: (ListingMasterData.SpLocation.MasterCity) -> Boolean = if (filterByLocRefId) {
            { it.locRefId == cityId }
        } else {
            { it.cityid == cityId }
        }

        return mastercities.filter { cityPredicate(it) }.firstOrNull()
    }
    /**
     * The city dropdown is built first so searchCityId is set before any locality search can run.
     */
    private fun setUpView() {
        createCityDropdown()
        setLocalitiesTextWatcher()
    }
    private fun setLocalitiesTextWatcher() {
        localitiesAdapter = LocationAutoCompleteAdapter()
        findViewById<AppCompatAutoCompleteTextView>(R.id.localities).setAdapter(localitiesAdapter)
        // The threshold of 3 matches the watcher's 3-character minimum before a search is
        // scheduled.
        findViewById<AppCompatAutoCompleteTextView>(R.id.localities).threshold = 3

        // When the delayed message fires, it searches with the field's current text and the
        // current searchCityId, then attaches the location observer. Returning false lets the
        // Handler's own handleMessage run as well.
        val handler = Handler(Handler.Callback { msg: Message ->
            if (findViewById<AppCompatAutoCompleteTextView>(R.id.localities).text.toString().isNotEmpty()) {
                if (msg.what == TRIGGER_AUTO_COMPLETE) {
                    premiumViewModel.callLocationApi(findViewById<AppCompatAutoCompleteTextView>(R.id.localities)
                        .text.toString(), searchCityId)
                    listenToLocationResponse()
                }
            }
            false
        })

        findViewById<AppCompatAutoCompleteTextView>(R.id.localities).addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Picking a suggestion calls setText, which fires this watcher. Returning here
                // stops that programmatic change from starting another search.
                if (findViewById<AppCompatAutoCompleteTextView>(R.id.localities).isPerformingCompletion) {
                    // An item has already been selected from the list
                    return
                }
                // Debounce example: typing "abc" and then "abcd" within 300 ms removes the pending
                // message for "abc", so only one search runs, for "abcd".
                if (s != null && s.isNotEmpty() && s.length >= 3) {
                    // debounce the location search
                    handler.removeMessages(TRIGGER_AUTO_COMPLETE)
                    handler.sendEmptyMessageDelayed(TRIGGER_AUTO_COMPLETE,
                        AUTO_COMPLETE_DELAY)
                }
                else {
                    // clear entire data
                    localitiesAdapter.cleardata();
                    if(premiumViewModel.listingLocationResponse.hasObservers()) {
                        premiumViewModel.listingLocationResponse.removeObservers(this@PremiumActivityForm)
                    }
                }
            }
        })
        // Selecting a suggestion is the one place localityId is set. The field's text is replaced
        // with the locality's refName.
        findViewById<AppCompatAutoCompleteTextView>(R.id.localities).onItemClickListener =
            AdapterView.OnItemClickListener { _, _, position, _ ->
                val locality =
                    localitiesAdapter.getItem(position) as ListingLocationResponse.LocationDetail
                localityId = locality.refId
                findViewById<AppCompatAutoCompleteTextView>(R.id.localities).setText(locality.refName)
            }
    }
    /**
     * A null response is ignored. A response with a null locationDetail passes an empty list to
     * the adapter.
     */
    private fun listenToLocationResponse() {
        premiumViewModel.listingLocationResponse.observe(this, Observer {
            val arrayList: ArrayList<ListingLocationResponse.LocationDetail> = ArrayList()
            val locationResponse = it ?: return@Observer
            localitiesAdapter.addData(locationResponse.locationDetail ?: arrayList)
        })
    }
    private fun listenToProgressBar(){
        premiumViewModel.showProgress.observe(this, Observer { show ->
            if (show) {
                findViewById<ProgressBar>(R.id.premiumProgressBar).visibility = View.VISIBLE
            } else {
                findViewById<ProgressBar>(R.id.premiumProgressBar).visibility = View.GONE
            }
        })
    }
    /**
     * On status 1 with cities present, the adapter gets the cities and the city field's selection
     * moves to the index of the city whose name equals the profile's cityName. indexOfFirst gives
     * -1 when no name matches.
     */
    private fun listenToCityResponse() {
        premiumViewModel.getLeadCity.observe(this, Observer { response ->
            if (response.status == 1) {
                if (!response.cityDetail.isNullOrEmpty()) {
                    leadCitySpinnerAdapter.addCities(java.util.ArrayList(response.cityDetail))
                    if (this::leadCitySpinnerAdapter.isInitialized && leadCitySpinnerAdapter.cities.isNotEmpty()){
                        val selectedCityIndex = leadCitySpinnerAdapter.cities.indexOfFirst {
                            it.cityName == userData.userData?.cityName
                        }
                        findViewById<AutoCompleteTextView>(R.id.citySpinner).setSelection(selectedCityIndex)
                    }
                }
            }
        })
    }
    /**
     * Home goes through onBackPressed so it gets the same exit animation as the back key.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The exit animation is applied after super.onBackPressed has started finishing the activity.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        moveBackToPreviousActivityAnimation(this)
    }
    //************************Meeting date view start*******************************************
    private fun setUpMeetingDateView() {
        // minDate is the current time, so days before today cannot be chosen.
        findViewById<TextInputEditText>(R.id.meetingDateText).setOnClickListener {
            listenerStartState = true
            val datePickerDialog =
                DatePickerDialog(this, date, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH))
            datePickerDialog.datePicker.minDate = System.currentTimeMillis()
            datePickerDialog.show()
        }
    }

    /**
     * One Calendar is shared by the dialog and its listener, so reopening the dialog starts on the
     * last date picked.
     */
    var myCalendar = Calendar.getInstance()
    var date =
        DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
            myCalendar.set(Calendar.YEAR, year)
            myCalendar.set(Calendar.MONTH, monthOfYear)
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            updateLabel()
        }

    private fun updateLabel() {
        if(listenerStartState) {
            findViewById<TextInputEditText>(R.id.meetingDateText).setText(getDateinMMDDYY(myCalendar))
        }
    }

    /**
     * Formats as two-digit month, two-digit day and four-digit year, joined by hyphens in that
     * order.
     */
    private fun getDateinMMDDYY(calndr: Calendar): String {
        val format: String = SimpleDateFormat("MM-dd-yyyy", Locale.getDefault()).format(calndr.time).toString()
        return format
    }
    //************************Meeting date view end*******************************************

    //************************Time picker  start*******************************************
    private fun timePickerListener() {
        // The dialog opens at the current time in 12-hour mode. The result is formatted as "hh:mm
        // a", so 14:05 shows as "02:05" followed by the locale's PM marker.
        findViewById<TextInputEditText>(R.id.selectTime).setOnClickListener {
            val mhcurrentTime = Calendar.getInstance()
            val hour = mhcurrentTime.get(Calendar.HOUR_OF_DAY)
            val minute = mhcurrentTime.get(Calendar.MINUTE)
            val timePickerDialog = TimePickerDialog(this, TimePickerDialog.OnTimeSetListener {  view, hourOfDay, minute ->
                    mhcurrentTime.set(Calendar.HOUR_OF_DAY, hourOfDay)
                    mhcurrentTime[Calendar.MINUTE] = minute
                    findViewById<TextInputEditText>(R.id.selectTime).setText(SimpleDateFormat("hh:mm a", Locale.getDefault()).format(mhcurrentTime.time))
                }, hour, minute, false
            )
            timePickerDialog.show()
        }
    }
    //************************Time picker  end*******************************************
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 902 with RESULT_OK is treated as an image pick. The picker area is then
        // disabled, so its click listener no longer fires and further picks go through the preview
        // card.
        if (resultCode == Activity.RESULT_OK && requestCode == 902) {
            ogEnabled = false
            PickImageHelper.getPickImageResultUri(this, data)?.let { initPostImage(it) }
            findViewById<LinearLayout>(R.id.cardViewImagePicker).isEnabled = false
        }
    }
    /**
     * GIFs are stored as the resolved file without going through decodeFile. content URIs are
     * resolved to a real path and then decoded, and any other URI is decoded straight from its
     * path. Any exception is logged and the preview is not shown; compressedImageFile keeps its
     * earlier value, or null if nothing was set before.
     */
    private fun initPostImage(imageUri: Uri) {
        try {
            if (getMimeType(imageUri).equals("image/gif")) {
                val path = MyImageUtils.getGenericRealPathFromURI(this,imageUri)
                premiumViewModel.compressedImageFile = File(path)
            } else if (imageUri.toString().startsWith("content")) {
                val realPath = MyImageUtils.getGenericRealPathFromURI(this,imageUri)
                premiumViewModel.compressedImageFile = MyImageUtils.decodeFile(File(realPath))
            } else {
                premiumViewModel.compressedImageFile = MyImageUtils.decodeFile(File(imageUri.path!!))
            }
            findViewById<LinearLayout>(R.id.cardViewImagePicker).invalidate()
            findViewById<CardView>(R.id.premiumImage).visibility = View.VISIBLE
            GlideApp.with(this).load(premiumViewModel.compressedImageFile)
                .into(findViewById<AppCompatImageView>(R.id.premiumVisitingImage))
        } catch (e: Exception) {
            Log.e("POST IMAGE EXCEPTIOn", "")
        }
    }
    /**
     * content URIs get their type from the ContentResolver. Anything else is mapped from its
     * lowercased file extension. The result is null when the type is unknown, and then the GIF
     * comparison above is false.
     */
    private fun getMimeType(uri: Uri): String? {
        val type: String?
        if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            type = contentResolver.getType(uri)
        } else {
            // Otherwise derive the type from the file extension
            val extension: String = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
            MimeTypeMap.getFileExtensionFromUrl(uri.toString())
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase(Locale.getDefault()))
        }
        return type
    }
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // For request 1001, if every permission in getListOfPermissions is now granted, the picker
        // opens. Otherwise a dialog is shown whose OK button opens this app's system settings page
        // so the user can grant them.
        if (requestCode == 1001) {
            if (PermissionHelper.hasSelfPermissions(
                    this,
                    getListOfPermissions()
                )
            ) {
                PickImageHelper.selectImage(this)
            } else {
                showSettingsDialogWithCallback(this, "", "", object : DialogCallback {
                    override fun onDialogOKClicked() {
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                            val uri: Uri = Uri.fromParts("package", packageName, null)
                            data = uri
                        }
                        startActivity(intent)
                    }
                }, true)
            }
        }
    }
}
