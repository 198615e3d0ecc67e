// Stand-in for the MoEngage SDK 10.4 (com.moengage:moe-android-sdk, not served): the FCM bridge (moe-android-sdk firebase module):
// takes the app's FCM token and the push payloads FCM delivers; pushes from elsewhere go to the app's listeners through FcmController.
package com.moengage.firebase;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;
import com.moengage.core.MoEConstants;
import com.moengage.core.MoEUtils;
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

    /** MoEngage payloads become notifications; others go to the listeners set here (the app passes every payload here). */
    public void passPushPayload(Context context, Map<String, String> payload) {
        if (MoEPushHelper.getInstance().isFromMoEngagePlatform(payload)) {
            MoEPushHelper.getInstance().handlePushPayload(context, payload);
        } else {
            FcmController.Companion.getInstance().onNonMoEngagePushReceived(context, new RemoteMessage(MoEUtils.convertMapToBundle(payload)));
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
