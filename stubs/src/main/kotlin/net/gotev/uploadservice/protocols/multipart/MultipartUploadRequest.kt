// Stand-in for net.gotev:uploadservice 4.x MultipartUploadRequest (not served): sends a multipart/form-data POST
// over OkHttp on a background thread, shows the request's notifications and reports progress, success, error and
// completion to the registered observers.
package net.gotev.uploadservice.protocols.multipart

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.webkit.MimeTypeMap
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.LifecycleOwner
import net.gotev.uploadservice.UploadEvents
import net.gotev.uploadservice.UploadServiceConfig
import net.gotev.uploadservice.data.UploadInfo
import net.gotev.uploadservice.data.UploadNotificationConfig
import net.gotev.uploadservice.data.UploadNotificationStatusConfig
import net.gotev.uploadservice.exceptions.UploadError
import net.gotev.uploadservice.network.ServerResponse
import net.gotev.uploadservice.observer.request.RequestObserver
import net.gotev.uploadservice.observer.request.RequestObserverDelegate
import net.gotev.uploadservice.placeholders.Placeholder
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.buffer
import java.io.File
import java.io.IOException
import java.util.UUID

class MultipartUploadRequest(context: Context, private val serverUrl: String) {
    private val context: Context = UploadServiceConfig.requireContext(context)
    private val uploadId: String = UUID.randomUUID().toString()
    private val parameters = ArrayList<Pair<String, String>>()
    private val headers = ArrayList<Pair<String, String>>()
    private val files = ArrayList<FilePart>()
    private var notificationConfig: ((Context, String) -> UploadNotificationConfig)? = null
    private var maxRetries = 3

    /** Told, on the main thread, when this upload has finished (after onCompleted went out). */
    internal var onFinished: ((String) -> Unit)? = null

    private class FilePart(val path: String, val parameterName: String, val fileName: String, val contentType: String)

    fun addParameter(name: String, value: String): MultipartUploadRequest = apply { parameters.add(name to value) }

    fun addHeader(headerName: String, headerValue: String): MultipartUploadRequest =
        apply { headers.add(headerName to headerValue) }

    fun setNotificationConfig(config: (context: Context, uploadId: String) -> UploadNotificationConfig): MultipartUploadRequest =
        apply { notificationConfig = config }

    fun setMaxRetries(maxRetries: Int): MultipartUploadRequest = apply { this.maxRetries = maxOf(0, maxRetries) }

    fun addFileToUpload(
        filePath: String,
        parameterName: String,
        fileName: String? = null,
        contentType: String? = null
    ): MultipartUploadRequest = apply {
        val file = File(filePath)
        require(file.isFile) { "Can't read the file to upload: $filePath" }
        val type = contentType ?: MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension(file.extension.lowercase()) ?: "application/octet-stream"
        files.add(FilePart(filePath, parameterName, fileName ?: file.name, type))
    }

    /** Starts the upload in the background and returns its id. */
    fun startUpload(): String {
        // In this stub the upload runs on UploadServiceConfig.threadPool inside the calling
        // process with no service, unlike the library, which hands the request to its own
        // foreground upload service.
        UploadServiceConfig.threadPool.execute { run() }
        return uploadId
    }

    /** Starts the upload and follows it with a [RequestObserver] bound to [lifecycleOwner]. */
    fun subscribe(context: Context, lifecycleOwner: LifecycleOwner, delegate: RequestObserverDelegate): RequestObserver =
        RequestObserver(context, lifecycleOwner, delegate).apply { subscribe(this@MultipartUploadRequest) }

    override fun toString(): String =
        "MultipartUploadRequest(id=$uploadId, url=$serverUrl, parameters=${parameters.map { it.first }}, " +
            "files=${files.map { it.parameterName + "=" + it.path }})"

