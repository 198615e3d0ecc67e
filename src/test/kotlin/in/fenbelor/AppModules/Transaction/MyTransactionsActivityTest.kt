/*
 * Takes a closed deal from My deals through reporting, the payment details and a payment attempt.
 * It also checks a reopened deal, a Google locality pick and a device set to Hindi. report fills
 * and saves the add-deal form and its client sheet. saved reads the saved deal from the JSON extra
 * that the payment-details screen is started with. The payment screens are built one at a time,
 * and their results are handed back by hand with receiveResult: from the payment SDK screen to the
 * payment starter, and from the starter to the details screen.
 */
package `in`.fenbelor.AppModules.Transaction

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.payumoney.sdkui.ui.activities.PayUmoneyActivity
import `in`.fenbelor.AppModules.AddListing.model.AddListingResponse
import `in`.fenbelor.AppModules.CRMModule.Crm
import `in`.fenbelor.AppModules.LocationPicker.model.GoogleAutoCompleteSearchResponse
import `in`.fenbelor.AppModules.PaymetGateway.view.StartPayment
import `in`.fenbelor.AppModules.Transaction.AddTransaction.view.AddTransactionActivity
import `in`.fenbelor.AppModules.Transaction.MyTransaction.view.MyTransactionsActivity
import `in`.fenbelor.AppModules.Transaction.TransactionDetails.view.TransactionDetailsActivity
import `in`.fenbelor.FenbelorTestRunner
import `in`.fenbelor.R
import `in`.fenbelor.Utils.Constant
import `in`.fenbelor.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Locale

/**
 * J2-34 my deals, J2-35 reporting a closed deal, J2-36 paying its fee online, J2-26 the payment SDK (whose stand-in
 * never pays) and J2-37 the payment result.
 */
@RunWith(FenbelorTestRunner::class)
class MyTransactionsActivityTest {
    /**
     * Clicks the first row of the given list.
     */
    private fun tile(container: RecyclerView) = Crm.rows(container)[0].performClick()

    /** The next start [from] made for a result of [screen] (Robolectric lists every start there, plain ones too). */
    private fun forResult(from: android.app.Activity, screen: Class<*>): ShadowActivity.IntentForResult {
        var next: ShadowActivity.IntentForResult? = null
        waitFor("${screen.simpleName} for a result") {
            next = shadowOf(from).nextStartedActivityForResult
            // A plain start is recorded with request code -1, so only a code of zero or more marks
            // a start for a result. Each poll removes one entry from the queue.
            next?.intent?.component?.className == screen.name && next!!.requestCode >= 0
        }
        return next!!
    }

    /** Fills [add] with an apartment deal in Sector 49 of 1200 (unit [unit] of the size spinner), [email], and saves it for the client Neha Kapoor. */
    private fun report(add: AddTransactionActivity, unit: Int = 0, email: String = "") {
        // Picks the first property type.
        tile(add.findViewById(R.id.propertyTypeContainer))
        val locality = add.findViewById<android.widget.AutoCompleteTextView>(R.id.autoLocationAutocompleteTrans)
        locality.setText("Sector 49")
        // Waits for more than one suggestion, then takes the first.
        waitFor("the locality suggestions") { locality.adapter.count > 1 }
        locality.onItemClickListener.onItemClick(null, null, 0, 0)
        add.findViewById<EditText>(R.id.edtSize).setText("1200")
        add.findViewById<Spinner>(R.id.spinnerPropertySize).setSelection(unit)
        add.findViewById<EditText>(R.id.edtOverallPrice).setText("8000000")
        add.findViewById<EditText>(R.id.email).setText(email)
        // Opens the date picker. Clicking its OK keeps the date it opened with.
        add.findViewById<View>(R.id.dealDateLabel).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("the deal date") { add.findViewById<TextView>(R.id.dealDateLabel).text.isNotEmpty() }
        // Saving opens the client sheet that clientForm waits for.
        add.findViewById<View>(R.id.btnRequestSave).performClick()
        val clientForm = clientForm()
        clientForm.findViewById<EditText>(R.id.nameClientEtView).setText("Neha Kapoor")
        clientForm.findViewById<EditText>(R.id.numberClientEtView).setText("9812345678")
        clientForm.findViewById<View>(R.id.btnSaveLeadDetails).performClick()
    }

