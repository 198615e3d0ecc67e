package `in`.fenbelor.AppModules.AddListing

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import `in`.fenbelor.AppModules.AddListing.view.ActivityAddListing
import `in`.fenbelor.AppModules.AddListing.view.ActivityListingPreview
import `in`.fenbelor.AppModules.ListingDetails.view.ListingDetailsActivity
import `in`.fenbelor.R
import `in`.fenbelor.Utils.Constant
import `in`.fenbelor.TestSession
import `in`.fenbelor.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** What several listing job tests do: reach Home, follow a started activity, tap list rows, add a listing. */
object ListingTestKit {
    /** Logs in; returns the app, from which the callers' intents are built. */
    fun logIn(mobile: String = "9876543210"): Application {
        TestSession.logIn(mobile)
        return RuntimeEnvironment.getApplication()
    }

    fun <T : Activity> open(intent: Intent): T =
        @Suppress("UNCHECKED_CAST")
        (Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get())

    /** The add-listing form as Home's add-listing button (FloatingButtonClickListener) opens it for an Indian agent. */
    fun addListingForm(app: Application, requirementType: Int = Constant.REQUIREMENT_TYPE_PROPERTY): ActivityAddListing =
        open(Intent(app, ActivityAddListing::class.java).putExtra("REQUIREMENT_TYPE", requirementType))

    /** The activity [from] started, checked to be [cls], set up as Android would. */
    fun <T : Activity> next(from: Activity, cls: Class<T>): T {
        var intent: Intent? = null
        waitFor("${cls.simpleName} started") { intent = shadowOf(from).nextStartedActivity; intent != null }
        assertEquals(cls.name, intent!!.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    fun startedIntent(from: Activity): Intent {
        var intent: Intent? = null
        try {
            waitFor("an activity started") { intent = shadowOf(from).nextStartedActivity; intent != null }
        } catch (e: AssertionError) {
            throw AssertionError("${e.message}; last toast: ${ShadowToast.getTextOfLatestToast()}")
        }
        return intent!!
    }

    fun RecyclerView.row(position: Int): View {
        scrollToPosition(position)
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Every text shown under [view] (TextViews, buttons, fields). */
    fun texts(view: View): List<String> = when (view) {
        is android.widget.TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun shows(activity: Activity, text: String) = texts(activity.window.decorView).any { it.contains(text) }

    /**
     * Lets the backend answers still on their way arrive while this test's app is alive (call it @After): a late
     * answer would otherwise reach the next test's app.
     */
    fun settle() {
        repeat(60) { shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(25) }
    }

    /**
     * FileProvider keeps the roots of the first app of the test run in a static cache; each test's app has its own
     * data directory, so the cache is emptied before a share.
     */
    fun freshFileProvider() {
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    /** A finger's tap on the middle of [view], sent to its window laid out as a 1080x1920 screen: it lands on what is drawn there. */
    fun tap(view: View) {
        val root = view.rootView
        view.requestLayout()   // lays out again what a test laid out by hand
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        assertTrue("$view at $x,$y is on the screen", view.isShown && view.width > 0 && view.height > 0 && y in 0f..1920f)
        val time = android.os.SystemClock.uptimeMillis()
        for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP)) {
            android.view.MotionEvent.obtain(time, time, action, x, y, 0).also { root.dispatchTouchEvent(it) }.recycle()
        }
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /** Lets [millis] pass on the main looper (debounced searches run after a delay). */
    fun later(millis: Long = 1000) = shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis))

    fun RecyclerView.count() = adapter?.itemCount ?: 0

    /** Spinners under [group], in layout order. */
    fun spinners(group: ViewGroup): List<Spinner> = (0 until group.childCount).flatMap {
        when (val child = group.getChildAt(it)) {
            is Spinner -> listOf(child)
            is ViewGroup -> spinners(child)
            else -> emptyList()
        }
    }

    inline fun <reified T : DialogFragment> shownSheet(activity: FragmentActivity, tag: String): T {
        var sheet: T? = null
        waitFor("sheet $tag") { sheet = activity.supportFragmentManager.findFragmentByTag(tag) as? T; sheet?.dialog != null }
        return sheet!!
    }

    /**
     * On the add-listing form (Sale and Residential preselected): an apartment in the first locality the search
     * offers, with 3 bedrooms, 2 bathrooms, [area] sq.ft. for [price], and a description.
     */
    fun fillApartment(form: ActivityAddListing, price: String, area: String = "1450", description: String = "Corner flat facing the park") {
        val types = form.findViewById<RecyclerView>(R.id.propertyTypeContainer)
        waitFor("property types") { types.count() > 0 }
        types.row(0).performClick()
        form.findViewById<View>(R.id.autoLocationAutocomplete).performClick()
        val search = shownSheet<DialogFragment>(form, "Locality")
        val results = search.dialog!!.findViewById<RecyclerView>(R.id.bottomSheetRV)
        waitFor("localities") { results.count() > 0 }
        results.row(0).performClick()
        waitFor("locality chosen") { form.binding.autoLocationAutocomplete.text!!.isNotEmpty() }
        val (bedrooms, bathrooms) = spinners(form.binding.bedroomAttributeContainer)
        bedrooms.setSelection(3)
        bathrooms.setSelection(2)
        form.binding.edtSize.setText(area)
        form.binding.edtOverallPrice.setText(price)
        form.binding.edtDescription.setText(description)
        waitFor("form bound") { true }
    }

    /** Adds an apartment through the form; returns the intent of the publish preview the form then opens. */
    fun addApartment(app: Application, price: String, description: String = "Corner flat facing the park"): Intent {
        val form = addListingForm(app)
        fillApartment(form, price = price, description = description)
        form.binding.btnRequestSave.performClick()
        val preview = startedIntent(form)
        assertEquals(ActivityListingPreview::class.java.name, preview.component!!.className)
        return preview
    }

    /** The details of a listing as its callers open them (Constant.ATTR_PROPERTY_ID). */
    fun details(app: Application, propertyId: String): ListingDetailsActivity =
        open<ListingDetailsActivity>(Intent(app, ListingDetailsActivity::class.java).putExtra(Constant.ATTR_PROPERTY_ID, propertyId))
            .also { d -> waitFor("the listing details") { d.findViewById<View>(R.id.listingDescriptionText).let { it is android.widget.TextView && it.text.isNotEmpty() } } }
}
