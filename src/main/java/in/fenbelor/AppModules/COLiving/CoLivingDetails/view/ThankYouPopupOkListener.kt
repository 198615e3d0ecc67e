package `in`.fenbelor.AppModules.COLiving.CoLivingDetails.view

import android.view.View
import androidx.appcompat.app.AlertDialog

/**
 * OK on the thank-you popup after a booked visit: closes the popup.
 */
class ThankYouPopupOkListener(private val dialog: AlertDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
