// Stand-in for the MoEngage SDK 10.4 (com.moengage:moe-android-sdk, not served): the SDK's stored state for this install (user id,
// user attributes, push token, advertising id, opt-outs), kept in its own SharedPreferences file.
package com.moengage.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.UUID;

public class ConfigurationProvider {
    private static final String PREF_NAME = "moe_stand_in";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_GAID = "gaid";
    private static final String KEY_PUSH_TOKEN = "push_token";
    private static final String KEY_DATA_OPT_OUT = "data_tracking_opt_out";
    private static final String KEY_PUSH_OPT_OUT = "push_opt_out";
    private static final String ATTRIBUTE_PREFIX = "attr_";
    private static ConfigurationProvider instance;

    private final Context context;
    private final SharedPreferences prefs;

    private ConfigurationProvider(Context context) {
        this.context = context.getApplicationContext();
        prefs = this.context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized ConfigurationProvider getInstance(Context context) {
        // One per application (a new Application, as in each Robolectric test, gets a fresh one).
        if (instance == null || instance.context != context.getApplicationContext()) instance = new ConfigurationProvider(context);
        return instance;
    }

    /** The SDK's id for the current user of this install, made on first use. */
    public synchronized String getCurrentUserId() {
        String id = prefs.getString(KEY_USER_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_USER_ID, id).apply();
        }
        return id;
    }

    /** A new anonymous user id (after logout). */
    synchronized void resetUserId() {
        prefs.edit().remove(KEY_USER_ID).apply();
    }

    public int getAppVersion() {
        PackageInfo info = packageInfo();
        return info == null ? 0 : info.versionCode;
    }

    public String getAppVersionName() {
        PackageInfo info = packageInfo();
        return info == null ? null : info.versionName;
    }

    private PackageInfo packageInfo() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            Logger.e("ConfigurationProvider packageInfo() : ", e);
            return null;
        }
    }

    public boolean isDataTrackingOptedOut() {
        return prefs.getBoolean(KEY_DATA_OPT_OUT, false);
    }

    public boolean isPushNotificationOptedOut() {
        return prefs.getBoolean(KEY_PUSH_OPT_OUT, false);
    }

    public String getStoredGAID() {
        return prefs.getString(KEY_GAID, null);
    }

    public void storeGAID(String gaid) {
        prefs.edit().putString(KEY_GAID, gaid).apply();
    }

    public String getPushToken() {
        return prefs.getString(KEY_PUSH_TOKEN, null);
    }

    public void setPushToken(String token) {
        prefs.edit().putString(KEY_PUSH_TOKEN, token).apply();
    }

    /** The push service the token belongs to. */
    public String getPushService() {
        return "FCM";
    }

    public void setUserAttribute(String name, String value) {
        prefs.edit().putString(ATTRIBUTE_PREFIX + name, value).apply();
    }

    public String getUserAttribute(String name) {
        return prefs.getString(ATTRIBUTE_PREFIX + name, null);
    }

    synchronized void clearUserAttributes() {
        SharedPreferences.Editor editor = prefs.edit();
        for (String key : prefs.getAll().keySet()) {
            if (key.startsWith(ATTRIBUTE_PREFIX)) editor.remove(key);
        }
        editor.apply();
    }
}
