package `in`.fenbelor.AppModules.AddListing.view

import android.content.IntentSender
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.OnFailureListener

/**
 * Location settings are not satisfied: when the system can fix them, its "turn on location"
 * dialog is shown; ActivityListingPreview.onActivityResult handles its answer (request 12345).
 */
internal class SettingsFailureListener(private val clickListener: ShowVerificationDialogClickListener) :
    OnFailureListener {
    override fun onFailure(e: Exception) {
        if (e is ResolvableApiException) {
            try {
                e.startResolutionForResult(clickListener.preview, REQUEST_CHECK_SETTINGS)
            } catch (sendEx: IntentSender.SendIntentException) {
                sendEx.printStackTrace()
            }
        }
    }

    companion object {
        const val REQUEST_CHECK_SETTINGS = 12345
    }
}
