package `in`.fenbelor.AppModules.Home.view

import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.OnSuccessListener
import `in`.fenbelor.Base.isGPSEnabledOrNot

/**
 * The location settings are satisfied: read the last location again and send it.
 */
internal class LocationSettingsSuccessListener(private val activity: HomeActivity) :
    OnSuccessListener<LocationSettingsResponse> {
    override fun onSuccess(response: LocationSettingsResponse?) {
        if (isGPSEnabledOrNot(activity)) activity.updateLastLocation()
    }
}
