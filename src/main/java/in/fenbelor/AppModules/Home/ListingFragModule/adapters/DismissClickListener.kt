/*
 * Dialog button handler whose only action is to dismiss its dialog, skipping a null one.
 */
package `in`.fenbelor.AppModules.Home.ListingFragModule.adapters

import android.content.DialogInterface

internal object DismissClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
    }
}
