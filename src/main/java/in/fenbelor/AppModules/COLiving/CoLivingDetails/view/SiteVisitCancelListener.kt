package `in`.fenbelor.AppModules.COLiving.CoLivingDetails.view

import android.view.View
import androidx.appcompat.app.AlertDialog

/**
 * Cancel on the site-visit form: closes the form.
 */
class SiteVisitCancelListener(private val dialog: AlertDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
