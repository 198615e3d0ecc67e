/*
 * Handles a tap in the rating dialog by loading the first page of CRM leads for the current
 * listing. When leads exist, it shows a lead-picker bottom sheet and closes the dialog, and
 * picking a lead stores it in addListingData and submits the listing. When there are none, it
 * closes the dialog, shows a toast and sets noLeadFlag.
 */
package `in`.fenbelor.AppModules.Transaction.AddTransaction.view

import android.app.Dialog
import android.util.Log
import android.view.View

import com.google.gson.Gson

import `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMLeadModule.model.CRMLeadResponse

class RatingDialogClickListener(private val activity: AddTransactionActivity,
    private val ratingDialog: Dialog): View.OnClickListener {

    override fun onClick(v: View?) {
        // Page, listing id and access code are set on the view model's request before each call.
        // apiAccessCode!! throws if the stored user data has none.
        activity.viewModel.request.currentPage = 1
        activity.viewModel.request.listingId = activity.propertyId
        activity.viewModel.request.apiAccessCode = activity.appUtils.readUserData().apiAccessCode!!
        activity.viewModel.callCRMLeadAPIForTransaction {
            if (it.status == 1 && it.data.size > 0) {
                val fragment = activity.supportFragmentManager.findFragmentByTag(
                    "test"
                ) as ClientLeadDetailsBottomSheet?
                if (null == fragment) {
                    activity.clientLeadDetailsBottomSheet =
                        ClientLeadDetailsBottomSheet.newInstance(it.data as ArrayList<CRMLeadResponse.Data>, it.maxNumberofPage).apply {
                            showNow(
                                this@RatingDialogClickListener.activity.supportFragmentManager,
                                "test"
                            )
                        }
                    // The listener is attached after showNow has added the sheet. mobileNumber!!
                    // throws for a lead without a number.
                    activity.clientLeadDetailsBottomSheet!!.itemClickListener = { index, item ->
                        Log.d("AddTransaction", Gson().toJson(item))
                        activity.model.addListingData.leadId = item.leadID
                        activity.model.addListingData.leadName = item.clientName ?: ""
                        activity.model.addListingData.leadNumber = item.mobileNumber!!.trim()
                        activity.model.callAddListingApi()
                    }
                    if (!activity.isFinishing) { ratingDialog.dismiss() }
                }
            } else {
                if (!activity.isFinishing) { ratingDialog.dismiss() }
                activity.appUtils.showToastLong("Seems like there are no leads for this listing, please submit custom details to continue")
                activity.noLeadFlag = true
            }
        }
    }
}
