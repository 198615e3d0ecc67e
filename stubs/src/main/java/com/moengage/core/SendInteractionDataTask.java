// Stand-in for the MoEngage SDK 10.4 (com.moengage:moe-android-sdk, not served): the background task that sends queued data.
package com.moengage.core;

import android.content.Context;

import com.moengage.core.executor.SDKTask;
import com.moengage.core.executor.TaskResult;
import com.moengage.core.model.MoEJobParameters;

public class SendInteractionDataTask extends SDKTask {
    private final MoEJobParameters jobParameters;

    public SendInteractionDataTask(Context context, MoEJobParameters jobParameters) {
        super(context);
        this.jobParameters = jobParameters;
    }

    @Override public TaskResult execute() {
        MoEDispatcher.getInstance(context).syncData();
        taskResult.setIsSuccess(true);
        if (jobParameters != null) jobParameters.finish(false);
        return taskResult;
    }

    @Override public boolean isSynchronous() {
        return false;
    }

    @Override public String getTaskTag() {
        return "SEND_INTERACTION_DATA";
    }
}
