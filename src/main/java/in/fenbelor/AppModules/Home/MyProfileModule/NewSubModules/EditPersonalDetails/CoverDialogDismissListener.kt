package `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.EditPersonalDetails

import android.app.Dialog
import android.view.View
import kotlin.jvm.internal.Ref

internal
class CoverDialogDismissListener(private val dialog: Ref.ObjectRef<Dialog>) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Reads the Ref when clicked, so a dialog assigned after construction is dismissed.
        dialog.element.dismiss()
    }
}
