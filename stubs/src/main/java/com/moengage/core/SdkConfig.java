// Stand-in for the MoEngage SDK 10.4 (com.moengage:moe-android-sdk, not served): the SDK settings MoEngage.initialise fills in and
// the SDK's own files read.
package com.moengage.core;

public class SdkConfig {
    public static final int LOG_LEVEL_NONE = 0;
    public static final int LOG_LEVEL_VERBOSE = 5;

    private static final SdkConfig INSTANCE = new SdkConfig();

    public String appId;
    public int logLevel = LOG_LEVEL_NONE;
    public boolean isMultipleNotificationInDrawerEnabled;
    public String notificationTone;
    public boolean isBackgroundSyncEnabled;
    /** Reports to the push service are encrypted (AESHandler) with RemoteConfig's key. */
    public boolean isEncryptionEnabled = true;
    public boolean isGaidTrackingOptedOut;
    public DataRegion dataRegion = DataRegion.REGION_DEFAULT;
    public final PushConfig pushConfig = new PushConfig();

    public static SdkConfig getConfig() {
        return INSTANCE;
    }

    public static class PushConfig {
        /** -1: not set. */
        public int notificationColor = -1;
        public int largeIcon = -1;
        public int smallIcon = -1;
        public boolean isLargeIconOptedOut;
        public boolean isFcmPushRegistrationEnabled = true;
        public String senderId;
        /** Seconds before a failed token registration is tried again. */
        public int tokenRetryInterval = 20;
    }
}
