package `in`.fenbelor.AppModules.AddListing.view

import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings

/**
 * "Open Location Settings" of the turn-on-GPS dialog: opens the system location settings.
 */
internal class OpenSettingsClickListener(private val clickListener: ShowVerificationDialogClickListener) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        clickListener.preview.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }
}
