// Stand-in for the MoEngage SDK 10.4 (com.moengage:moe-android-sdk, not served): told of FCM messages that did not come from MoEngage.
package com.moengage.firebase;

import com.google.firebase.messaging.RemoteMessage;

public interface FirebaseEventListener {
    void onNonMoEngageMessageReceived(RemoteMessage remoteMessage);
}
