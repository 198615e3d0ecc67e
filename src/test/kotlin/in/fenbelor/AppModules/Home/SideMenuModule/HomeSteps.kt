package `in`.fenbelor.AppModules.Home.SideMenuModule

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import `in`.fenbelor.AppModules.Home.view.HomeActivity
import `in`.fenbelor.TestSession
import `in`.fenbelor.waitFor
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Home after the app's own login (Asha Rao unless another seeded mobile is given); [pages]: laid out, with its tabs' pages. */
fun openHome(mobile: String = "9876543210", pages: Boolean = false): HomeActivity {
    val home = Robolectric.buildActivity(HomeActivity::class.java, TestSession.logIn(mobile)).create().start().postCreate(null).resume()
    return (if (pages) home.visible() else home).get()
}

/** The intent [from] started for [screen] (other screens it started on the way are skipped). */
fun started(from: Activity, screen: Class<*>): Intent {
    while (true) {
        val next = shadowOf(from).nextStartedActivity ?: throw AssertionError("${screen.simpleName} was not started")
        if (next.component?.className == screen.name) return next
    }
}

/** Clicks [view] in [from] and opens the [screen] it starts, as Android would. */
fun <T : Activity> openFrom(from: Activity, view: View, screen: Class<T>): T {
    view.performClick()
    return Robolectric.buildActivity(screen, started(from, screen)).setup().get()
}

/** Lays the list out and waits until it holds at least [rows] rows. */
fun RecyclerView.waitRows(what: String, rows: Int = 1) = waitFor(what) {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 1920)
    (adapter?.itemCount ?: 0) >= rows
}

fun RecyclerView.row(i: Int): View = findViewHolderForAdapterPosition(i)!!.itemView
