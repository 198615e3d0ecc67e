/*
 * Reads the picked date and time from the form view and stops at the first blank one. Otherwise it
 * books the visit in order: it closes the form, builds a SiteVisitRequest from the stored profile
 * and the activity's oyoId, shows the activity's progress bar and calls the view model. The
 * callback always hides the bar, and only success 1 goes on to tracking and the popup.
 */
package `in`.fenbelor.AppModules.COLiving.CoLivingDetails.view

import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import `in`.fenbelor.AppModules.COLiving.home.model.SiteVisitRequest
import `in`.fenbelor.AppModules.MoeEngageModules.trackEvent
import `in`.fenbelor.R

/**
 * Submit on the site-visit form: checks date and time, closes the form and books the visit for
 * the signed-in agent; a booked visit (success 1) opens the thank-you popup.
 */
class SiteVisitSubmitListener(
    private val activity: CoLivingDetailsActivity,
    private val view: View,
    private val dialog: AlertDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val selectDate = view.findViewById<TextInputEditText>(R.id.selectdate).text.toString()
        val selectTime = view.findViewById<TextInputEditText>(R.id.selectTimeEdit).text.toString()
        // Date is checked before time, so a tap with both fields blank flags only the date field.
        if (selectDate.isBlank()) {
            view.findViewById<TextInputLayout>(R.id.dateError).error = "Please select visit date"
        } else if (selectTime.isBlank()) {
            view.findViewById<TextInputLayout>(R.id.timeInput).error = "Please select visit time"
        } else {
            // The form closes before the call, so a failed booking leaves no form open and shows
            // nothing beyond the bar disappearing.
            dialog.dismiss()
            val userData = activity.appUtils.readUserData().userData
            val request = SiteVisitRequest()
            request.channel = "broker"
            // A missing profile sends empty strings instead of stopping the request.
            request.name = userData?.userName ?: ""
            request.phone = userData?.mobileNo ?: ""
            request.countryCode = userData?.countryCode ?: ""
            request.inventoryId = activity.oyoId
            // Date and time are joined by one space; with a picked time of 16:05 this gives
            // "<date> 04:05 PM".
            request.schedule = "$selectDate $selectTime"
            activity.findViewById<ProgressBar>(R.id.oyoDetailsProgress).visibility = View.VISIBLE
            activity.coLivingHomeViewModel.callSiteVisitApi(request) {
                // Hidden for every answer passed to this callback, before success is checked.
                activity.findViewById<ProgressBar>(R.id.oyoDetailsProgress).visibility = View.GONE
                if (it.success == 1) {
                    trackEvent(activity, "PG_VISIT_SUBMITTED")
                    activity.showThankYouPopup(it)
                }
            }
        }
    }
}
