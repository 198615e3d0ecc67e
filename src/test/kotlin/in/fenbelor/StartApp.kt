/*
 * Runs the app under Robolectric from its launcher intent and reports the screen it ends on.
 * Before launch, the SharedPreferences are reloaded from session.json, which holds each key as a
 * pair of its value's class simple name and its string form. When the mobile property is set, a
 * login runs first and refreshes that file. After launch, each activity that finishes itself and
 * starts another is replaced by the next one. The last screen's shown TextView texts are printed
 * and its decor view is drawn into screen.png.
 */
package `in`.fenbelor

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (scripts/start.sh), not a test: launches the manifest's launcher activity with the real
 * Application, follows the screens it hands on to, prints the visible texts of the screen it reaches and writes a
 * screenshot. The session the app stores (its SharedPreferences) is kept in target/start/session.json between runs;
 * with -Dfenbelor.start.mobile it first logs in through the login screen with the OTP the stand-in sent.
 */
@RunWith(FenbelorTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    private val dir = File("target/start").apply { mkdirs() }
    private val session = File(dir, "session.json")
    private val prefs get() = RuntimeEnvironment.getApplication().run { getSharedPreferences(getString(R.string.app_name), Context.MODE_PRIVATE) }

    @Test
    fun start() {
        System.getProperty("fenbelor.start.mobile")?.takeIf { it.isNotBlank() }?.let {
            TestSession.logIn(it)
            session.writeText(Gson().toJson(prefs.all.mapValues { (_, v) -> listOf(v!!.javaClass.simpleName, v.toString()) }))
        }
        if (session.exists()) restoreSession()
        val app = RuntimeEnvironment.getApplication()
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var screen: Activity
        do {
            // setup() runs the activity through create, start and resume. The loop goes on only
            // while the built screen is finishing; a screen that starts nothing ends it through
            // the break. For example, a splash that finishes after starting login is followed by a
            // login screen, and that screen is kept.
            screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
            // The condition holds at once, so this idles the main looper a single time and
            // returns.
            waitFor("the screen to settle", 5) { true }
            intent = shadowOf(screen).nextStartedActivity ?: break
        } while (screen.isFinishing)
        // The sleep lets answers on background threads get posted to the main looper, and the idle
        // on the next line then delivers them.
        Thread.sleep(1500)
        waitFor("late answers", 5) { true }
        println("Screen: ${screen.javaClass.name}")
        visibleTexts(screen.window.decorView).forEach { println("  $it") }
        val root = screen.window.decorView
        // The decor view is measured and laid out at the exact bitmap size so the drawing fills
        // all of 1080×1920.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(dir, "screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${File(dir, "screen.png").absolutePath}")
    }

    private fun restoreSession() {
        // The anonymous TypeToken keeps the generic Map type, which Gson needs to build the nested
        // lists.
        val stored: Map<String, List<String>> = Gson().fromJson(session.readText(), object : TypeToken<Map<String, List<String>>>() {}.type)
        val editor = prefs.edit()
        // The stored class name picks the editor method; String and any other name fall to
        // putString.
        stored.forEach { (key, typed) ->
            when (typed[0]) {
                "Integer" -> editor.putInt(key, typed[1].toInt())
                "Long" -> editor.putLong(key, typed[1].toLong())
                "Boolean" -> editor.putBoolean(key, typed[1].toBoolean())
                "Float" -> editor.putFloat(key, typed[1].toFloat())
                else -> editor.putString(key, typed[1])
            }
        }
        // commit() writes synchronously, so the values are in place before the launcher activity
        // reads them.
        editor.commit()
    }

    /**
     * isShown is false when the view or any ancestor is hidden, so a hidden group drops its whole
     * subtree. Newlines are replaced so that each text prints on one line.
     */
    private fun visibleTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString().replace('\n', ' '))
        else -> emptyList()
    }
}
