// Stand-in for the MoEngage SDK 10.4 (com.moengage:moe-android-sdk, not served): the push broadcast receiver: removes a notification when
// its auto-dismiss time comes and shows a snoozed notification again.
package com.moengage.pushbase;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.NotificationManagerCompat;

import com.moengage.core.Logger;
import com.moengage.pushbase.push.MoEngageNotificationUtils;

public class MoEPushReceiver extends BroadcastReceiver {
    @Override public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Logger.v("MoEPushReceiver onReceive() : " + action);
        if ("MOE_ACTION_NOTIFICATION_AUTO_DISMISS".equals(action)) {
            int id = intent.getIntExtra("MOE_ACTION_NOTIFICATION_AUTO_DISMISS", -1);
            if (id != -1) NotificationManagerCompat.from(context).cancel(id);
        } else if (MoEngageNotificationUtils.ACTION_RENOTIFY.equals(action)) {
            Bundle extras = intent.getExtras();
            if (extras != null) MoEPushHelper.getInstance().getMessageListener().onMessageReceived(context, extras);
        }
    }
}
