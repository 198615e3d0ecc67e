/*
 * Checks GPS state and location permission when the view is clicked, then either fetches a
 * location or asks the user to turn location on. With GPS on and permission granted, it reads the
 * fused provider's last known location and hands the result to LastLocationSuccessListener. With
 * GPS off, on API 23 and above it checks location settings against a high-accuracy request and
 * sends the outcome to success and failure listeners. Below API 23 it shows a dialog that offers
 * to open location settings. Each helper listener receives this instance, which carries preview
 * and dailog.
 */
package `in`.fenbelor.AppModules.AddListing.view

import android.app.Dialog
import android.os.Build
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import `in`.fenbelor.Base.checkLocationPermissions
import `in`.fenbelor.Base.isGPSEnabledOrNot

internal class ShowVerificationDialogClickListener internal constructor (
    val preview: ActivityListingPreview,
    val dailog: Dialog?
) : View.OnClickListener {

    override fun onClick(v: View) {
        if (isGPSEnabledOrNot(preview)) {
            // If permission is not granted, nothing more runs in this method.
            if (checkLocationPermissions(preview)) {
                val fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(preview)
                fusedLocationProviderClient.lastLocation
                 .addOnSuccessListener(LastLocationSuccessListener(this))
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Interval 1000 ms and fastest 500 ms only describe what the settings check must
                // support; no location updates are requested here.
                val locationRequest = LocationRequest.create().setInterval(1000).setFastestInterval(500).setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
                val client = LocationServices.getSettingsClient(preview)
                val task = client.checkLocationSettings(builder.build())

                // Passing preview as the activity scopes both callbacks to its lifecycle, so they
                // are removed when the activity stops.
                task.addOnSuccessListener(preview, SettingsSuccessListener(this))
                    .addOnFailureListener(preview, SettingsFailureListener( this))
            } else {
                AlertDialog.Builder(preview)
                    .setMessage("Turn on GPS")
                    .setPositiveButton("Open Location Settings", OpenSettingsClickListener(this))
                    .setNegativeButton("Cancel",null)
                    .show()
            }
        }
    }
}
