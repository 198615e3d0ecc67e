package `in`.fenbelor

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The device's location (Robolectric's LocationManager), which the Play services stand-in answers from. */
object DeviceLocation {
    private fun manager() =
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager)

    /** Location allowed to the app, GPS off. */
    fun allowedWithGpsOff() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        manager().setProviderEnabled(LocationManager.GPS_PROVIDER, false)
    }

    /** Location allowed to the app, GPS on, network location off. */
    fun allowedWithNetworkOff() {
        allowedWithGpsOff()
        manager().setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        manager().setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
    }

    /** Location allowed to the app, GPS and network on, and a fix at [latitude], [longitude]. */
    fun fixAt(latitude: Double, longitude: Double) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        manager().setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        manager().setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        manager().setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude; this.longitude = longitude; time = System.currentTimeMillis()
        })
    }
}
