/*
 * Records a tap on a push notification as a background SDK task. It reads the campaign id from the
 * clicked intent's extras and stops early when the intent, extras or campaign id are missing.
 * Otherwise it reports the click with its traffic source to analytics and then forwards the intent
 * to MoEngageNotificationUtils.
 */
package com.moengage.pushbase.push.task;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.moengage.core.Logger;
import com.moengage.core.MoEUtils;
import com.moengage.core.analytics.AnalyticsHelper;
import com.moengage.core.executor.SDKTask;
import com.moengage.core.executor.TaskResult;
import com.moengage.pushbase.PushSourceProcessor;
import com.moengage.pushbase.push.MoEngageNotificationUtils;

public class LogNotificationClickTask extends SDKTask {
    private static final String TAG = "PushBase_4.2.00_LogNotificationClickTask";

    private Intent intent;
    /**
     * Passed through unchanged to the analytics click event.
     */
    private boolean isAppInBackground;

    public LogNotificationClickTask(Context context, Intent intent, boolean isAppInBackground) {
        super(context);
        this.intent = intent;
        this.isAppInBackground = isAppInBackground;
    }

    @Override
    public TaskResult execute() {
        try {
            Logger.v(TAG + " execute() : Started Execution.");

            // Each early return hands back taskResult without marking it successful. The same
            // happens when an exception is caught below.
            if (intent == null) return taskResult;
            Bundle extras = intent.getExtras();
            if (extras == null) return taskResult;

            String campaignId = extras.getString("gcm_campaign_id", "");
            if (MoEUtils.isEmptyString(campaignId)) return taskResult;

            // The traffic source for the click event is derived from the push extras.
            PushSourceProcessor processor = new PushSourceProcessor(extras);
            // Log Notification Click Event.
            AnalyticsHelper.getInstance(context).onNotificationClicked(context, processor.getTrafficSourceForCampaign(), isAppInBackground);

            // Notify Developer
            MoEngageNotificationUtils.logNotificationClick(context, intent);
            // Success is set only after both the analytics event and the notification-utils call
            // return without throwing.
            taskResult.setIsSuccess(true);
            Logger.v(TAG + " execute() : Completed Execution.");
        } catch (Exception e) {
            Logger.e(TAG + " execute() : Exception ", e);
        }

        return taskResult;
    }

    @Override
    public boolean isSynchronous() {
        return false;
    }

    @Override
    public String getTaskTag() {
        return "LOG_NOTIFICATION_CLICK";
    }

}
