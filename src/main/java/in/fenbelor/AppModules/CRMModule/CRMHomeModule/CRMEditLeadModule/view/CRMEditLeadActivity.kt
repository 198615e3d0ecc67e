/*
 * Lets the user edit an existing CRM lead. onCreate loads country dial codes from a bundled JSON
 * asset into the view model and the spinner adapters. If the intent carries a leadId, it then
 * fetches the lead and binds it to the layout. Only when that fetch returns does setUpView wire
 * the add-number, add-email and save buttons. Save runs validate, builds a LeadDetailUpdate from
 * the form and the bound data, flags the application to reset lead and interaction data, and
 * returns the response to the caller as an OK result.
 */
package `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMEditLeadModule.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Patterns
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.google.gson.Gson
import dagger.android.AndroidInjection
import `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMEditLeadModule.model.LeadDetailUpdate
import `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMEditLeadModule.model.LeadEditResponse
import `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMInteractionModule.viewmodel.LeadEditViewModel
import `in`.fenbelor.AppModules.Login.adapters.CountrySpinnerAdapter
import `in`.fenbelor.AppModules.Login.model.CountryCodes
import `in`.fenbelor.AppModules.MoeEngageModules.trackEvent
import `in`.fenbelor.Base.ViewModelFactory
import `in`.fenbelor.Base.toast
import `in`.fenbelor.R
import `in`.fenbelor.SQCDubaiApplication
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.databinding.ActivityCrmeditLeadBinding
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_crmedit_lead.*

class CRMEditLeadActivity : AppCompatActivity() {

    lateinit var countryCodesString:String
    @Inject
    lateinit var countryCodeSpinnerAdapter: CountrySpinnerAdapter
    @Inject
    lateinit var alternatecountryCodeSpinnerAdapter : CountrySpinnerAdapter
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    @Inject
    lateinit var model: LeadEditViewModel
    internal lateinit var binding: ActivityCrmeditLeadBinding
    // Lead identifier read from the intent extra leadId. It is trimmed and parsed with toInt
    // before both the fetch and the update, so " 42 " becomes 42.
    internal var leadId:String?=""

