// Stand-in for the MoEngage SDK 10.4 (com.moengage:moe-android-sdk, not served): the data centre the SDK talks to.
package com.moengage.core;

public enum DataRegion {
    REGION_DEFAULT,
    REGION_EU,
    REGION_SERV3
}