    private fun run() {
        val startTime = System.currentTimeMillis()
        // Without setNotificationConfig this stub posts no notification at all, whereas the
        // library falls back to its default notification config factory.
        val config = notificationConfig?.invoke(context, uploadId)
        var retries = 0
        var lastInfo = info(startTime, 0, 0, retries, 0)
        while (true) {
            try {
                val response = send(startTime, retries, config) { lastInfo = it }
                lastInfo = info(startTime, lastInfo.totalBytes, lastInfo.totalBytes, retries, files.size)
                if (response.isSuccessful) {
                    notify(config?.success, config, lastInfo, ongoing = false)
                    UploadEvents.success(context, lastInfo, response)
                } else {
                    notify(config?.error, config, lastInfo, ongoing = false)
                    UploadEvents.error(context, lastInfo, UploadError(response))
                }
                break
            } catch (e: IOException) {
                // This stub starts a failed attempt again at once, while the library waits between
                // retries under its retry policy, with a wait that grows after each retry.
                if (retries < maxRetries) {
                    retries++
                    Log.w(TAG, "upload $uploadId failed, retry $retries of $maxRetries", e)
                    continue
                }
                notify(config?.error, config, lastInfo, ongoing = false)
                UploadEvents.error(context, lastInfo, e)
                break
            }
        }
        UploadEvents.completed(context, lastInfo)
        val done = onFinished
        if (done != null) Handler(Looper.getMainLooper()).post { done(uploadId) }
    }

    private fun send(
        startTime: Long,
        retries: Int,
        config: UploadNotificationConfig?,
        onInfo: (UploadInfo) -> Unit
    ): ServerResponse {
        val body = MultipartBody.Builder().setType(MultipartBody.FORM).apply {
            parameters.forEach { (name, value) -> addFormDataPart(name, value) }
            files.forEach { part ->
                addFormDataPart(part.parameterName, part.fileName, File(part.path).asRequestBody(part.contentType.toMediaTypeOrNull()))
            }
        }.build()
        val total = body.contentLength()
        var lastReport = 0L
        val counting = CountingBody(body) { sent ->
            val now = System.currentTimeMillis()
            val info = info(startTime, sent, total, retries, 0)
            onInfo(info)
            if (now - lastReport >= PROGRESS_INTERVAL_MS || sent == total) {
                lastReport = now
                notify(config?.progress, config, info, ongoing = true)
                UploadEvents.progress(context, info)
            }
        }
        val request = Request.Builder().url(serverUrl).post(counting).apply {
            headers.forEach { (name, value) -> addHeader(name, value) }
        }.build()
        UploadServiceConfig.httpClient.newCall(request).execute().use { response ->
            val responseHeaders = LinkedHashMap<String, String>()
            for (name in response.headers.names()) responseHeaders[name] = response.header(name) ?: ""
            return ServerResponse(response.code, response.body?.bytes() ?: ByteArray(0), responseHeaders)
        }
    }

    private fun info(startTime: Long, sent: Long, total: Long, retries: Int, uploadedFiles: Int) =
        UploadInfo(uploadId, startTime, sent, total, retries, files.size, uploadedFiles)

    @SuppressLint("MissingPermission")
    private fun notify(status: UploadNotificationStatusConfig?, config: UploadNotificationConfig?, info: UploadInfo, ongoing: Boolean) {
        if (status == null || config == null) return
        val manager = NotificationManagerCompat.from(context)
        val id = uploadId.hashCode()
        if (!ongoing && status.autoClear) {
            manager.cancel(id)
            return
        }
        val builder = NotificationCompat.Builder(context, config.notificationChannelId)
            .setContentTitle(Placeholder.replace(status.title, info))
            .setContentText(Placeholder.replace(status.message, info))
            .setSmallIcon(status.iconResourceID)
            .setColor(status.iconColorResourceID)
            .setLargeIcon(status.largeIcon)
            .setContentIntent(status.clickIntent)
            .setOngoing(ongoing)
            .setOnlyAlertOnce(true)
            .setAutoCancel(status.clearOnAction)
        if (ongoing) builder.setProgress(100, info.progressPercent, info.totalBytes <= 0)
        else if (config.isRingToneEnabled) builder.setDefaults(NotificationCompat.DEFAULT_SOUND)
        status.actions.forEach { builder.addAction(it.icon, it.title, it.intent) }
        manager.notify(id, builder.build())
    }

    /** Counts the bytes OkHttp writes, so progress follows what has really been sent. */
    private class CountingBody(private val delegate: RequestBody, private val onSent: (Long) -> Unit) : RequestBody() {
        override fun contentType(): MediaType? = delegate.contentType()

        override fun contentLength(): Long = delegate.contentLength()

        override fun writeTo(sink: BufferedSink) {
            var sent = 0L
            val counting = object : ForwardingSink(sink) {
                override fun write(source: Buffer, byteCount: Long) {
                    super.write(source, byteCount)
                    sent += byteCount
                    onSent(sent)
                }
            }.buffer()
            delegate.writeTo(counting)
            counting.flush()
        }
    }

    private companion object {
        const val TAG = "UploadService"
        const val PROGRESS_INTERVAL_MS = 300L
    }
}
