/*
 * Collects a client name and number for a deal, or skips them, and then starts the deal's save
 * request. The dialog pre-fills both fields from `model.addListingData` and writes the result back
 * into that same object. It calls `model.callAddListingApi()` only after the lead fields are set,
 * so the request carries them. `onAttach` decides which view model instance is used, so it must
 * run before `onCreateDialog` reads `model`.
 */
package `in`.fenbelor.AppModules.Transaction.AddTransaction.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import dagger.android.support.AndroidSupportInjection

import `in`.fenbelor.AppModules.AddListing.viewmodel.AddListingViewModel
import `in`.fenbelor.R
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.databinding.LayoutLeadClientDetailsBinding

import javax.inject.Inject

/**
 * Asks the client's name and number of a deal closed without one of the listing's leads
 * (layout layout_lead_client_details), puts them on the listing data of the reporting
 * AddTransactionActivity and records the deal. Skip records it without client details.
 */
class LeadTagFormBottomSheet @Inject constructor() : BottomSheetDialogFragment() {

    @Inject
    lateinit var appUtils: AppUtils

    @Inject
    lateinit var model: AddListingViewModel

    private var bi: LayoutLeadClientDetailsBinding? = null

    companion object {
        const val TAG = "LeadTagFormBottomSheet"
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    /**
     * Injection fills `appUtils` and `model` first. When the host is an `AddTransactionActivity`,
     * the injected `model` is then replaced by the activity's own, so the injected instance is
     * kept only under any other host.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        // The deal is recorded by the screen's own view model, whose response that screen observes.
        (context as? AddTransactionActivity)?.let { model = it.model }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        val view = View.inflate(context, R.layout.layout_lead_client_details, null)
        bi = DataBindingUtil.bind(view)
        dialog.setContentView(view)

        // The fields start from whatever lead name and number the listing data already holds, so
        // reopening the sheet shows earlier input.
        bi?.nameClientEtView?.setText(model.addListingData.leadName)
        bi?.numberClientEtView?.setText(model.addListingData.leadNumber)
        bi?.cancelBtn?.setOnClickListener { dismiss() }
        bi?.btnSkip?.setOnClickListener {
            // Skip clears all three lead fields before sending, so no previously stored lead is
            // sent with the deal.
            model.addListingData.leadId = 0
            model.addListingData.leadName = ""
            model.addListingData.leadNumber = ""
            model.callAddListingApi()
            dismiss()
        }
        bi?.btnSaveLeadDetails?.setOnClickListener {
            val name = bi?.nameClientEtView?.text?.toString()?.trim() ?: ""
            val number = bi?.numberClientEtView?.text?.toString()?.trim() ?: ""
            when {
                name.isEmpty() -> appUtils.showToastLong("Please enter the client name")
                // Only the trimmed length is checked, so 10 or more characters pass. For example,
                // "98765" (5 characters) shows this toast and nothing is sent.
                number.length < 10 -> appUtils.showToastLong("Please enter a valid mobile number")
                else -> {
                    // `leadId` is zeroed while the typed name and number are stored, and the sheet
                    // closes only after the request has been started.
                    model.addListingData.leadId = 0
                    model.addListingData.leadName = name
                    model.addListingData.leadNumber = number
                    model.callAddListingApi()
                    dismiss()
                }
            }
        }
        return dialog
    }

    override fun onDestroy() {
        // The binding is dropped so the fragment holds no reference to the dialog's views after it
        // is destroyed.
        bi = null
        super.onDestroy()
    }
}
