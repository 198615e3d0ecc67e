// Stand-in for the MoEngage SDK 10.4 (com.moengage:moe-android-sdk, not served): notification helpers: channels, the click and
// snooze intents (both open PushTracker), re-notification and the local inbox (a clicked push's message is marked read).
package com.moengage.pushbase.push;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.moengage.addon.inbox.InboxStore;
import com.moengage.core.MoEUtils;
import com.moengage.pushbase.activities.PushTracker;

public final class MoEngageNotificationUtils {
    public static final String EXTRA_NOTIFICATION_ID = "MOE_NOTIFICATION_ID";
    public static final String EXTRA_RE_NOTIFY = "moe_re_notify";
    public static final String ACTION_SNOOZE = "MOE_ACTION_SNOOZE";
    public static final String ACTION_RENOTIFY = "MOE_ACTION_RENOTIFY";

    private MoEngageNotificationUtils() {}

    /** True for a notification shown again after a snooze. */
    public static boolean isReNotification(Bundle payload) {
        return payload != null && payload.getBoolean(EXTRA_RE_NOTIFY, false);
    }

    public static boolean isNotificationChannelExists(Context context, String channelId) {
        if (Build.VERSION.SDK_INT < 26) return true;
        if (MoEUtils.isEmptyString(channelId)) return false;
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        return manager != null && manager.getNotificationChannel(channelId) != null;
    }

    public static void createChannelIfRequired(Context context, String channelId, String channelName,
                                               boolean shouldVibrate, boolean hasSound) {
        if (Build.VERSION.SDK_INT < 26 || isNotificationChannelExists(context, channelId)) return;
        NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);
        channel.enableVibration(shouldVibrate);
        if (!hasSound) channel.setSound(null, null);
        context.getSystemService(NotificationManager.class).createNotificationChannel(channel);
    }

    public static Intent getRedirectIntent(Context context, Bundle payload, int notificationId) {
        Intent intent = new Intent(context, PushTracker.class);
        if (payload != null) intent.putExtras(payload);
        intent.putExtra(EXTRA_NOTIFICATION_ID, notificationId);
        intent.setAction("" + System.nanoTime());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    public static Intent getIntentForSnooze(Context context, Bundle payload, int notificationId) {
        Intent intent = getRedirectIntent(context, payload, notificationId);
        intent.setAction(ACTION_SNOOZE);
        return intent;
    }

    public static void logNotificationClick(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras == null) return;
        InboxStore.getInstance(context).markClicked(extras.getString("gcm_campaign_id", ""));
    }

    public static void addNotificationToInboxIfRequired(Context context, Bundle payload) {
        if ("true".equals(payload.getString("gcm_inbox_skip"))) return;
        InboxStore.getInstance(context).add(payload);
    }
}
