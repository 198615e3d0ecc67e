// Stand-in for the MoEngage SDK 10.4 (com.moengage:moe-android-sdk, not served): the push-token entry point the app uses when it
// registers the FCM token itself (token registration opted out in MoEngage.Builder).
package com.moengage.push;

import android.content.Context;

import com.moengage.core.MoEConstants;
import com.moengage.firebase.TokenHandler;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void refreshToken(Context context, String token) {
        TokenHandler.processToken(context, token, MoEConstants.ATTRIBUTE_TOKEN_REGISTERED_MOE);
    }
}
