// Stand-in for the MoEngage SDK 10.4 (com.moengage:moe-android-sdk, not served): the SDK's log; writes to logcat when the log level set
// through MoEngage.Builder.setLogLevel allows it (errors from level 1, verbose from level 5).
package com.moengage.core;

import android.util.Log;

public final class Logger {
    private static final String TAG = "MoEngage";

    private Logger() {}

    public static void v(String message) {
        if (SdkConfig.getConfig().logLevel >= SdkConfig.LOG_LEVEL_VERBOSE) Log.v(TAG, message);
    }

    public static void e(String message) {
        if (SdkConfig.getConfig().logLevel >= 1) Log.e(TAG, message);
    }

    public static void e(String message, Throwable throwable) {
        if (SdkConfig.getConfig().logLevel >= 1) Log.e(TAG, message, throwable);
    }
}
