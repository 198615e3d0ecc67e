/*
 * Once the location settings check succeeds, reads the last known location from the fused provider
 * if permissions are granted. It hands that location to LastLocationListener, which reaches the
 * activity through this listener.
 */
package `in`.fenbelor.AppModules.AddListing.view

import android.app.Activity

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.OnSuccessListener

import `in`.fenbelor.Base.checkLocationPermissions

class LocationSettingsListener(val listing : ActivityDubaiAddListing) : OnSuccessListener<LocationSettingsResponse> {
    override fun onSuccess(response: LocationSettingsResponse?) {
        // Without permission no location is requested, and the field keeps its text.
        if (listing.checkLocationPermissions()) {
            val fusedLocationClient: FusedLocationProviderClient =
                LocationServices.getFusedLocationProviderClient(listing as Activity)

            fusedLocationClient.getLastLocation()
                .addOnSuccessListener(LastLocationListener(this))
        }
    }
}
