// Stand-in for the MoEngage SDK 10.4 (com.moengage:moe-android-sdk, not served): shared constant names.
package com.moengage.core;

public final class MoEConstants {
    /** User attribute that records that the push token was registered through MoEngage. */
    public static final String ATTRIBUTE_TOKEN_REGISTERED_MOE = "MOE_TOKEN_REGISTERED";

    private MoEConstants() {}
}
