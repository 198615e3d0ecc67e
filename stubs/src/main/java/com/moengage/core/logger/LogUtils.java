// Stand-in for the MoEngage SDK 10.4 (com.moengage:moe-android-sdk, not served): log helpers.
package com.moengage.core.logger;

import java.io.PrintWriter;
import java.io.StringWriter;

public final class LogUtils {
    private LogUtils() {}

    public static String getStackTraceString(Throwable throwable) {
        if (throwable == null) return "";
        StringWriter writer = new StringWriter();
        throwable.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }
}
