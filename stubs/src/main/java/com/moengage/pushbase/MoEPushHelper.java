// Stand-in for the MoEngage SDK 10.4 (com.moengage:moe-android-sdk, not served): the push entry point: holds the app's
// PushMessageListener and hands MoEngage push payloads to it.
package com.moengage.pushbase;

import android.content.Context;
import android.os.Bundle;

import com.moengage.core.MoEUtils;
import com.moengage.pushbase.push.PushMessageListener;

import java.util.Map;

public class MoEPushHelper {
    private static final MoEPushHelper INSTANCE = new MoEPushHelper();
    private PushMessageListener messageListener;

    public static MoEPushHelper getInstance() {
        return INSTANCE;
    }

    public synchronized void setMessageListener(PushMessageListener listener) {
        messageListener = listener;
    }

    /** The app's listener, or the SDK's own default one when the app set none. */
    public synchronized PushMessageListener getMessageListener() {
        if (messageListener == null) messageListener = new PushMessageListener();
        return messageListener;
    }

    /** MoEngage marks its pushes with push_from=moengage. */
    public boolean isFromMoEngagePlatform(Map<String, String> payload) {
        return payload != null && "moengage".equals(payload.get("push_from"));
    }

    public boolean isFromMoEngagePlatform(Bundle payload) {
        return payload != null && "moengage".equals(payload.getString("push_from"));
    }

    public void handlePushPayload(Context context, Map<String, String> payload) {
        Bundle extras = MoEUtils.convertMapToBundle(payload);
        if (extras == null) return;
        getMessageListener().onMessageReceived(context.getApplicationContext(), extras);
    }
}
