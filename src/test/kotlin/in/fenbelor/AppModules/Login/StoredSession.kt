package `in`.fenbelor.AppModules.Login

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import `in`.fenbelor.R
import `in`.fenbelor.Utils.AppUtils
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app's own reader of what login stored (the preferences file the DI module opens). */
fun storedSession(): AppUtils {
    val app = RuntimeEnvironment.getApplication()
    return AppUtils(app, app.getSharedPreferences(app.getString(R.string.app_name), Context.MODE_PRIVATE))
}

/** The text of the snackbar the app's toast() shows on [activity], null when none is showing. */
fun snackbarText(activity: Activity): String? {
    shadowOf(Looper.getMainLooper()).idle()
    fun find(v: View): TextView? = when {
        v.id == R.id.snackbar_text && v is TextView -> v
        v is ViewGroup -> (0 until v.childCount).asSequence().mapNotNull { find(v.getChildAt(it)) }.lastOrNull()
        else -> null
    }
    return find(activity.window.decorView)?.text?.toString()
}
