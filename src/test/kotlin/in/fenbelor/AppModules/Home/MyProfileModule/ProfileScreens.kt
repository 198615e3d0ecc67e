package `in`.fenbelor.AppModules.Home.MyProfileModule

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import `in`.fenbelor.AppModules.Home.MyProfileModule.view.MyProfileActivity
import `in`.fenbelor.R
import `in`.fenbelor.TestSession
import `in`.fenbelor.waitFor
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The ways into the profile screens that several tests share. */
object ProfileScreens {
    /** The next activity [from] started whose class is [cls] (skipping others it started first). */
    fun <T : Activity> started(from: Activity, cls: Class<T>): Intent {
        var found: Intent? = null
        waitFor("${cls.simpleName} started") {
            var next = shadowOf(from).nextStartedActivity
            while (next != null && next.component?.className != cls.name) next = shadowOf(from).nextStartedActivity
            found = next
            found != null
        }
        return found!!
    }

    /**
     * Logs in and opens the profile hub with the intent HomeActivity builds for the side menu's profile header
     * (changeHomeViewPager(4, 0): no extras); returns it with the agent's data loaded.
     */
    fun openProfileHub(mobile: String = "9876543210", logIn: Boolean = true): MyProfileActivity {
        if (logIn) TestSession.logIn(mobile)
        val intent = Intent(RuntimeEnvironment.getApplication(), MyProfileActivity::class.java)
        val hub = Robolectric.buildActivity(MyProfileActivity::class.java, intent).setup().get()
        waitFor("the profile") { hub.findViewById<TextView>(R.id.agentName)?.text?.isNotEmpty() == true }
        return hub
    }

    /** The hub's tab fragment of class [cls] once its view exists (its pager keeps every tab). */
    fun <T : androidx.fragment.app.Fragment> tab(hub: MyProfileActivity, cls: Class<T>): T {
        var tab: T? = null
        waitFor("the ${cls.simpleName} tab") {
            tab = hub.supportFragmentManager.fragments.first().childFragmentManager.fragments.filterIsInstance(cls).firstOrNull { it.view != null }
            tab != null
        }
        return tab!!
    }

    /** The list's bound rows, after laying it out. */
    fun rows(rv: RecyclerView): List<View> {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        return (0 until rv.adapter!!.itemCount).mapNotNull { rv.findViewHolderForAdapterPosition(it)?.itemView }
    }

    /** Row [i] of the list, scrolled into view. */
    fun row(rv: RecyclerView, i: Int): View {
        rv.scrollToPosition(i)
        rows(rv)
        return rv.findViewHolderForAdapterPosition(i)!!.itemView
    }

    fun text(row: View, id: Int): String = row.findViewById<android.widget.TextView>(id).text.toString()

    /** Every text shown in [view]'s tree. */
    fun texts(view: View): List<String> = when (view) {
        is android.widget.TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Whether the app's toast(context, message) showed [message] on [activity] as a snackbar. A snackbar waits for
     * the one shown before it (possibly another screen's) to time out, so time is let pass for a few seconds.
     */
    fun sawSnackbar(activity: Activity, message: String): Boolean {
        fun texts(v: View): List<String> = when {
            v.id == R.id.snackbar_text && v is android.widget.TextView -> listOf(v.text.toString())
            v is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> emptyList()
        }
        repeat(60) {
            if (message in texts(activity.window.decorView)) return true
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        }
        return false
    }

    /** The profile JSON the app keeps as the session's (its preferences are named after app_name). */
    fun storedProfile(): String {
        val app = RuntimeEnvironment.getApplication()
        return app.getSharedPreferences(app.getString(R.string.app_name), android.content.Context.MODE_PRIVATE)
            .getString(`in`.fenbelor.Utils.Constant.KEY_AGENT_PROFILE, "")!!
    }
}
