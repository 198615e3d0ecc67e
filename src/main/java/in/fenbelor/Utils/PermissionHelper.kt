package `in`.fenbelor.Utils

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Runtime-permission checks.
 */
object PermissionHelper {

    /** True when [permission] is granted; false without a context. */
    @JvmStatic
    fun hasSelfPermission(context: Context?, permission: String): Boolean {
        if (context == null) return false
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }

    /** True when every one of [permissions] is granted. */
    @JvmStatic
    fun hasSelfPermissions(context: Context?, permissions: Array<out String>): Boolean {
        if (context == null) return false
        return permissions.all { hasSelfPermission(context, it) }
    }

    /** The same for permissions passed one by one (`*array`). */
    @JvmStatic
    @JvmName("hasSelfPermissionsVararg")
    fun hasSelfPermissions(context: Context?, vararg permissions: String): Boolean =
        hasSelfPermissions(context, permissions)

    /**
     * True when the user refused one of [permissions] but may still be asked again (the system
     * would show a rationale); false when they are granted or refused for good.
     */
    @JvmStatic
    fun hasPermissionDenied(activity: Activity, permissions: Array<out String>): Boolean {
        return permissions.any {
            !hasSelfPermission(activity, it) && ActivityCompat.shouldShowRequestPermissionRationale(activity, it)
        }
    }

    /** The same for permissions passed one by one (`*array`). */
    @JvmStatic
    @JvmName("hasPermissionDeniedVararg")
    fun hasPermissionDenied(activity: Activity, vararg permissions: String): Boolean =
        hasPermissionDenied(activity, permissions)
}
