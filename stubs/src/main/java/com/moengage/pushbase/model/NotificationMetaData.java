// Stand-in for the MoEngage SDK 10.4 (com.moengage:moe-android-sdk, not served): what a rich-notification template is built from.
package com.moengage.pushbase.model;

import androidx.core.app.NotificationCompat;

public class NotificationMetaData {
    public final NotificationPayload payload;
    public final NotificationCompat.Builder notificationBuilder;
    public final int notificationId;

    public NotificationMetaData(NotificationPayload payload, NotificationCompat.Builder notificationBuilder, int notificationId) {
        this.payload = payload;
        this.notificationBuilder = notificationBuilder;
        this.notificationId = notificationId;
    }
}
