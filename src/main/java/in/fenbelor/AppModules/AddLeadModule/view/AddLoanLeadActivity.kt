/*
 * Collects a loan lead from a form and submits it through the injected view model. onCreate
 * injects dependencies, reads the device ANDROID_ID, binds the layout, wires the widgets and then
 * registers LiveData observers that fill the country spinner and cache loan types. Selections on
 * the country, loan-for and loan-type spinners and the city field write straight into the view
 * model's shared addLoanLeadRequest. The save button copies the text fields into that same object,
 * validates it and only then calls addLoanLead, whose result comes back as a dialog.
 */
package `in`.fenbelor.AppModules.AddLeadModule.view

import android.os.Bundle
import android.provider.Settings
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.google.android.material.textfield.TextInputEditText
import dagger.android.AndroidInjection
import `in`.fenbelor.AppModules.AddLeadModule.model.LeadCityResponse
import `in`.fenbelor.AppModules.AddLoanLeadModule.adapter.CityNameAdapter
import `in`.fenbelor.AppModules.AddLoanLeadModule.adapter.CountrySpinnerAdapter
import `in`.fenbelor.AppModules.AddLoanLeadModule.adapter.LoanTypeAdapter
import `in`.fenbelor.AppModules.AddLoanLeadModule.model.AddLoanLeadResponse
import `in`.fenbelor.AppModules.AddLoanLeadModule.model.CountryCityResponse
import `in`.fenbelor.AppModules.AddLoanLeadModule.model.CountryCityResponse.City
import `in`.fenbelor.AppModules.AddLoanLeadModule.model.LoanTypeResponse
import `in`.fenbelor.AppModules.AddLoanLeadModule.model.LoanTypeResponse.LoanType
import `in`.fenbelor.AppModules.AddLoanLeadModule.viewmodel.AddLoanLeadViewModel
import `in`.fenbelor.Base.showDialogInActivity
import `in`.fenbelor.Base.showDialogInActivityAndCloseOnClick
import `in`.fenbelor.R
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.databinding.ActivityAddloanLeadBinding
import javax.inject.Inject

class AddLoanLeadActivity: AppCompatActivity() {


    @Inject
    lateinit var countrySpinnerAdapter: CountrySpinnerAdapter

    @Inject
    lateinit var loanTypeAdapter: LoanTypeAdapter

    @Inject
    lateinit var apputils: AppUtils

    @Inject
    lateinit var viewModel: AddLoanLeadViewModel
    private lateinit var binding: ActivityAddloanLeadBinding

