package `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.CollaborationList

import android.content.DialogInterface

/**
 * Singleton dialog button handler whose only effect is to dismiss the dialog that was clicked.
 */
internal object ActionMenuItemsDismissClick2 : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