    private fun clientForm(): android.app.Dialog {
        // Passes only on a bottom-sheet dialog that is showing. The date picker, which was the
        // latest dialog just before, does not count.
        waitFor("the client form") { ShadowDialog.getLatestDialog().let { it is com.google.android.material.bottomsheet.BottomSheetDialog && it.isShowing } }
        return ShadowDialog.getLatestDialog()
    }

    /** The deal [add] saved, as its answer hands it to the payment details. */
    private fun saved(add: AddTransactionActivity): AddListingResponse =
        Gson().fromJson(Crm.started(add, TransactionDetailsActivity::class.java).intent.getStringExtra("listingDetails"), AddListingResponse::class.java)

    @Test
    fun reportedDealIsPaidOnlineShowsUnpaidAndIsListedInMyDeals() {
        Crm.home()
        val deals = Crm.launch(MyTransactionsActivity::class.java)   // as Home's closed-deals card starts it (India, master data stored)
        val list = deals.findViewById<RecyclerView>(R.id.mytransactionRecView)
        // My deals shows a report tile among its rows. The wait ends when some row holds the
        // emptyReportTransaction view.
        waitFor("my deals") { Crm.rows(list).any { it.findViewById<View>(R.id.emptyReportTransaction) != null } }
        Crm.rows(list).first { it.findViewById<View>(R.id.emptyReportTransaction) != null }.findViewById<View>(R.id.emptyReportTransaction).performClick()
        // The dialog's add-new option starts the add-deal screen.
        Crm.dialog()!!.findViewById<View>(R.id.addNewListing)!!.performClick()
        val add = Crm.started(deals, AddTransactionActivity::class.java)

        add.findViewById<View>(R.id.btnRequestSave).performClick()
        assertEquals("Please select the property type", ShadowToast.getTextOfLatestToast())   // sale / residential come chosen
        report(add)

        val details = Crm.started(add, TransactionDetailsActivity::class.java)
        // An address with no top-level domain is refused before any payment starts.
        details.findViewById<EditText>(R.id.email).setText("asha.rao@example")
        details.findViewById<View>(R.id.payNow).performClick()
        assertEquals("Please Enter Valid Email Id", ShadowToast.getTextOfLatestToast())
        details.findViewById<EditText>(R.id.email).setText("asha.rao@example.com")
        details.findViewById<View>(R.id.payNow).performClick()
        val pay = forResult(details, StartPayment::class.java)
        // Each payment screen is built from the intent its caller started, because Robolectric
        // does not start activities by itself.
        val start = Robolectric.buildActivity(StartPayment::class.java, pay.intent).setup().get()
        val sdk = forResult(start, PayUmoneyActivity::class.java)
        val payU = Robolectric.buildActivity(PayUmoneyActivity::class.java, sdk.intent).setup().get()
        // The SDK screen's code and data go to the payment starter, then the starter's go to the
        // details screen, which in turn starts the status screen.
        shadowOf(start).receiveResult(sdk.intent, shadowOf(payU).resultCode, shadowOf(payU).resultIntent)
        shadowOf(details).receiveResult(pay.intent, shadowOf(start).resultCode, shadowOf(start).resultIntent)
        val status = Crm.started(details, TransactionStatusActivity::class.java)
        assertEquals("Payment Failed", status.findViewById<TextView>(R.id.toolbarTitle).text)
        assertEquals("Your Payment Has Failed", status.findViewById<TextView>(R.id.tvSuccessMessage).text)

        // The list from the My deals screen launched at the start is polled until the new deal's
        // title shows.
        waitFor("the deal in my deals") { Crm.rows(list).any { it.findViewById<TextView>(R.id.transactionTitle)?.text == "Apartment for Sale in Sector 49" } }
    }

