// Stand-in for the MoEngage SDK 10.4 (com.moengage:moe-android-sdk, not served): the outcome of an SDKTask.
package com.moengage.core.executor;

public class TaskResult {
    private boolean isSuccess;

    public void setIsSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public boolean isSuccess() {
        return isSuccess;
    }
}