    /**
     * Created in initialiseAdapter and dereferenced with !! in setView and getCities, so
     * initialiseAdapter must run before setView.
     */
    private var cityNameAdapter: CityNameAdapter? = null
    /**
     * Stays null until a loan type response with status 1 and a non-empty list arrives; while
     * null, choosing a loan-for option empties the loan type spinner.
     */
    private var loanTypeList: List<LoanType>? = null
    private var locationId  =0
    /**
     * Filled in onCreate and copied into the request only when a mobile number was entered.
     */
    private var udid = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the @Inject fields are set before any setup step
        // touches them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        udid = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)

        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_addloan_lead
        )

        // setView starts both network requests before the observers below are registered; LiveData
        // hands an observer its latest value once the activity is started, so an early answer is
        // still delivered.
        initialiseAdapter()
        setView()
        listenToProgressBar()
        listenToAddLoanLeadResponse()
        listenToCountryCityResponse()
        listenToLoanTypeResponse()
        setUpToolbar()

    }

    private fun listenToCountryCityResponse() {

            viewModel.countryCityResponse.observe(this, object : Observer<CountryCityResponse>{
                override fun onChanged(response: CountryCityResponse?) {

                    // The response is forced non-null; only a non-empty country list reaches the
                    // adapter, so an empty answer leaves the spinner unchanged.
                    if (!response!!.responsedata.isNullOrEmpty()){

                        countrySpinnerAdapter.addCountryList(response.responsedata!!)

                    }
                }

            })
    }

    private fun setUpToolbar() {

        setSupportActionBar(findViewById(R.id.addLoanToolbar))
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        val tittle = findViewById<TextView>(R.id.toolbarTitle)
        tittle.setText("Add Loan Lead")
    }

    private fun listenToProgressBar() {
        viewModel.showProgress.observe(this, object : Observer<Boolean>{
            override fun onChanged(b: Boolean?) {

                // The value is forced non-null; GONE rather than INVISIBLE lets the bar take no
                // layout space while hidden.
                if (b!!){

                    findViewById<ProgressBar>(R.id.loanProgressBar).visibility = View.VISIBLE
                }
                else{
                    findViewById<ProgressBar>(R.id.loanProgressBar).visibility = View.GONE
                }
            }

        })
    }

    private fun listenToLoanTypeResponse() {
        viewModel.getLoanTypeResponse.observe(this, object : Observer<LoanTypeResponse>{
            override fun onChanged(response: LoanTypeResponse?) {

                // Only the cache is updated here; the loan type spinner itself is refilled only
                // when a loan-for option is selected.
                if (response!!.status != null && response.status == 1){

                    if (!response.data.isNullOrEmpty()){

                        loanTypeList = response.data

                    }
                }
            }
        })
    }

    private fun listenToAddLoanLeadResponse() {

        viewModel.addLoanLeadResponse.observe(this, object : Observer<AddLoanLeadResponse> {

            override fun onChanged(response: AddLoanLeadResponse?) {

                val status = response!!.status
                val message = response.appMessage

                // Status 1 takes the close-on-click dialog and any other status the plain one; a
                // null or empty message shows nothing at all.
                if (status != null && status == 1){

                    if (!message.isNullOrEmpty()){

                        showDialogInActivityAndCloseOnClick(this@AddLoanLeadActivity, "Status", message , false)

                    }

                }
                else{

                    if (!message.isNullOrEmpty()){

                        showDialogInActivity(this@AddLoanLeadActivity, "Status", message , true)

                    }

                }
            }
        })
    }

    private fun setView() {

        viewModel.getLoanType()
        viewModel.getCountryCityResponse_2()

        findViewById<AppCompatSpinner>(R.id.loanType).adapter = loanTypeAdapter

        findViewById<AppCompatAutoCompleteTextView>(R.id.autoCity).setAdapter(cityNameAdapter)

        findViewById<AppCompatAutoCompleteTextView>(R.id.autoCity).setOnItemClickListener(object : AdapterView.OnItemClickListener{


            override fun onItemClick(
                adapterView: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Only a pick from the dropdown sets cCity; text typed without picking leaves
                // cCity as it was, and validate then rejects an empty value.
                val  cityDetail = cityNameAdapter!!.getItem(position)
                viewModel.addLoanLeadRequest.cCity = cityDetail.name
                findViewById<AppCompatAutoCompleteTextView>(R.id.autoCity).setText(cityDetail.name)
            }
        })

        findViewById<AppCompatSpinner>(R.id.countryCode).adapter = countrySpinnerAdapter

        findViewById<AppCompatSpinner>(R.id.countryCode).onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Each country pick sets code and id, then rebuilds the city list from that
                // country's states, e.g. states holding 3 and 2 cities give 5 entries.
                viewModel.addLoanLeadRequest.cCountryCode = countrySpinnerAdapter.getItem(position).countryCode
                viewModel.addLoanLeadRequest.cCountryId = countrySpinnerAdapter.getItem(position).id
                getCities(countrySpinnerAdapter.getItem(position))

            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }

        findViewById<AppCompatSpinner>(R.id.loanFor).onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {

                // Position 0 counts as no choice: the loan type list is emptied and cLoanType
                // reset to 0 so validate asks for a loan type. Otherwise the cached list is
                // narrowed to entries whose loanType equals the chosen position, e.g. position 2
                // keeps only loanType 2.
                if (findViewById<AppCompatSpinner>(R.id.loanFor).selectedItemPosition == 0 ||
                    loanTypeList == null || loanTypeList!!.isEmpty()){
                    loanTypeAdapter.addLoanType(ArrayList())
                    viewModel.addLoanLeadRequest.cLoanType = 0
                }
                else{
                    loanTypeAdapter.addLoanType(filterLoanType(ArrayList(loanTypeList!!),findViewById<AppCompatSpinner>(R.id.loanFor).selectedItemPosition))
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }

        findViewById<AppCompatSpinner>(R.id.loanType).onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {

                // The chosen entry's capitalId is what the request sends as cLoanType.
                viewModel.addLoanLeadRequest.cLoanType = loanTypeAdapter.getItem(position).capitalId

            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        }

        findViewById<Button>(R.id.btnRequestSave).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {

                // Text fields are copied first so validate checks the values just typed.
                getLeadValues()

                if (validate()){

                    viewModel.addLoanLead()
                }
            }
        })
    }

    private fun getCities(item: CountryCityResponse.ResponseData?) {

        val allCities = arrayListOf<City>()
        // A null country or null or empty states yields an empty list, which still replaces the
        // adapter's data and so clears the previous country's cities.
        if (item != null && item.states != null && !item.states.isNullOrEmpty()){

            item.states?.forEach { state ->

                if (!state.cities.isNullOrEmpty()){
                    state.cities!!.forEach { city ->
                        allCities.add(city)
                    }
                }
            }
        }
        cityNameAdapter!!.addData(allCities)
    }

    private fun filterLoanType(data : List<LoanType>, loanType: Int): ArrayList<LoanType>{

        val filterLoanType = arrayListOf<LoanType>()
        // Builds a new list; the cached loanTypeList passed in is left untouched.
        val filteredLoanList = data.filter { it.loanType == loanType  }

        filteredLoanList.forEach {

            filterLoanType.add(it)
        }

        return filterLoanType
    }

    private fun getLeadValues() {

        viewModel.addLoanLeadRequest.cName = findViewById<TextInputEditText>(R.id.clientName).text.toString()

        // Account codes and udid are filled only in this branch; with no number, cContactNum
        // becomes empty and validate returns false, so addLoanLead is never reached without them.
        if (findViewById<TextInputEditText>(R.id.mob).text.toString().isNotEmpty()) {

            try {
                viewModel.addLoanLeadRequest.cContactNum = findViewById<TextInputEditText>(R.id.mob).text.toString()
            }
            catch (e: Exception){
                e.printStackTrace()
            }

            // Stored user data is read once per field; each !! throws if that field is missing.
            viewModel.addLoanLeadRequest.cPCode = apputils.readUserData().userData?.cpCode!!
            viewModel.addLoanLeadRequest.apiAccessCode = apputils.readUserData().apiAccessCode!!
            viewModel.addLoanLeadRequest.partnerId = apputils.readUserData().userData!!.userId!!
            viewModel.addLoanLeadRequest.udid = udid
        }
        else {
            viewModel.addLoanLeadRequest.cContactNum = ""
        }
    }

    private fun validate(): Boolean {

         // Checks run in a fixed order and the first failure shows its toast and returns false,
         // e.g. "+91" with a 9-digit number fails with the 10-digit message; other country codes
         // get no length check.
         if (viewModel.addLoanLeadRequest.cLoanType == 0){
             apputils.showToastLong("Please Select Loan Type")
             return false
         }
        else if (viewModel.addLoanLeadRequest.cCountryCode.isNullOrEmpty() ){
             apputils.showToastLong("Please Select Country Code")
             return false
        }
        else if (viewModel.addLoanLeadRequest.cContactNum.isNullOrEmpty()){
            apputils.showToastLong("Please Enter Phone Number")
            return false
        }
        else if (viewModel.addLoanLeadRequest.cCountryCode == "+91" && viewModel.addLoanLeadRequest.cContactNum!!.length != 10){

            apputils.showToastLong("Mobile number should be of 10 digits")
            return false
        }
        else if (viewModel.addLoanLeadRequest.cCity.isNullOrEmpty() || viewModel.addLoanLeadRequest.cCity.equals("City", true)){

            apputils.showToastLong("Please Select City")
            return false
        }
        else{
            return true
        }
    }



    private fun initialiseAdapter() {

        val list  = mutableListOf<LeadCityResponse.CityDetail>()
        list.add(LeadCityResponse.CityDetail("City", 0,0))

        // The city adapter starts empty and is filled by getCities when a country is selected.
        cityNameAdapter = CityNameAdapter(this@AddLoanLeadActivity, arrayListOf())
        val the_list  = arrayListOf<LoanType>()
        // The loan type spinner starts empty until a loan-for option other than position 0 is
        // chosen.
        loanTypeAdapter.addLoanType(the_list)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home button enabled in setUpToolbar behaves as back; the event is still passed on to
        // the superclass.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
