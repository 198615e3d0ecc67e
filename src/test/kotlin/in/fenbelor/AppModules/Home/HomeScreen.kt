package `in`.fenbelor.AppModules.Home

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import `in`.fenbelor.AppModules.Home.view.HomeActivity
import `in`.fenbelor.R
import `in`.fenbelor.TestSession
import `in`.fenbelor.waitFor
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** What the Home tests share: Home as the login leaves it, the next screen a click starts, laid-out list rows. */
object HomeScreen {
    fun start(mobile: String = "9876543210"): HomeActivity {
        val home = Robolectric.buildActivity(HomeActivity::class.java, TestSession.logIn(mobile)).setup().get()
        waitFor("the listing master data") { home.appUtils.readStringFromPref("masterData").isNotEmpty() }
        return home
    }

    /** The activity [from] started last, checked to be [screen]. */
    fun started(from: Activity, screen: Class<*>): Intent {
        var next: Intent? = null
        waitFor(screen.simpleName) { next = shadowOf(from).nextStartedActivity; next != null }
        assertEquals(screen.name, next!!.component!!.className)
        return next!!
    }

    /** Row [at] of [rv], scrolled to and laid out (a horizontal chip list shows only the first few). */
    fun row(rv: RecyclerView, at: Int): View {
        rv.scrollToPosition(at)
        waitFor("row $at laid out") { rows(rv, at + 1); rv.findViewHolderForAdapterPosition(at) != null }  // a reload unbinds it
        return rv.findViewHolderForAdapterPosition(at)!!.itemView
    }

    /** The text of the latest snackbar the app's toast(context, message) showed on [activity]. */
    fun snackbar(activity: Activity): String? {
        shadowOf(Looper.getMainLooper()).idle()
        val found = mutableListOf<TextView>()
        fun walk(v: View) {
            if (v.id == R.id.snackbar_text && v is TextView) found.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return found.lastOrNull()?.text?.toString()
    }

    /** Lays out [rv] and returns its bound row views once it holds at least [atLeast] rows. */
    fun rows(rv: RecyclerView, atLeast: Int = 1): List<View> {
        waitFor("$atLeast list rows") {
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
            rv.layout(0, 0, 1080, 20000)
            (rv.adapter?.itemCount ?: 0) >= atLeast
        }
        shadowOf(Looper.getMainLooper()).idle()
        return (0 until rv.adapter!!.itemCount).mapNotNull { rv.findViewHolderForAdapterPosition(it)?.itemView }
    }
}
