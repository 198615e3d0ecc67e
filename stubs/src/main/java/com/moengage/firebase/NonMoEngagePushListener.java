// Stand-in for the MoEngage SDK 10.4 (com.moengage:moe-android-sdk, not served): handles FCM pushes that did not come from MoEngage.
package com.moengage.firebase;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

public interface NonMoEngagePushListener {
    void onPushReceived(Context context, RemoteMessage remoteMessage);
}
