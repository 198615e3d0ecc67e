/*
 * Shows the payment details of one listing, lets the user confirm an email address and starts the
 * payment flow. onCreate injects dependencies, takes the three view models from the activity's
 * ViewModelProvider and parses the "listingDetails" JSON extra into data. It then registers the
 * LiveData observers and fills the views from data. Pay Now sends the email and the listing and
 * transaction ids to MyTransactionViewModel. A non-null transactionResponse opens StartPayment
 * with request code 100, and a successful result carrying "status" is forwarded, with the returned
 * propertyId, to TransactionStatusActivity.
 */
package `in`.fenbelor.AppModules.Transaction.TransactionDetails.view

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.google.gson.Gson
import com.moe.pushlibrary.PayloadBuilder

import dagger.android.AndroidInjection

import `in`.fenbelor.AppModules.AddListing.model.AddListingResponse
import `in`.fenbelor.AppModules.AddListing.viewmodel.ListingPreviewViewModel
import `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMLeadModule.viewmodel.MyTransactionViewModel
import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ListListingResponse
import `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.MyListing.MyListingFragViewModel
import `in`.fenbelor.AppModules.MoeEngageModules.trackEventWithPayLoad
import `in`.fenbelor.AppModules.MoeEngageModules.trackEventWithListingPayLoad
import `in`.fenbelor.AppModules.PaymetGateway.view.StartPayment
import `in`.fenbelor.AppModules.Transaction.TransactionStatusActivity
import `in`.fenbelor.Base.ViewModelFactory
import `in`.fenbelor.Base.getFormattedPrice
import `in`.fenbelor.Base.moveBackToPreviousActivityAnimation
import `in`.fenbelor.Base.navigateToNextActivity
import `in`.fenbelor.R
import `in`.fenbelor.SQCDubaiApplication
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.Utils.GlideApp
import `in`.fenbelor.databinding.ActivityTransactionDetailsBinding

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

import javax.inject.Inject

class TransactionDetailsActivity : AppCompatActivity() {
    @Inject
    lateinit var appUtils: AppUtils
    private lateinit var binding: ActivityTransactionDetailsBinding
    var application: SQCDubaiApplication? = null
    /**
     * Listing being paid for; it stays null when the extra is missing or parses to null, and then
     * setUpView fills nothing and Pay Now only shows an error toast.
     */
    var data: ListListingResponse.MyProperty? = null

    @Inject
    lateinit var myTransactionViewModel: MyTransactionViewModel

    @Inject
    lateinit var listingFragViewModel: MyListingFragViewModel
    /**
     * Set from the StartPayment result in onActivityResult and read by
     * navigateToTransactionStatusActivity, so it must be assigned before that call.
     */
    var propertyId: String? = null


    @Inject
    lateinit var viewModel: ListingPreviewViewModel
    var requirementType: Int = 0

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    var flag: Boolean = true

    override fun onDestroy() {
        super.onDestroy()
        application = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the @Inject fields, including viewModelFactory
        // used below, are set before anything reads them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_transaction_details
        )
        application = getApplication() as SQCDubaiApplication
        // These assignments replace the injected instances with view models from
        // ViewModelProviders scoped to this activity; the observers and the Pay Now call all use
        // these replacements.
        viewModel = ViewModelProviders.of(this, viewModelFactory)[ListingPreviewViewModel::class.java]
        myTransactionViewModel = ViewModelProviders.of(this,viewModelFactory)[MyTransactionViewModel::class.java]
        listingFragViewModel = ViewModelProviders.of(this, viewModelFactory)[MyListingFragViewModel::class.java]

        setupToolbar()

        val stringJsonValue = intent.getStringExtra("listingDetails")

        // Gson returns null for a null JSON string, so a missing extra leaves addListingResponse
        // null and data unset instead of throwing.
        val addListingResponse = Gson()
            .fromJson(stringJsonValue, AddListingResponse::class.java)
        if (addListingResponse != null) {
            data = addListingResponse.propertyDetail

        }
        // Observers are registered before the click listener exists, so every callPayNowApi result
        // and progress change reaches the screen.
        listenToProgressVariable()
        listenToTransactionResponse()

        setUpView()

