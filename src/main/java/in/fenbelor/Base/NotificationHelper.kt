package `in`.fenbelor.Base

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build

/**
 * Sets up the app's default notification channel ("moe_default_channel", the channel push
 * notifications fall back to when theirs does not exist on the device) when it is created.
 */
class NotificationHelper(context: Application) {

    val notificationManager: NotificationManager =
        context.getSystemService(Application.NOTIFICATION_SERVICE) as NotificationManager

    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
            notificationManager.getNotificationChannel(DEFAULT_CHANNEL_ID) == null
        ) {
            val channel = NotificationChannel(DEFAULT_CHANNEL_ID, DEFAULT_CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT)
            notificationManager.createNotificationChannel(channel)
        }
    }

    companion object {
        const val DEFAULT_CHANNEL_ID = "moe_default_channel"
        const val DEFAULT_CHANNEL_NAME = "General"
    }
}
