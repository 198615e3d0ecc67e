// Stand-in for the MoEngage SDK 10.4 (com.moengage:moe-android-sdk, not served): the log printer interface (LogPrinter in the tree
// implements it).
package com.moengage.core.logger;

public interface Printer {
    void setTag(String tag);

    void addAdapter(LogAdapter adapter);

    void removeAdapter(LogAdapter adapter);

    void clearAllAdapters();

    void v(String msg, Throwable throwable);

    void d(String msg, Throwable throwable);

    void w(String msg, Throwable throwable);

    void e(String msg, Throwable throwable);

    void f(String msg, Throwable throwable);

    void i(String msg, Throwable throwable);

    void log(int priority, String tag, String msg, Throwable throwable);
}
