package `in`.fenbelor.AppModules.AddListing.view

import android.location.Location
import android.widget.Toast
import com.google.android.gms.tasks.OnSuccessListener

/**
 * The last known location came back for the 360 tour: with a fix the verification dialog closes
 * and the 360 image screen opens; without one the user is asked to try again once the GPS has a
 * fix.
 */
internal class LastLocationSuccessListener(private val clickListener: ShowVerificationDialogClickListener) :
    OnSuccessListener<Location> {
    override fun onSuccess(location: Location?) {
        val preview = clickListener.preview
        if (location != null) {
            if (!preview.isFinishing) clickListener.dailog?.dismiss()
            preview.navigateToThreeSixtyImageScreen()
        } else {
            Toast.makeText(
                preview,
                "Unable to get your current location, please try again.",
                Toast.LENGTH_LONG
            ).show()
        }
    }
}
