// Stand-in for the MoEngage SDK 10.4 (com.moengage:moe-android-sdk, not served): default values of the remote settings.
package com.moengage.core;

public final class RemoteConfigDefault {
    /** Stand-in key (16 bytes, AES-128); the backend stand-in decrypts the reports with it. */
    public static final String DEFAULT_DATA_ENCRYPTION_KEY = "moe-stand-in-key";
    public static final long DEFAULT_DATA_SYNC_RETRY_INTERVAL = 15 * 60 * 1000L;

    private RemoteConfigDefault() {}
}
