// Stand-in for the MoEngage SDK 10.4 (com.moengage:moe-android-sdk, not served): which key encrypts the payload.
package com.moengage.core.security;

public enum SecretKeyType {
    DEFAULT,
    APP
}
