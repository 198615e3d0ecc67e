// Stand-in for the MoEngage SDK 10.4 (com.moengage:moe-android-sdk, not served): whether this launch follows a fresh install or an update.
package com.moengage.core.model;

public enum AppStatus {
    INSTALL,
    UPDATE
}
