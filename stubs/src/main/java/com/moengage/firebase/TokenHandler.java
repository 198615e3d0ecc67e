// Stand-in for the MoEngage SDK 10.4 (com.moengage:moe-android-sdk, not served): stores a new push token for this install, records
// that it was registered and queues a TOKEN_EVENT, which the next report takes to the push service.
package com.moengage.firebase;

import android.content.Context;

import com.moengage.core.ConfigurationProvider;
import com.moengage.core.Logger;
import com.moengage.core.MoEDispatcher;
import com.moengage.core.MoEUtils;

public final class TokenHandler {
    private TokenHandler() {}

    public static synchronized void processToken(Context context, String token, String registeredBy) {
        if (MoEUtils.isEmptyString(token)) return;
        ConfigurationProvider provider = ConfigurationProvider.getInstance(context);
        if (token.equals(provider.getPushToken())) {
            Logger.v("TokenHandler processToken() : token unchanged");
            return;
        }
        provider.setPushToken(token);
        provider.setUserAttribute(registeredBy, "true");
        MoEDispatcher.getInstance(context).trackEvent("TOKEN_EVENT", null);
        Logger.v("TokenHandler processToken() : new token stored");
    }
}
