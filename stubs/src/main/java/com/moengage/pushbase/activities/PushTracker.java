// Stand-in for the MoEngage SDK 10.4 (com.moengage:moe-android-sdk, not served): the invisible screen a notification click opens: starts
// LogNotificationClickTask and hands the payload to the PushMessageListener's onHandleRedirection; a snooze click instead shows
// the notification again an hour later. Needs an <activity> entry in the app manifest.
package com.moengage.pushbase.activities;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationManagerCompat;

import com.moengage.core.MoECallbacks;
import com.moengage.core.executor.TaskManager;
import com.moengage.pushbase.MoEPushHelper;
import com.moengage.pushbase.MoEPushReceiver;
import com.moengage.pushbase.push.MoEngageNotificationUtils;
import com.moengage.pushbase.push.task.LogNotificationClickTask;

public class PushTracker extends Activity {
    private static final long SNOOZE_MILLIS = 60 * 60 * 1000L;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Bundle payload = intent.getExtras();
        if (payload != null) {
            int notificationId = payload.getInt(MoEngageNotificationUtils.EXTRA_NOTIFICATION_ID, -1);
            if (notificationId != -1) NotificationManagerCompat.from(this).cancel(notificationId);
            if (MoEngageNotificationUtils.ACTION_SNOOZE.equals(intent.getAction())) {
                snooze(payload, notificationId);
            } else {
                TaskManager.getInstance().startTask(new LogNotificationClickTask(this, intent,
                        MoECallbacks.getInstance().isAppInBackground()));
                MoEPushHelper.getInstance().getMessageListener().onHandleRedirection(this, payload);
            }
        }
        finish();
    }

    private void snooze(Bundle payload, int notificationId) {
        Intent renotify = new Intent(this, MoEPushReceiver.class).setAction(MoEngageNotificationUtils.ACTION_RENOTIFY);
        renotify.putExtras(payload);
        renotify.putExtra(MoEngageNotificationUtils.EXTRA_RE_NOTIFY, true);
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0);
        PendingIntent pending = PendingIntent.getBroadcast(this, notificationId, renotify, flags);
        AlarmManager alarmManager = getSystemService(AlarmManager.class);
        if (alarmManager != null) alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + SNOOZE_MILLIS, pending);
    }
}