    /** J2-35: an unpaid deal reopened from My deals (as its row opens it) and saved unchanged keeps its unit, email and client. */
    @Test
    fun reopenedUnpaidDealSavedUnchangedKeepsItsUnitEmailAndClient() {
        Crm.home()
        val add = Crm.launch(AddTransactionActivity::class.java)
        report(add, unit = 1, email = "neha.kapoor@example.com")   // Sq. Yd.
        // The saved deal's id, read from the details screen's extra, is what reopens the deal
        // below.
        val propertyId = saved(add).propertyId

        val again = Robolectric.buildActivity(AddTransactionActivity::class.java, Intent(add, AddTransactionActivity::class.java)
            .putExtra(Constant.ATTR_PROPERTY_ID, propertyId.toInt())).setup().get()
        // Seeing size 1200 in the field shows that the saved deal has been loaded into the form.
        waitFor("the deal filled in") { again.findViewById<EditText>(R.id.edtSize).text.toString() == "1200" }
        again.findViewById<View>(R.id.btnRequestSave).performClick()
        Crm.dialog()!!.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()   // not closed with one of the listing's leads
        val clientForm = clientForm()
        // The client sheet opens already filled with the saved client.
        assertEquals("Neha Kapoor", clientForm.findViewById<EditText>(R.id.nameClientEtView).text.toString())
        assertEquals("9812345678", clientForm.findViewById<EditText>(R.id.numberClientEtView).text.toString())
        clientForm.findViewById<View>(R.id.btnSaveLeadDetails).performClick()
        val deal = saved(again).propertyDetail!!
        // Compares five values at once: the id, the unit name for unit 1, the email, the client's
        // name and the client's number.
        assertEquals(listOf(propertyId, "Sq. Yd.", "neha.kapoor@example.com", "Neha Kapoor", "9812345678"),
            listOf(deal.propertyId.toString(), deal.areaUOMName, deal.propertyTransaction!!.email, deal.propertyTransaction!!.leadName, deal.propertyTransaction!!.leadNumber))
    }

    /** J2-35: a Google suggestion picked for the locality gives the deal that place's coordinates. */
    @Test
    fun googleLocalityPickedGivesTheDealItsCoordinates() {
        Crm.home()
        val add = Crm.launch(AddTransactionActivity::class.java)
        val locality = add.findViewById<android.widget.AutoCompleteTextView>(R.id.autoLocationAutocompleteTrans)
        locality.setText("Medanta")
        waitFor("the Google entry") { locality.adapter.count > 0 }
        locality.onItemClickListener.onItemClick(null, null, locality.adapter.count - 1, 0)   // "Search from Google"
        // Waits until the list holds Google predictions instead of the first suggestions.
        waitFor("the Google suggestions") { locality.adapter.count > 0 && locality.adapter.getItem(0) is GoogleAutoCompleteSearchResponse.Prediction }
        locality.onItemClickListener.onItemClick(null, null, 0, 0)
        // The coordinates are compared exactly, so they must match these values to the last digit.
        waitFor("Medanta Hospital's coordinates") { add.model.addListingData.latitude == 28.4390 && add.model.addListingData.longitude == 77.0420 }
    }

    /** On a device in Hindi, a deal's stored English date still parses: the payment details show its date, My deals its ID and time. */
    @Test
    fun dealDateAndIdShowOnADeviceInHindi() {
        Crm.home()
        val add = Crm.launch(AddTransactionActivity::class.java)
        report(add)
        val intent = Crm.started(add, TransactionDetailsActivity::class.java).intent   // the payment details of the saved deal
        // The default locale is JVM-wide, so it is saved here and restored in finally for later
        // tests.
        val english = Locale.getDefault()
        Locale.setDefault(Locale("hi", "IN"))
        try {
            // Built after the switch, so the details screen parses the deal's date under the Hindi
            // locale.
            val details = Robolectric.buildActivity(TransactionDetailsActivity::class.java, intent).setup().get()
            assertTrue(details.findViewById<TextView>(R.id.transactionDate).text.startsWith("Date: "))
            // A fresh My deals screen, also built under the Hindi locale.
            val list = Crm.launch(MyTransactionsActivity::class.java).findViewById<RecyclerView>(R.id.mytransactionRecView)
            waitFor("the deal in my deals") { Crm.rows(list).any { it.findViewById<TextView>(R.id.transactionTitle)?.text == "Apartment for Sale in Sector 49" } }
            val row = Crm.rows(list).first { it.findViewById<TextView>(R.id.transactionTitle)?.text == "Apartment for Sale in Sector 49" }
            assertTrue(row.findViewById<TextView>(R.id.transactionid).text.startsWith("Transaction ID: "))
            // The time text must not be blank under the Hindi locale.
            assertTrue(row.findViewById<TextView>(R.id.transactionTime).text.isNotBlank())
        } finally {
            Locale.setDefault(english)
        }
    }
}
