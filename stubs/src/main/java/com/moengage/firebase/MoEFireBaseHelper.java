// Stand-in for the MoEngage SDK 10.4 (com.moengage:moe-android-sdk, not served): the FCM bridge (moe-android-sdk firebase module):
// takes the app's FCM token and the push payloads FCM delivers.
package com.moengage.firebase;

import android.content.Context;

import com.moengage.core.Logger;
import com.moengage.core.MoEConstants;
import com.moengage.pushbase.MoEPushHelper;

import java.util.Map;

public class MoEFireBaseHelper {
    private static final MoEFireBaseHelper INSTANCE = new MoEFireBaseHelper();

    private FirebaseEventListener eventListener;
    private NonMoEngagePushListener nonMoEngagePushListener;

    public static MoEFireBaseHelper getInstance() {
        return INSTANCE;
    }

    public void passPushToken(Context context, String token) {
        TokenHandler.processToken(context, token, MoEConstants.ATTRIBUTE_TOKEN_REGISTERED_MOE);
    }

    /** MoEngage payloads become notifications; others are only logged (the app passes every payload here). */
    public void passPushPayload(Context context, Map<String, String> payload) {
        if (MoEPushHelper.getInstance().isFromMoEngagePlatform(payload)) {
            MoEPushHelper.getInstance().handlePushPayload(context, payload);
        } else {
            Logger.v("MoEFireBaseHelper passPushPayload() : not a MoEngage push, ignored: " + payload);
        }
    }

    public synchronized void setEventListener(FirebaseEventListener listener) {
        eventListener = listener;
    }

    public synchronized FirebaseEventListener getEventListener() {
        return eventListener;
    }

    public synchronized void setNonMoEngagePushListener(NonMoEngagePushListener listener) {
        nonMoEngagePushListener = listener;
    }

    public synchronized NonMoEngagePushListener getNonMoEngagePushReceivedListener() {
        return nonMoEngagePushListener;
    }
}
