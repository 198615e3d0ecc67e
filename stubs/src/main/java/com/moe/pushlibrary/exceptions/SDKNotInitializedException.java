// Stand-in for the MoEngage SDK 10.4 (com.moengage:moe-android-sdk, not served): thrown when the SDK is used before it has an app id.
package com.moe.pushlibrary.exceptions;

public class SDKNotInitializedException extends Exception {
    public SDKNotInitializedException(String message) {
        super(message);
    }
}
