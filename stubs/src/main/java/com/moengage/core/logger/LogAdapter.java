// Stand-in for the MoEngage SDK 10.4 (com.moengage:moe-android-sdk, not served): one log output of LogPrinter.
package com.moengage.core.logger;

public interface LogAdapter {
    boolean isLoggable(int priority, String tag);

    void log(int priority, String tag, String message);
}