        findViewById<Button>(R.id.payNow).setOnClickListener {
            // The email is checked first, so an invalid email shows its toast even when data is
            // null.
            if ((appUtils.isEmailValid(findViewById<AppCompatEditText>(R.id.email).text.toString())) ){

            if (data != null){
                // The !! on propertyId and propertyTransactionId throw if the parsed listing lacks
                // either value; the null check above only covers data itself.
                myTransactionViewModel.callPayNowApi(
                    findViewById<AppCompatEditText>(R.id.email).text.toString(),
                    data?.propertyId!!,
                    data?.propertyTransaction?.propertyTransactionId!!
                )

            }else
            {

                Toast.makeText(this,"Something went wrong!!",Toast.LENGTH_LONG).show()
            }

        }else{
            Toast.makeText(this,"Please Enter Valid Email Id",Toast.LENGTH_LONG).show()


        }



        }

    }

    private fun setUpView() {
        if (data != null) {
            binding.listingData = data

            // Joins the non-blank parts with a comma: city "Pune" and country "India" give "Pune,
            // India", and only a country gives "India" with no leading comma.
            var propertyLocation = ""

            if (data?.cityName?.isNotBlank() == true) {
                propertyLocation =
                    propertyLocation + ("${data?.cityName}")
            }

            if (data?.countryName?.isNotBlank() == true) {
                propertyLocation =
                    propertyLocation + (if (propertyLocation.isNotEmpty()) ", " else "") + ("${data?.countryName}")
            }

            binding.propertyLocation.text = propertyLocation

            // True only for a non-empty source that is not "connectapp" in any letter case; a null
            // source gives false.
            val isNormalExchange = data?.source?.let { it.isNotEmpty() && it.toLowerCase() != "connectapp" }?:false

            // dealAmount is passed for both price arguments. The !! throw if currencyName,
            // priceDurationName or propertyTransaction is null.
            binding.propertyPrice.getFormattedPrice("Available",data?.currencyName!!,data!!.propertyTransaction?.let { it.dealAmount.toString() }!!,data!!.propertyTransaction?.let { it.dealAmount.toString() }!!,"0",data?.priceDurationName!!,isNormalExchange)




            // The commission text is set inside the same try, so a date that fails to parse leaves
            // both the date and the commission at their layout values, and the exception is
            // dropped.
            try{
                val formatter =
                    SimpleDateFormat("dd MMM yy hh:mm a", Locale.getDefault())
                val formatter2 =
                    SimpleDateFormat("dd MMM yy hh:mm:ss a", Locale.ENGLISH)
                // The stored date carries seconds and is shown without them, so "dd MMM yy
                // hh:mm:ss a" text is re-formatted as "dd MMM yy hh:mm a". The stored month names
                // and AM/PM are English, whatever the device language.
                val Date = formatter2.parse(data?.propertyTransaction?.transactionDate!!)

                // For example, "05 Mar 21 02:30:45 PM" is shown as "05 Mar 21 02:30 PM", with
                // month and AM/PM in the device locale.
                val str = formatter.format(Date!!)
                binding.transactionDate.text = "Date: $str"
                binding.commisionPrice.text = getString(R.string.Rupees)+ data?.propertyTransaction?.sqyAmount!!
            }catch (e : ParseException){

            }


            binding.ivInfo.visibility = View.VISIBLE
            // Each tap builds a new tooltip above the info icon showing the transaction's
            // dealFormulaText.
            binding.ivInfo.setOnClickListener {
                val tooltip: SimpleTooltip = SimpleTooltip.Builder(this)

                    .anchorView(binding.ivInfo)

                    .text(data?.propertyTransaction?.dealFormulaText)
                    .gravity(Gravity.TOP)
                    .arrowColor(resources.getColor(R.color.dark_gray))
                    .backgroundColor(resources.getColor(R.color.dark_gray))
                    .textColor(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.white,
                            null
                        )
                    )
                    .animated(true)
                    .build()
                tooltip.show()
            }

            when{
                // imageName wins over imagesList; only when it is blank is the first list image
                // loaded, and with neither the image view is left unchanged.
                data?.imageName?.isNotBlank() == true ->
                {
                    GlideApp.with(this)
                        .load(data?.imageName)
                        .placeholder(R.drawable.ic_propertyicon)
                        .into(binding.propertyImage)
                }
                data?.imagesList?.isNotEmpty() == true && data?.imagesList?.size!!>0 ->
                {
                    GlideApp.with(this)
                        .load(data?.imagesList?.get(0)?.imageName)
                        .placeholder(R.drawable.ic_propertyicon)

                        .into(binding.propertyImage)
                }

            }

            // Prefers the email stored on the transaction and falls back to the logged-in user's
            // email; with neither the field is left as it is.
            if(data?.propertyTransaction?.email?.isNotBlank() == true){
                findViewById<AppCompatEditText>(R.id.email).setText(data?.propertyTransaction?.email.toString())

            }else if (appUtils.readUserData().userData?.emailId?.isNotBlank() == true){
                findViewById<AppCompatEditText>(R.id.email).setText(appUtils.readUserData().userData?.emailId.toString())
            }
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(findViewById(R.id.listingPreviewToolbar))
        // supportActionBar is non-null here because setSupportActionBar was called on the line
        // above with the layout's toolbar.
        this.supportActionBar!!.setDisplayShowHomeEnabled(true)
        this.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        findViewById<TextView>(R.id.toolbarTitle).text = "Payment Details"
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The Up arrow goes through onBackPressed, so it returns the same result as the system
        // back key.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // The caller always receives RESULT_OK with this fixed extra, set before finishing so it
        // is delivered.
        val returnIntent = Intent()
        returnIntent.putExtra("some_key", "String data")
        setResult(RESULT_OK, returnIntent)
        super.onBackPressed()
        moveBackToPreviousActivityAnimation()
    }


    // Moengage Add Event Add Listing Share
    private fun addEventWithPayLoad() {
        // Attributes are added only when data is set; the !! on userId, propertyTypeId and cityId
        // are outside any try and throw if those values are null.
        var payloadBuilder = PayloadBuilder()


        if (data != null) {
            payloadBuilder.putAttrInt("USER_ID", appUtils.readUserData().userData?.userId!!)
            payloadBuilder.putAttrString("REQUIREMENT_TYPE", data!!.requirementType)
            payloadBuilder.putAttrString("LISTING_ID", data!!.listingType)
            payloadBuilder.putAttrString("BUILDING_TYPE", data!!.buildingType)
            payloadBuilder.putAttrInt("PROPERTY_TYPE", data!!.propertyTypeId!!)
            payloadBuilder.putAttrInt("CITY_NAME", data!!.cityId!!)
            payloadBuilder.putAttrString("LOCALITY", data!!.subLocalityName)
            payloadBuilder.putAttrString("MIN_PRICE", data!!.wantMinPrice)
            payloadBuilder.putAttrString("MAX_PRICE", data!!.wantMaxPrice)
            payloadBuilder.putAttrString("MIN_AREA", data!!.wantMinArea)
            payloadBuilder.putAttrString("TOTAL_PRICE", data!!.totalPrice)
            payloadBuilder.putAttrString("MAX_AREA", data!!.wantMaxArea)
            trackEventWithPayLoad(this, "ADD_LISTING_PREVIEW_SHARE", payloadBuilder)
        }
    }

    private fun addPayLoad(item: ListListingResponse.MyProperty?, status: String) {
        var payloadBuilder = PayloadBuilder()
        // A null item sends nothing; inside, any exception, including a failed !! on userId, is
        // caught and printed so event tracking cannot close the screen.
        item?.let {
            try {
                payloadBuilder.putAttrString(
                    "AUTHOR", appUtils.readUserData().userData?.userName
                )
                payloadBuilder.putAttrInt("AUTHOR_ID", appUtils.readUserData().userData?.userId!!)
                payloadBuilder.putAttrInt("LISTING_ID", item.propertyId)
                payloadBuilder.putAttrString("CLOSE_STATUS", status)
                trackEventWithPayLoad(this, "LISTING_MARK_CLOSED", payloadBuilder)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

    }

    // Moengage Add Event Add MyListing
    private fun addPayLoadMyListing(
        item: ListListingResponse.MyProperty,
        eventName: String
    ) {
        // The catch also covers the !! on the user id and the listing fields, so a missing value
        // skips this event instead of crashing.
        try {
            trackEventWithListingPayLoad(
                this,
                eventName,
                appUtils.readUserData().userData!!.userId!!,
                item.userName,
                item.createdBy!!,
                item.listingTypeId!!,
                item.requirementType,
                item.listingType!!,
                item.buildingTypeName,
                item.propertyType,
                item.cityName,
                item.locality,
                item.totalPrice,
                item.priceDurationName,
                item.availArea,
                item.areaUOMName,
                item.wantMinPrice,
                item.wantMaxPrice,
                item.wantMinArea,
                item.wantMaxArea
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request code 100 matches the startActivityForResult call in listenToTransactionResponse;
        // other codes, other result codes, a null intent or a missing "status" extra do nothing.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            if (data != null) {
                if(data.hasExtra("status")){
                    val string = data.getStringExtra("status")
                    // propertyId is stored before navigating because
                    // navigateToTransactionStatusActivity reads the field, not a parameter.
                    propertyId = data.getStringExtra("propertyId")
                    string?.let {
                        navigateToTransactionStatusActivity(it)
                    }
                }
            }

        }
    }

    private fun navigateToTransactionStatusActivity(status: String) {
        // Passes the payment status and the returned propertyId on, with isFromPayment set to
        // false.
        val intent = Intent(this, TransactionStatusActivity::class.java)
        intent.putExtra("status", status)
        intent.putExtra("propertyId", propertyId)
        intent.putExtra("isFromPayment", false)
        navigateToNextActivity(intent,true)
    }

    private fun listenToProgressVariable() {
        // The observer is bound to this activity's lifecycle, so it stops on destroy; true shows
        // the progress bar and false hides it.
        myTransactionViewModel.apiProgress.observe(this, Observer {
            if (it) {
                findViewById<ProgressBar>(R.id.payNowProgress).visibility = View.VISIBLE

            } else findViewById<ProgressBar>(R.id.payNowProgress).visibility = View.GONE

        })
    }

    private fun listenToTransactionResponse() {

        // Null emissions are ignored. The whole transaction response, not the listing, is sent to
        // StartPayment as JSON under "listingDetails", and its result returns through
        // onActivityResult with code 100.
        myTransactionViewModel.transactionResponse.observe(this, Observer {
            if (it != null){

                val intent = Intent(this, StartPayment::class.java)
                intent?.putExtra("listingDetails", Gson().toJson(it))
                intent?.putExtra("isFromPayment", false)
                startActivityForResult(intent,100)

            }


        })

    }

}
