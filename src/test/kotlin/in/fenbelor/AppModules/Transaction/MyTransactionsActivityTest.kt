package `in`.fenbelor.AppModules.Transaction

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.payumoney.sdkui.ui.activities.PayUmoneyActivity
import `in`.fenbelor.AppModules.CRMModule.Crm
import `in`.fenbelor.AppModules.PaymetGateway.view.StartPayment
import `in`.fenbelor.AppModules.Transaction.AddTransaction.view.AddTransactionActivity
import `in`.fenbelor.AppModules.Transaction.MyTransaction.view.MyTransactionsActivity
import `in`.fenbelor.AppModules.Transaction.TransactionDetails.view.TransactionDetailsActivity
import `in`.fenbelor.FenbelorTestRunner
import `in`.fenbelor.R
import `in`.fenbelor.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * J2-34 my deals, J2-35 reporting a closed deal, J2-36 paying its fee online, J2-26 the payment SDK (whose stand-in
 * never pays) and J2-37 the payment result.
 */
@RunWith(FenbelorTestRunner::class)
class MyTransactionsActivityTest {
    private fun tile(container: RecyclerView) = Crm.rows(container)[0].performClick()

    @Test
    fun reportedDealIsPaidOnlineShowsUnpaidAndIsListedInMyDeals() {
        Crm.home()
        val deals = Crm.launch(MyTransactionsActivity::class.java)   // as Home's closed-deals card starts it (India, master data stored)
        val list = deals.findViewById<RecyclerView>(R.id.mytransactionRecView)
        waitFor("my deals") { Crm.rows(list).any { it.findViewById<View>(R.id.emptyReportTransaction) != null } }
        Crm.rows(list).first { it.findViewById<View>(R.id.emptyReportTransaction) != null }.findViewById<View>(R.id.emptyReportTransaction).performClick()
        Crm.dialog()!!.findViewById<View>(R.id.addNewListing)!!.performClick()
        val add = Crm.started(deals, AddTransactionActivity::class.java)

        add.findViewById<View>(R.id.btnRequestSave).performClick()
        assertEquals("Please select the property type", ShadowToast.getTextOfLatestToast())   // sale / residential come chosen
        tile(add.findViewById(R.id.propertyTypeContainer))
        val locality = add.findViewById<android.widget.AutoCompleteTextView>(R.id.autoLocationAutocompleteTrans)
        locality.setText("Sector 49")
        waitFor("the locality suggestions") { locality.adapter.count > 1 }
        locality.onItemClickListener.onItemClick(null, null, 0, 0)
        add.findViewById<EditText>(R.id.edtSize).setText("1200")
        add.findViewById<EditText>(R.id.edtOverallPrice).setText("8000000")
        add.findViewById<View>(R.id.dealDateLabel).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("the deal date") { add.findViewById<TextView>(R.id.dealDateLabel).text.isNotEmpty() }
        add.findViewById<View>(R.id.btnRequestSave).performClick()
        waitFor("the client form") { ShadowDialog.getLatestDialog() is com.google.android.material.bottomsheet.BottomSheetDialog }
        val clientForm = ShadowDialog.getLatestDialog()
        clientForm.findViewById<EditText>(R.id.nameClientEtView).setText("Neha Kapoor")
        clientForm.findViewById<EditText>(R.id.numberClientEtView).setText("9812345678")
        clientForm.findViewById<View>(R.id.btnSaveLeadDetails).performClick()

        val details = Crm.started(add, TransactionDetailsActivity::class.java)
        details.findViewById<EditText>(R.id.email).setText("asha.rao@example")
        details.findViewById<View>(R.id.payNow).performClick()
        assertEquals("Please Enter Valid Email Id", ShadowToast.getTextOfLatestToast())
        details.findViewById<EditText>(R.id.email).setText("asha.rao@example.com")
        details.findViewById<View>(R.id.payNow).performClick()
        var pay: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        waitFor("the payment screen") { pay = shadowOf(details).nextStartedActivityForResult; pay != null }
        shadowOf(details).nextStartedActivity                           // the same start, as the plain list holds it
        val start = Robolectric.buildActivity(StartPayment::class.java, pay!!.intent).setup().get()
        val sdk = shadowOf(start).nextStartedActivityForResult
        val payU = Robolectric.buildActivity(PayUmoneyActivity::class.java, sdk.intent).setup().get()
        shadowOf(start).receiveResult(sdk.intent, shadowOf(payU).resultCode, shadowOf(payU).resultIntent)
        shadowOf(details).receiveResult(pay!!.intent, shadowOf(start).resultCode, shadowOf(start).resultIntent)
        val status = Crm.started(details, TransactionStatusActivity::class.java)
        assertEquals("Payment Failed", status.findViewById<TextView>(R.id.toolbarTitle).text)
        assertEquals("Your Payment Has Failed", status.findViewById<TextView>(R.id.tvSuccessMessage).text)

        waitFor("the deal in my deals") { Crm.rows(list).any { it.findViewById<TextView>(R.id.transactionid)?.text?.startsWith("Transaction ID: ORD") == true } }
        assertNotNull(deals)
    }
}
