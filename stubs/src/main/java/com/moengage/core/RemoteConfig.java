// Stand-in for the MoEngage SDK 10.4 (com.moengage:moe-android-sdk, not served): the settings the SDK would fetch from its server;
// here they keep the SDK's defaults.
package com.moengage.core;

public class RemoteConfig {
    private static final RemoteConfig INSTANCE = new RemoteConfig();

    /** Milliseconds between background data syncs. */
    public long dataSyncRetryInterval = RemoteConfigDefault.DEFAULT_DATA_SYNC_RETRY_INTERVAL;
    public String encryptionKey = RemoteConfigDefault.DEFAULT_DATA_ENCRYPTION_KEY;

    public static RemoteConfig getConfig() {
        return INSTANCE;
    }
}
