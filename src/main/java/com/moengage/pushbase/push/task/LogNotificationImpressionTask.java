/*
 * Logs a push impression at most once per campaign. It converts the raw payload map to a Bundle,
 * stamps the receive time, checks the stored campaign ids through PushDAO, and then reports the
 * impression. Only after reporting does it save the campaign id and add the message to the inbox
 * if required.
 */
package com.moengage.pushbase.push.task;

import android.content.Context;
import android.os.Bundle;

import com.moengage.core.Logger;
import com.moengage.core.MoEUtils;
import com.moengage.core.executor.SDKTask;
import com.moengage.core.executor.TaskResult;
import com.moengage.pushbase.MoEPushHelper;
import com.moengage.pushbase.push.MoEngageNotificationUtils;
import com.moengage.pushbase.repository.PushDAO;

import java.util.Map;

public class LogNotificationImpressionTask extends SDKTask {
    private static final String TAG = "PushBase_4.2.00_LogNotificationImpressionTask";
    private Map<String, String> payload;
    public LogNotificationImpressionTask( Context context, Map<String, String> payload) {
        super(context);
        this.payload = payload;
    }

    @Override
    public TaskResult execute() {
        try {
            Logger.v(TAG + " execute() : Started Execution");
            if (payload == null) return taskResult;

            Bundle extras = MoEUtils.convertMapToBundle(payload);
            if (extras == null) return taskResult;

            // The receive time is stamped before the impression is logged, so the listener and the
            // inbox entry both see it.
            extras.putLong("MOE_MSG_RECEIVED_TIME", MoEUtils.currentMillis());
            String campaignId = extras.getString("gcm_campaign_id", "");
            if (MoEUtils.isEmptyString(campaignId)) return taskResult;

            PushDAO pushDAO = PushDAO.getInstance();
            // Duplicate deliveries of the same campaign are dropped here, before any impression or
            // inbox write happens.
            if (pushDAO.doesCampaignExists(context, campaignId)) {
                Logger.e(TAG + " execute() : Impression has already been logged by this campaign. Will not log impression again.");
                return taskResult;
            }

            // Log the push impression
            MoEPushHelper.getInstance().getMessageListener().logCampaignImpression(context, extras);
            // The id is saved only after logging returns. If logCampaignImpression throws, the id
            // stays unsaved, and a later delivery of the same campaign is not treated as a
            // duplicate.
            pushDAO.saveCampaignId(context,campaignId); // Save the campaign ID to the db.

            MoEngageNotificationUtils.addNotificationToInboxIfRequired(context, extras);

            // The result stays unsuccessful on a null payload, a failed conversion, an empty
            // campaign id, a duplicate campaign or any exception.
            taskResult.setIsSuccess(true);
            Logger.v(TAG + " execute() : Completed execution.");
        } catch (Exception e) {
            Logger.e(TAG + " execute() : ", e);
        }
        return taskResult;
    }

    @Override
    public boolean isSynchronous() {
        return false;
    }

    @Override
    public String getTaskTag() {
        return "LOG_NOTIFICATION_IMPRESSION";
    }

}
