// Stand-in for the MoEngage SDK 10.4 (com.moengage:moe-android-sdk, not served): the interface of the optional rich-notification module
// (loaded by name by RichNotificationManager in the tree; the module is not part of this app).
package com.moengage.pushbase.richnotification;

import android.content.Context;

import com.moengage.pushbase.model.NotificationMetaData;
import com.moengage.pushbase.model.NotificationPayload;

public interface RichNotificationHandler {
    boolean isTemplateSupported(NotificationPayload payload);

    boolean buildTemplate(Context context, NotificationMetaData metaData);
}
