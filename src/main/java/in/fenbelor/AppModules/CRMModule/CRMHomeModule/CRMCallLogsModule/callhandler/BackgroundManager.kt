/*
 * Counts started activities through the application's lifecycle callbacks. A count going from 0 to
 * 1 notifies every listener of the foreground, and a count going from 1 to 0 notifies them of the
 * background. Listeners are only ever added. The companion get() keeps one instance.
 */
package `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMCallLogsModule.callhandler

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Tells its listeners when the app comes to the foreground (its first activity starts) and when it goes
 * to the background (its last started activity stops). One instance per Application.
 */
class BackgroundManager private constructor(application: Application) : Application.ActivityLifecycleCallbacks {

    interface Listener {
        fun onBecameForeground()
        fun onBecameBackground()
    }

    private val listeners = ArrayList<Listener>()
    /**
     * Android starts the next activity before it stops the previous one, so switching between
     * activities keeps this above zero and fires nothing.
     */
    private var startedActivities = 0

    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    fun addListener(listener: Listener) {
        listeners.add(listener)
    }

    override fun onActivityStarted(activity: Activity) {
        // The post-increment compares the old value, so only the first start fires. Iterating over
        // a copy lets a listener add listeners while events are being sent.
        if (startedActivities++ == 0) listeners.toList().forEach { it.onBecameForeground() }
    }

    override fun onActivityStopped(activity: Activity) {
        // The pre-decrement compares the new value, so the event fires when the last started
        // activity stops.
        if (--startedActivities == 0) listeners.toList().forEach { it.onBecameBackground() }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        private var instance: BackgroundManager? = null

        /**
         * Only the first call's application is registered; later calls ignore their argument and
         * return the stored instance.
         */
        @JvmStatic
        fun get(application: Application): BackgroundManager =
            instance ?: BackgroundManager(application).also { instance = it }
    }
}
