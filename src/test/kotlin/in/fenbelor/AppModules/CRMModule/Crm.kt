package `in`.fenbelor.AppModules.CRMModule

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import org.robolectric.shadows.ShadowDialog
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import `in`.fenbelor.AppModules.Home.view.HomeActivity
import `in`.fenbelor.R
import `in`.fenbelor.TestSession
import `in`.fenbelor.waitFor
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** What several CRM / lead / deal job tests share: a logged-in session with Home's settings, started screens, bound rows, dialogs. */
object Crm {
    fun prefs() = RuntimeEnvironment.getApplication().let { it.getSharedPreferences(it.getString(R.string.app_name), Context.MODE_PRIVATE) }

    /**
     * Logs in and opens Home; waits until it has stored the premium settings (the "crm" key) and the listing master
     * data, then closes it: the screens under test are started with the intents Home's cards and side menu build.
     * Home's own pages do not lay out yet (a ViewPager2 page that doesn't fill it, listing rows without their header
     * views; reported to the Home part): what Home throws while laying those out is set aside here, nothing else.
     */
    fun home(mobile: String = "9876543210") {
        val home = Robolectric.buildActivity(HomeActivity::class.java, TestSession.logIn(mobile))
        homeFault { home.setup() }
        val end = System.currentTimeMillis() + 15000
        while (prefs().getString("premiumMaster", "")!!.isEmpty() || prefs().getString("masterData", "")!!.isEmpty()) {
            homeFault { shadowOf(Looper.getMainLooper()).idle() }
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for Home's settings")
            Thread.sleep(20)
        }
        homeFault { home.pause().stop().destroy() }
        homeFault { shadowOf(Looper.getMainLooper()).idle() }
    }

    private fun homeFault(step: () -> Unit) {
        try {
            step()
        } catch (e: RuntimeException) {
            val trace = "$e ${e.stackTrace.joinToString()}"
            if (!trace.contains("ListListingAdapter") && !trace.contains("Pages must fill the whole ViewPager2")) throw e
        }
    }

    /** Builds [screen] from the plain intent its Home / side-menu callers build. */
    fun <T : Activity> launch(screen: Class<T>): T =
        Robolectric.buildActivity(screen, Intent(RuntimeEnvironment.getApplication(), screen)).setup().get()

    /** Builds the [screen] [from] started (other screens it started on the way, e.g. Home's prompts, are passed over). */
    fun <T : Activity> started(from: Activity, screen: Class<T>): T {
        var next: Intent? = null
        waitFor("${screen.simpleName} to start") { next = shadowOf(from).nextStartedActivity; next?.component?.className == screen.name }
        return Robolectric.buildActivity(screen, next).setup().get()
    }

    /** The bound rows of a list, laid out as on a phone screen. */
    fun rows(rv: RecyclerView): List<View> {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920 * 4, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920 * 4)
        return (0 until rv.adapter!!.itemCount).mapNotNull { rv.findViewHolderForAdapterPosition(it)?.itemView }
    }

    /** The app's dialogs are appcompat AlertDialogs: the latest one shown, with its message. */
    fun dialog(): AlertDialog? = ShadowDialog.getLatestDialog() as? AlertDialog

    fun dialogMessage(): String? = dialog()?.takeIf { it.isShowing }?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /** A view under [root] showing exactly [text]. */
    fun withText(root: View, text: String): View? = when {
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { withText(root.getChildAt(it), text) }
        else -> null
    }

    /** Ticks the option showing [text] in one of the lead details' two-column option lists. */
    fun tick(list: ViewGroup, text: String) {
        val label = withText(list, text)!!
        val row = label.parent as ViewGroup
        row.findViewById<View>(if (label.id == R.id.rb1) R.id.ll_rb_1 else R.id.ll_rb_2).performClick()
    }

    /** Picks the next interaction's date and time (today, now) with the lead details' two pickers. */
    fun pickNextInteraction(details: Activity) {
        details.findViewById<View>(R.id.datePicker).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        details.findViewById<View>(R.id.timePicker).performClick()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()                 // the dialogs hand their picks on through the looper
    }

    fun texts(rv: RecyclerView, id: Int): List<String> = rows(rv).map { it.findViewById<TextView>(id).text.toString() }
}
