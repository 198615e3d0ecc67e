/*
 * Singleton dialog button handler that closes the dialog it was clicked in and does nothing else.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.CollaborationList

import android.content.DialogInterface

internal object ActionMenuItemsDismissClick : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
