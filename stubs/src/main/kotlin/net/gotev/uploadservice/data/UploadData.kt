// Stand-in for net.gotev:uploadservice 4.x data classes (not served): the state of one upload and the
// notification settings a request carries.
package net.gotev.uploadservice.data

import android.app.PendingIntent
import android.graphics.Bitmap
import androidx.core.app.NotificationCompat
import java.util.Locale

class UploadInfo(
    val uploadId: String,
    val startTime: Long,
    val uploadedBytes: Long,
    val totalBytes: Long,
    val numberOfRetries: Int,
    val totalFiles: Int,
    val successfullyUploadedFiles: Int
) {
    val elapsedTime: Long
        get() = System.currentTimeMillis() - startTime

    val elapsedTimeString: String
        get() {
            val seconds = elapsedTime / 1000
            return if (seconds < 60) "$seconds s" else "${seconds / 60} min ${seconds % 60} s"
        }

    /** Kilobits per second over the whole upload so far. */
    val uploadRate: Double
        get() {
            val ms = elapsedTime
            return if (ms <= 0) 0.0 else uploadedBytes * 8.0 / ms
        }

    val uploadRateString: String
        get() = String.format(Locale.US, "%.1f kbit/s", uploadRate)

    val progressPercent: Int
        get() = if (totalBytes <= 0) 0 else (uploadedBytes * 100 / totalBytes).toInt()

    override fun toString(): String =
        "UploadInfo(uploadId=$uploadId, uploaded=$uploadedBytes/$totalBytes, retries=$numberOfRetries)"
}

class UploadNotificationAction(
    val icon: Int,
    val title: CharSequence,
    val intent: PendingIntent
)

class UploadNotificationStatusConfig(
    val title: String,
    val message: String,
    val iconResourceID: Int = android.R.drawable.ic_menu_upload,
    val iconColorResourceID: Int = NotificationCompat.COLOR_DEFAULT,
    val largeIcon: Bitmap? = null,
    val clickIntent: PendingIntent? = null,
    val actions: ArrayList<UploadNotificationAction> = ArrayList(),
    val clearOnAction: Boolean = false,
    val autoClear: Boolean = false
)

class UploadNotificationConfig(
    val notificationChannelId: String,
    val isRingToneEnabled: Boolean,
    val progress: UploadNotificationStatusConfig,
    val success: UploadNotificationStatusConfig,
    val error: UploadNotificationStatusConfig,
    val cancelled: UploadNotificationStatusConfig
)
