package `in`.fenbelor.Utils

import `in`.fenbelor.Base.listOfPermissions
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat

/**
 * Gate for screens that pick photos: true when the storage and camera permissions are granted;
 * otherwise asks for them (request code [REQUEST_CODE]) and returns false, so the user taps again
 * after granting.
 */
object PermissionUtils {

    const val REQUEST_CODE = 0

    @JvmStatic
    fun hasPermissionGranted(activity: AppCompatActivity): Boolean {
        if (PermissionHelper.hasSelfPermissions(activity, listOfPermissions)) return true
        ActivityCompat.requestPermissions(activity, listOfPermissions, REQUEST_CODE)
        return false
    }
}
