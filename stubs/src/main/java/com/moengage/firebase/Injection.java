// Stand-in for the MoEngage SDK 10.4 (com.moengage:moe-android-sdk, not served): gives the firebase module its repository.
package com.moengage.firebase;

import android.content.Context;

import com.moengage.core.ConfigurationProvider;

public final class Injection {
    private Injection() {}

    public static ConfigurationProvider getRepository(Context context) {
        return ConfigurationProvider.getInstance(context);
    }
}
