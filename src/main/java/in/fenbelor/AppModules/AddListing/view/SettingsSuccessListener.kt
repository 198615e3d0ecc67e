package `in`.fenbelor.AppModules.AddListing.view

import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.OnSuccessListener
import `in`.fenbelor.Base.checkLocationPermissions

/**
 * Location settings are already satisfied: read the last known location as the GPS-on path of
 * ShowVerificationDialogClickListener does.
 */
internal class SettingsSuccessListener(private val clickListener: ShowVerificationDialogClickListener) :
    OnSuccessListener<LocationSettingsResponse> {
    override fun onSuccess(response: LocationSettingsResponse?) {
        val preview = clickListener.preview
        if (checkLocationPermissions(preview)) {
            LocationServices.getFusedLocationProviderClient(preview).lastLocation
                .addOnSuccessListener(LastLocationSuccessListener(clickListener))
        }
    }
}
