/*
 * Dismisses a dialog when clicked. The dialog is read from a shared Ref when the click happens,
 * not when the listener is built.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule

import android.app.Dialog
import android.view.View

import kotlin.jvm.internal.Ref

internal class DismissDialogClickListener(
    private val dialog: Ref.ObjectRef<Dialog>
) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.element.dismiss()
    }

}
