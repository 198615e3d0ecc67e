// Stand-in for the MoEngage SDK 10.4 (com.moengage:moe-android-sdk, not served): the service told when the user clears a notification.
package com.moengage.pushbase.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.moengage.core.Logger;
import com.moengage.core.MoEDispatcher;

import org.json.JSONException;
import org.json.JSONObject;

public class MoEPushWorker extends Service {
    @Override public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && "ACTION_NOTIFICATION_CLEARED".equals(intent.getAction())) {
            JSONObject attributes = new JSONObject();
            try {
                attributes.put("gcm_campaign_id", intent.getStringExtra("gcm_campaign_id"));
            } catch (JSONException e) {
                Logger.e("MoEPushWorker onStartCommand() : ", e);
            }
            MoEDispatcher.getInstance(this).trackEvent("NOTIFICATION_CLEARED_MOE", attributes);
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override public IBinder onBind(Intent intent) {
        return null;
    }
}
