/*
 * Once the location settings are satisfied, fills the location field from the device's last known
 * fix. It reverse-geocodes the fix to an address line and shows that text without triggering the
 * autocomplete watcher. It then stores the latitude and longitude in the listing model.
 */
package `in`.fenbelor.AppModules.AddListing.view

import android.annotation.SuppressLint
import android.location.Address
import android.location.Geocoder
import android.location.Location

import androidx.appcompat.widget.AppCompatAutoCompleteTextView

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.OnSuccessListener

import `in`.fenbelor.Base.checkLocationPermissions
import `in`.fenbelor.R

import java.util.Locale

class LocationSettingsSuccessListener(private val listing: ActivityAddListing): OnSuccessListener<LocationSettingsResponse> {
    /**
     * Lint's missing-permission check is suppressed, and checkLocationPermissions guards the
     * lastLocation call at runtime.
     */
    @SuppressLint("MissingPermission")
    override fun onSuccess(response: LocationSettingsResponse?) {
        run {
            if (listing.checkLocationPermissions()) {
                val mFusedLocationClient: FusedLocationProviderClient =
                    LocationServices.getFusedLocationProviderClient(listing)
                // lastLocation can yield null, and a fix with either coordinate exactly 0.0 is
                // ignored, leaving the field and model untouched.
                mFusedLocationClient.lastLocation
                    .addOnSuccessListener { location: Location? ->
                        // Got last known location, which can be null.
                        if (location != null && location.latitude != 0.0 && location.longitude != 0.0) {
                            try {
                                val geocoder = Geocoder(listing, Locale.getDefault())
                                var addresses: List<Address>? = null
                                // Asks for at most one address. A null result, an empty list or a
                                // geocoder I/O failure throws and is caught below.
                                addresses = geocoder.getFromLocation(
                                    location.latitude,
                                    location.longitude,
                                    1
                                )
                                val currentLocation = addresses!!.get(0).getAddressLine(0)
                                listing.findViewById<AppCompatAutoCompleteTextView>(R.id.autoLocationGoogle)
                                    .removeTextChangedListener(listing.textAutoGoogleLocationVwwatcher)
                                listing.findViewById<AppCompatAutoCompleteTextView>(R.id.autoLocationGoogle)
                                    .setText(currentLocation)
                                // clearLocation runs while the watcher is detached and before the
                                // coordinates are written, so the fresh latitude and longitude are
                                // the last values stored.
                                listing.clearLocation()
                                listing.findViewById<AppCompatAutoCompleteTextView>(R.id.autoLocationGoogle)
                                    .addTextChangedListener(
                                        listing.textAutoGoogleLocationVwwatcher
                                    )
                                listing.model.addListingData.latitude = location.latitude
                                listing.model.addListingData.longitude = location.longitude

                            } catch (e: Exception) {
                                // Any failure before setText leaves the field and model unchanged,
                                // and the error is only printed.
                                e.printStackTrace()
                            }
                        }
                    }
            }
        }
    }
}
