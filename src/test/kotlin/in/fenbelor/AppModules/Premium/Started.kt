package `in`.fenbelor.AppModules.Premium

import android.app.Activity
import android.content.Intent
import `in`.fenbelor.AppModules.Home.view.HomeActivity
import `in`.fenbelor.TestSession
import `in`.fenbelor.waitFor
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Home after the app's own login, created and resumed but not drawn: drawing it binds the listing tab's rows, which
 * still fail (another part's layout), so the pager's pages are not made.
 */
fun loggedInHome(mobile: String = "9876543210"): HomeActivity =
    Robolectric.buildActivity(HomeActivity::class.java, TestSession.logIn(mobile)).create().start().postCreate(null).resume().get()

/** The next intent [from] started for [target], skipping others it started on the way. */
fun startedFor(from: Activity, target: Class<*>): Intent {
    var found: Intent? = null
    waitFor("${target.simpleName} started") {
        var next = shadowOf(from).nextStartedActivity
        while (next != null && next.component?.className != target.name) next = shadowOf(from).nextStartedActivity
        found = next
        next != null
    }
    return found!!
}

/** Starts the screen [from] started for [target], as Android would. */
fun <T : Activity> open(from: Activity, target: Class<T>): T =
    Robolectric.buildActivity(target, startedFor(from, target)).setup().get()
