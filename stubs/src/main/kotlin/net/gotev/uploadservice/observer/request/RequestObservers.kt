// Stand-in for net.gotev:uploadservice 4.x request observers (not served): the delegate interface, the app-wide
// GlobalRequestObserver and the lifecycle-bound RequestObserver that follows one upload.
package net.gotev.uploadservice.observer.request

import android.app.Application
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import net.gotev.uploadservice.UploadEvents
import net.gotev.uploadservice.data.UploadInfo
import net.gotev.uploadservice.network.ServerResponse
import net.gotev.uploadservice.protocols.multipart.MultipartUploadRequest

interface RequestObserverDelegate {
    /** Bytes sent so far, called repeatedly while the upload runs. */
    fun onProgress(context: Context, uploadInfo: UploadInfo)

    /** The server answered with a status below 400. */
    fun onSuccess(context: Context, uploadInfo: UploadInfo, serverResponse: ServerResponse)

    /** The upload failed: network error, or an UploadError holding the server's error answer. */
    fun onError(context: Context, uploadInfo: UploadInfo, exception: Throwable)

    /** Last event of an upload, after onSuccess or onError. */
    fun onCompleted(context: Context, uploadInfo: UploadInfo)

    /** The followed upload finished while the observer was not registered (its screen was paused). */
    fun onCompletedWhileNotObserving()
}

/** Receives the events of every upload for as long as the application lives. */
class GlobalRequestObserver(
    private val application: Application,
    override val delegate: RequestObserverDelegate,
    private val shouldAcceptEventsFrom: (UploadInfo) -> Boolean = { true }
) : UploadEvents.Listener {
    override val owner: Context
        get() = application

    init {
        register()
    }

    override fun accepts(info: UploadInfo): Boolean = shouldAcceptEventsFrom(info)

    fun register() = UploadEvents.register(this)

    fun unregister() = UploadEvents.unregister(this)
}

/** Receives the events of the upload it subscribed to while [lifecycleOwner] is resumed. */
class RequestObserver(
    context: Context,
    lifecycleOwner: LifecycleOwner,
    override val delegate: RequestObserverDelegate,
    private val shouldAcceptEventsFrom: (UploadInfo) -> Boolean = { true }
) : UploadEvents.Listener {
    override val owner: Context = context.applicationContext
    private var subscribedUploadId: String? = null
    private var completed = false
    private var completedWhileAway = false
    private var registered = false

    init {
        lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> register()
                Lifecycle.Event.ON_PAUSE -> unregister()
                else -> Unit
            }
        })
    }

    override fun accepts(info: UploadInfo): Boolean {
        val id = subscribedUploadId
        return (id == null || id == info.uploadId) && shouldAcceptEventsFrom(info)
    }

    override fun onEventDelivered(info: UploadInfo, completed: Boolean) {
        if (completed && info.uploadId == subscribedUploadId) this.completed = true
    }

    /** Starts [request] and follows only its events. */
    fun subscribe(request: MultipartUploadRequest) {
        completed = false
        completedWhileAway = false
        subscribedUploadId = request.startUpload()
        request.onFinished = { id ->
            if (id == subscribedUploadId && !registered && !completed) completedWhileAway = true
        }
    }

    fun register() {
        registered = true
        UploadEvents.register(this)
        if (completedWhileAway) {
            completedWhileAway = false
            completed = true
            delegate.onCompletedWhileNotObserving()
        }
    }

    fun unregister() {
        registered = false
        UploadEvents.unregister(this)
    }
}
