/*
 * Shows the outcome of a payment, chosen from the "status" extra of the launching intent, by
 * setting an icon, message, text color and toolbar title for a successful, failed or any other
 * (pending) status. Dependencies are injected first. The shared view model then comes from the
 * injected factory. The progress and redeem observers are attached before the status handling, so
 * they are ready when a successful payment triggers a points redeem. A redeem response with status
 * 1 opens the redeem dialog. The Done button closes the screen, and the toolbar home item goes
 * back.
 */
package `in`.fenbelor.AppModules.Transaction

import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import dagger.android.AndroidInjection

import `in`.fenbelor.AppModules.COLiving.home.viewmodel.SharedViewModel
import `in`.fenbelor.Base.ViewModelFactory
import `in`.fenbelor.Base.showRedeemDialog
import `in`.fenbelor.R

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_payment_status.*

class TransactionStatusActivity : AppCompatActivity() {

    @Inject
    lateinit var sharedViewModel: SharedViewModel
    @Inject
    lateinit var viewModelProviderFactory: ViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so both lateinit fields are set before anything
        // reads them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment_status)

        // The injected instance is replaced with one held by ViewModelProviders for this activity,
        // so the same view model survives configuration changes.
        sharedViewModel = ViewModelProviders.of(this, viewModelProviderFactory).get(SharedViewModel::class.java)

        // The generic title set here is overwritten by each status branch below, but it stays when
        // no "status" extra is present.
        setUpToolbar()
        // Both observers are registered before any redeemPoints call, so they see the progress and
        // response it produces.
        listenToProgressBar()
        listenToRedeemResponse()
        intent?.let {
            if (it.hasExtra("status")) {
                val status = it.getStringExtra("status")
                val propertyId = it.getStringExtra("propertyId")
                val isFromPayment = it.getBooleanExtra("isFromPayment", false)

                // Any value other than SUCCESSFUL or FAILED, including null, falls into the
                // pending branch.
                when (status) {
                    "SUCCESSFUL" -> {
                        ivSuccess.setImageResource(R.drawable.ic_payment_done)
                        tvSuccessMessage.text = "Thank You For Your Payment"
                        tvSuccessMessage.setTextColor(resources.getColor(R.color.green))
                        toolbarTitle.text = "Payment Successful"
                        statusMessage.text = "We have received your payment. An automated payment receipt will reach you shortly."
                        // Points are redeemed only on first creation and when isFromPayment is false.
                        // Then propertyId must be present and numeric, or this line throws.
                        if (!isFromPayment && savedInstanceState == null) sharedViewModel.redeemPoints("Listing_Closed", propertyId?.toInt()!!, "Listing")
                    }
                    "FAILED" -> {
                        ivSuccess.setImageResource(R.drawable.ic_payment_failed)
                        tvSuccessMessage.text = "Your Payment Has Failed"
                        tvSuccessMessage.setTextColor(resources.getColor(R.color.red))
                        statusMessage.text = "Please try another payment method or retry again in sometime."
                        toolbarTitle.text = "Payment Failed"
                    }
                    else -> {
                        ivSuccess.setImageResource(R.drawable.ic_payment_pending)
                        tvSuccessMessage.text = "Your Payment is Pending"
                        tvSuccessMessage.setTextColor(resources.getColor(R.color.grey_dark))
                        statusMessage.text = "Please initiate the payment and complete the transaction."
                        toolbarTitle.text = "Payment Pending"
                    }
                }
            }
        }

        btnStatusDone.setOnClickListener { finish() }
    }

    private fun listenToRedeemResponse() {
        // A response whose status is not 1 is ignored silently.
        sharedViewModel.redeemResponse.observe(this, Observer { response ->
            if (response.status == 1) showRedeemDialog("Listing_Closed", this, response)
        })
    }

    private fun listenToProgressBar() {
        sharedViewModel.showProgress.observe(this, Observer {
            progressBar.visibility = if (it) View.VISIBLE else View.GONE
        })
    }

    private fun setUpToolbar() {
        setSupportActionBar(toolbar1)
        toolbarTitle.text = "Transaction Status"
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // The item!! assertion throws if the framework ever passes a null item.
        when (item!!.itemId) {
            android.R.id.home -> onBackPressed()
        }
        // super is still called after onBackPressed, so its result is returned for every item.
        return super.onOptionsItemSelected(item)
    }
}
