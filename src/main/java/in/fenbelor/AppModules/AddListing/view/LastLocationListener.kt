/*
 * Fills the autocomplete field with an address line for the device's last known location.
 * Geocoder.getFromLocation blocks, so it runs on a new thread, and the view update is posted back
 * to the main looper. On the main thread, the watcher is detached around setText, and
 * clearLocation runs before latitude and longitude are written into the listing data.
 */
package `in`.fenbelor.AppModules.AddListing.view

import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Handler
import android.os.Looper

import androidx.appcompat.widget.AppCompatAutoCompleteTextView

import com.google.android.gms.tasks.OnSuccessListener

import `in`.fenbelor.R

import java.util.Locale

class LastLocationListener(val settingsListener: LocationSettingsListener) : OnSuccessListener<Location> {
    override fun onSuccess(location: Location?) {
        // A null location, or one with a latitude or longitude of exactly zero, is ignored and the
        // field is left as it was.
        if (location != null && location.latitude!=0.0 && location.longitude!=0.0) {
            Thread {
            try {
                val geocoder = Geocoder(
                    settingsListener.listing,
                    Locale.getDefault()
                )

                // Only one result is requested. An empty list makes get(0) throw, the outer catch
                // prints it, and nothing is posted.
                val addresses: List<Address> =
                    geocoder.getFromLocation(location.latitude, location.longitude, 1)

                val address = addresses.get(0).getAddressLine(0)

                Handler(Looper.getMainLooper()).post {
                try {

                // Detach the watcher so setting the text programmatically does not trigger autocomplete
                settingsListener.listing.findViewById<AppCompatAutoCompleteTextView>(R.id.autoLocationGoogle).removeTextChangedListener(
                    settingsListener.listing.textAutoGoogleLocationVwwatcher
                )
                settingsListener.listing.findViewById<AppCompatAutoCompleteTextView>(R.id.autoLocationGoogle).setText(address)
                settingsListener.listing.clearLocation()
                settingsListener.listing.findViewById<AppCompatAutoCompleteTextView>(R.id.autoLocationGoogle).addTextChangedListener(
                    settingsListener.listing.textAutoGoogleLocationVwwatcher
                )
                settingsListener.listing.model.addListingData.latitude = location.latitude
                settingsListener.listing.model.addListingData.longitude= location.longitude
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
            }.start()
        }

    }
}
