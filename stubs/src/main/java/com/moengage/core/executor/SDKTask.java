// Stand-in for the MoEngage SDK 10.4 (com.moengage:moe-android-sdk, not served): the base of the SDK's background tasks.
package com.moengage.core.executor;

import android.content.Context;

public abstract class SDKTask {
    protected Context context;
    protected TaskResult taskResult;

    public SDKTask(Context context) {
        this.context = context;
        this.taskResult = new TaskResult();
    }

    public abstract TaskResult execute();

    /** True: run on the caller's thread; false: on the SDK's background thread. */
    public abstract boolean isSynchronous();

    public abstract String getTaskTag();
}
