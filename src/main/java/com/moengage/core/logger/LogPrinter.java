/*
 * Fans each log call out to every registered LogAdapter. The level methods each map to a fixed
 * numeric priority and pass the current tag to log(). log() then asks each adapter whether it
 * accepts that priority and tag, and if so hands it the message with any throwable's stack trace
 * appended.
 */
package com.moengage.core.logger;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class LogPrinter implements Printer {

    /**
     * Adapters are called in insertion order. Adding the same adapter twice makes it receive each
     * message twice, and removeAdapter drops only the first occurrence.
     */
    private List<LogAdapter> logAdapters = new ArrayList<>();

    private String tag = "MoEngage_v10400";

    @Override
    public void setTag(String tag) {
        this.tag = tag;
    }

    @Override
    public void addAdapter(@NonNull LogAdapter adapter) {
        if (adapter != null) {
            this.logAdapters.add(adapter);
        }
    }

    @Override
    public void removeAdapter(@NonNull LogAdapter adapter) {
        if (adapter != null) {
            this.logAdapters.remove(adapter);
        }
    }

    @Override
    public void clearAllAdapters() {
        this.logAdapters.clear();
    }

    @Override
    public void v(String msg, @Nullable Throwable throwable) {
        // Priorities descend from v (5) through d, w, e and f to i (0); what each number means is
        // left to each adapter's isLoggable.
        log(5, tag, msg, throwable);
    }

    @Override
    public void d(String msg, @Nullable Throwable throwable) {
        log(4, tag, msg, throwable);
    }

    @Override
    public void w(String msg, @Nullable Throwable throwable) {
        log(3, tag, msg, throwable);
    }

    @Override
    public void e(String msg, @Nullable Throwable throwable) {
        log(2, tag, msg, throwable);
    }

    @Override
    public void f(String msg, @Nullable Throwable throwable) {
        log(1, tag, msg, throwable);
    }

    @Override
    public void i(String msg, @Nullable Throwable throwable) {
        log(0, tag, msg, throwable);
    }

    @Override
    public void log(int priority, String tag, String msg, @Nullable Throwable throwable) {
        for (LogAdapter logAdapter : logAdapters) {
            if (logAdapter.isLoggable(priority, tag)) {
                // The message is rebuilt per adapter, so the stack trace is formatted once for
                // each accepting adapter and never for a rejecting one.
                String message = msg;
                if (throwable != null) {
                    message += " : " + LogUtils.getStackTraceString(throwable);
                }
                logAdapter.log(priority, tag, message);
            }
        }
    }
}
