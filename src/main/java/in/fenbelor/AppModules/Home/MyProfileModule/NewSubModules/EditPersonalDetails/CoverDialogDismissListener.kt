/*
 * Click handler that dismisses the Dialog it was built with whenever its view is tapped; the
 * tapped view is ignored.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.EditPersonalDetails

import android.app.Dialog
import android.view.View

internal
class CoverDialogDismissListener(private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
