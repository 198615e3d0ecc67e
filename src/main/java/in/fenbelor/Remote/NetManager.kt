package `in`.fenbelor.Remote

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import javax.inject.Inject

/**
 * Tells whether the device has a network connection; checked before every backend call.
 */
class NetManager @Inject constructor(private val applicationContext: Application) {

    val isConnectedToInternet: Boolean
        get() {
            val cm = applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                ?: return false
            @Suppress("DEPRECATION")
            val info = cm.activeNetworkInfo
            @Suppress("DEPRECATION")
            return info != null && info.isConnected
        }
}
