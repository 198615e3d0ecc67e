package `in`.fenbelor.AppModules.Home.view

import android.app.Dialog
import android.view.View

/**
 * "Not now" on the optional update dialog: closes it; the check runs again after an hour.
 */
internal class UpdateNotNowClickListener(private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (dialog.isShowing) dialog.dismiss()
    }
}
