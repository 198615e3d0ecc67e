// Stand-in for the MoEngage SDK 10.4 (com.moengage:moe-android-sdk, not served): small helpers of the SDK.
package com.moengage.core;

import android.content.Context;
import android.os.Bundle;

import java.util.Map;

public final class MoEUtils {
    private MoEUtils() {}

    public static long secondsToMillis(long seconds) {
        return seconds * 1000L;
    }

    public static long currentSeconds() {
        return System.currentTimeMillis() / 1000L;
    }

    public static long currentMillis() {
        return System.currentTimeMillis();
    }

    public static boolean isEmptyString(String value) {
        return value == null || value.trim().isEmpty();
    }

    public static String getAppId() {
        return SdkConfig.getConfig().appId;
    }

    /** The advertising id of the device, or null when Google Play services cannot give one. */
    public static AdvertisingIdClient.AdInfo getAdvertisementInfo(Context context) {
        return AdvertisingIdClient.getAdvertisingIdInfo(context);
    }

    public static Bundle convertMapToBundle(Map<String, String> map) {
        if (map == null) return null;
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> entry : map.entrySet()) bundle.putString(entry.getKey(), entry.getValue());
        return bundle;
    }
}
