// Stand-in for the MoEngage SDK 10.4 (com.moengage:moe-android-sdk, not served): the SDK's log; prints through the SDK's LogPrinter
// to logcat when the log level set through MoEngage.Builder.setLogLevel allows it (LogPrinter's priorities: 1 fatal, 2 error … 5
// verbose; 0 info; level 0 prints nothing).
package com.moengage.core;

import android.util.Log;

import com.moengage.core.logger.LogAdapter;
import com.moengage.core.logger.LogPrinter;

public final class Logger {
    private static final LogPrinter PRINTER = new LogPrinter();

    static {
        PRINTER.addAdapter(new LogAdapter() {
            @Override public boolean isLoggable(int priority, String tag) {
                int level = SdkConfig.getConfig().logLevel;
                return level > SdkConfig.LOG_LEVEL_NONE && priority <= level;
            }

            @Override public void log(int priority, String tag, String message) {
                int[] logcat = {Log.INFO, Log.ASSERT, Log.ERROR, Log.WARN, Log.DEBUG, Log.VERBOSE};
                Log.println(logcat[priority], tag, message);
            }
        });
    }

    private Logger() {}

    public static void v(String message) {
        PRINTER.v(message, null);
    }

    public static void e(String message) {
        PRINTER.e(message, null);
    }

    public static void e(String message, Throwable throwable) {
        PRINTER.e(message, throwable);
    }
}