    @Inject
    lateinit var appUtils: AppUtils


    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that appUtils, model and the other injected
        // fields are ready for every step below.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_crmedit_lead)
        countryCodesString= appUtils.loadJSONFromAssets("countryCodes.json").toString()
        val gson = Gson()
        var countryCode=gson.fromJson(countryCodesString,CountryCodes::class.java)
        // The view model must hold the parsed codes before the adapters are filled from
        // model.countryCodes.
        model.setCountryCodes(countryCode)
        leadId = intent.getStringExtra("leadId")
        countryCodeSpinnerAdapter = CountrySpinnerAdapter(application)
        alternatecountryCodeSpinnerAdapter= CountrySpinnerAdapter(application)
        countryCodeSpinnerAdapter.addCountryList(model.countryCodes)
        countryCodeSpinnerAdapter.notifyDataSetChanged()
        alternatecountryCodeSpinnerAdapter.addCountryList(model.countryCodes)
        alternatecountryCodeSpinnerAdapter.notifyDataSetChanged()
        regCountryCodeSpinner.adapter=countryCodeSpinnerAdapter
        // The primary dial-code spinner is shown but disabled, so the user can pick only the
        // alternate code.
        regCountryCodeSpinner.isEnabled=false
        regCountryAlternateSpinner.adapter=countryCodeSpinnerAdapter
        countryCodeSpinnerAdapter.addCountryList(model.countryCodes)
        listenToProgress()
        setUpToolbar()
        // Without a leadId no fetch is made, so setUpView never runs and the save button gets no
        // listener.
        if (!leadId.isNullOrEmpty()){
            model.callEditLeadDetails(appUtils.readUserData().apiAccessCode!!,leadId!!.trim().toInt()){listener->
                setUpView(listener)
            }
        }
    }
    private fun listenToProgress() {
        model.progress.observe(this, Observer {
            // A true value shows the progress bar and false hides it.
            if(it!!)
                leadEditProgress.visibility= View.VISIBLE
            else
                leadEditProgress.visibility= View.GONE
        })
    }
    private fun setUpView(listener: LeadEditResponse){
        // Binding is skipped when the response has no data, but the click listeners below are set
        // either way.
        if (listener.data!=null){
            binding.data=listener.data
            binding.executePendingBindings()
        }
        // The alternate phone and email fields are only revealed on tap, and validate checks them
        // only when they hold text.
        txtAddNumber.setOnClickListener {
            alternateMobileLinear.visibility= View.VISIBLE
        }
        emailaddtext.setOnClickListener {
            Altemailadd.visibility= View.VISIBLE
        }
        btnSave.setOnClickListener {
            // Any exception while validating or building the update is printed and dropped, and
            // the screen stays open.
            try {
                if (validate()){
                    trackEvent(this@CRMEditLeadActivity,"MYLEAD_EDIT_SUBMIT")
                    var detailUpdate= LeadDetailUpdate()
                    detailUpdate.alternateEmailAddress= Altemailadd.text.toString()
                    detailUpdate.alternatePhoneNumber= alternateMobile.text.toString()
                    // The as? cast gives an empty dial code when no Country item is selected.
                    detailUpdate.alternateCountryCode= (regCountryAlternateSpinner.selectedItem as? CountryCodes.Country)?.dialCode.orEmpty()
                    detailUpdate.customerName= custmerName.text.toString()
                    detailUpdate.apiAccessCode=appUtils.readUserData().apiAccessCode!!
                    detailUpdate.leadId=leadId!!.trim().toInt()
                    detailUpdate.budget=edt_budget.text.toString()
                    // cityId comes from the lead data bound earlier, not from the form, and
                    // becomes an empty string when nothing was bound.
                    detailUpdate.cityId=binding.data?.cityId?.toString().orEmpty()
                    model.UpdateLeadDetails(detailUpdate){listener->
                        appUtils.showToastLong("Lead Edited Successfully!!")

                      // Both reset flags on the application object are set to true before the
                      // result is returned.
                      if (application!=null){
                          (application as SQCDubaiApplication).resetOnlyInteraction.value=true
                          (application as SQCDubaiApplication).resetOnlyLead.value=true
                      }

                        val returnIntent = Intent()
                        // The caller receives the update response as a JSON string under
                        // detailResponse and must parse it back with Gson.
                        returnIntent.putExtra("detailResponse",Gson().toJson(listener))
                        setResult(Activity.RESULT_OK, returnIntent)
                        finish()
                    }
                }
            }catch (e:Exception){e.printStackTrace()}

        }
    }

    // Checks the fields in order and stops at the first failure with a toast: customer name,
    // alternate email format, alternate country code and number length, then budget. An empty
    // alternate email or phone passes. For example, alternate phone 98765 under a country with
    // location 100 fails because it has only five digits.
    internal fun validate():Boolean{
        if (custmerName.text.toString().isEmpty()) {
            toast(this@CRMEditLeadActivity,"Please enter CustomerName!!")
            return false
        }
        if (!Altemailadd.text.isNullOrEmpty() && !Patterns.EMAIL_ADDRESS.matcher(Altemailadd.text.toString()).matches()) {
            toast(this@CRMEditLeadActivity,"Please enter  valid Email address ")
            return false
        }
        if (!alternateMobile.text.isNullOrEmpty()) {
            if ((regCountryAlternateSpinner.selectedItem == null)) {
                toast(
                    this@CRMEditLeadActivity,
                    "Please enter  valid Country Code")
                return false
            }
            if ((regCountryAlternateSpinner.selectedItem != null)) {
                // Any location other than 100 accepts an alternate number of any length.
                var item = regCountryAlternateSpinner.selectedItem as CountryCodes.Country
                // Location id 100 requires a mobile number of at least ten digits
                if (item.locationId!!.equals("100")) {
                    if (alternateMobile.text.toString().length < 10) {
                        toast(
                            this@CRMEditLeadActivity,
                            "Please enter  valid Mobile Number"
                        )
                        return false
                    }
                }
            }
        }
        if (edt_budget.text.toString().isEmpty()) {
            toast(this@CRMEditLeadActivity,"Please enter valid Budget!!")
            return false
        }
        return true


    }

    private fun setUpToolbar(){
        // Shows the up arrow, whose click arrives as android.R.id.home in onOptionsItemSelected.
        setSupportActionBar(EditleadToolbar)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        toolbarTitle.text="Edit Lead"
    }
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {

        when(item!!.itemId){

            // Up navigation is handled like the back button, and the event is still passed on to
            // super.
            android.R.id.home -> {
                onBackPressed()

            }
        }
        return super.onOptionsItemSelected(item)
    }
}
