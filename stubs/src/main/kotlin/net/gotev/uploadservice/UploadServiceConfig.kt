// Stand-in for net.gotev:uploadservice 4.x UploadServiceConfig (not served): the settings uploads run with, and
// the in-process event hub that carries upload progress and results to the registered observers.
package net.gotev.uploadservice

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import net.gotev.uploadservice.data.UploadInfo
import net.gotev.uploadservice.network.ServerResponse
import net.gotev.uploadservice.observer.request.RequestObserverDelegate
import okhttp3.OkHttpClient
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

object UploadServiceConfig {
    private var appContext: Context? = null

    /** Channel used when a request has no notification config of its own. */
    @JvmStatic
    var defaultNotificationChannel: String? = null
        private set

    @JvmStatic
    var isDebug: Boolean = false
        private set

    /** Uploads run one at a time per thread of this pool, away from the main thread. */
    @JvmStatic
    val threadPool: ExecutorService by lazy { Executors.newFixedThreadPool(2) }

    @JvmStatic
    val httpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build()
    }

    @JvmStatic
    fun initialize(context: Application, defaultNotificationChannel: String, debug: Boolean) {
        appContext = context
        UploadEvents.dropListenersOfOtherApps(context)
        this.defaultNotificationChannel = defaultNotificationChannel
        isDebug = debug
    }

    internal fun requireContext(fallback: Context): Context = appContext ?: fallback.applicationContext
}

/** Delivers each upload event, on the main thread, to every observer registered at that moment. */
internal object UploadEvents {
    interface Listener {
        /** The application the listener belongs to. */
        val owner: Context
        fun accepts(info: UploadInfo): Boolean
        val delegate: RequestObserverDelegate
        fun onEventDelivered(info: UploadInfo, completed: Boolean) {}
    }

    private val listeners = CopyOnWriteArrayList<Listener>()
    private val main = Handler(Looper.getMainLooper())

    fun register(listener: Listener) {
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    fun unregister(listener: Listener) {
        listeners.remove(listener)
    }

    /** A new Application (a new process, or a new Robolectric test) drops the observers of the previous one. */
    fun dropListenersOfOtherApps(application: Application) {
        listeners.removeAll { it.owner !== application }
    }

    fun progress(context: Context, info: UploadInfo) = dispatch(info, false) { it.onProgress(context, info) }

    fun success(context: Context, info: UploadInfo, response: ServerResponse) =
        dispatch(info, false) { it.onSuccess(context, info, response) }

    fun error(context: Context, info: UploadInfo, exception: Throwable) =
        dispatch(info, false) { it.onError(context, info, exception) }

    fun completed(context: Context, info: UploadInfo) = dispatch(info, true) { it.onCompleted(context, info) }

    private fun dispatch(info: UploadInfo, completed: Boolean, call: (RequestObserverDelegate) -> Unit) {
        main.post {
            for (listener in listeners) {
                if (!listener.accepts(info)) continue
                call(listener.delegate)
                listener.onEventDelivered(info, completed)
            }
        }
    }
}
