// Stand-in for the MoEngage SDK 10.4 (com.moengage:moe-android-sdk, not served): turns a MoEngage push payload into a notification
// (onCreateNotification: the SDK's NotificationBuilder, the rich-notification module through RichNotificationManager when it has a
// template, else NotificationBuilder's big picture for an image URL; then customizeNotification), shows it, then starts
// LogNotificationImpressionTask (impression once per campaign, inbox entry); a campaign already received is not shown again. On
// click (through PushTracker) it hands the payload to onHandleRedirection. Apps subclass it to change each step.
package com.moengage.pushbase.push;

import android.app.Activity;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.moengage.core.ConfigurationProvider;
import com.moengage.core.Logger;
import com.moengage.core.MoEDispatcher;
import com.moengage.core.MoEUtils;
import com.moengage.core.SdkConfig;
import com.moengage.core.executor.TaskManager;
import com.moengage.pushbase.model.NotificationMetaData;
import com.moengage.pushbase.model.NotificationPayload;
import com.moengage.pushbase.push.task.LogNotificationImpressionTask;
import com.moengage.pushbase.repository.PushDAO;
import com.moengage.pushbase.richnotification.RichNotificationManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class PushMessageListener {
    public static final String DEFAULT_CHANNEL_ID = "moe_default_channel";
    /** One notification at a time unless multiple notifications in the drawer are enabled. */
    private static final int SINGLE_NOTIFICATION_ID = 17987;

    public PushMessageListener() {}

    public void onMessageReceived(Context context, Bundle payload) {
        String campaignId = payload.getString("gcm_campaign_id", "");
        boolean reNotification = MoEngageNotificationUtils.isReNotification(payload);
        if (!reNotification && !MoEUtils.isEmptyString(campaignId) && PushDAO.getInstance().doesCampaignExists(context, campaignId)) {
            Logger.v("PushMessageListener onMessageReceived() : campaign already received " + campaignId);
            return;
        }
        if (isNotificationRequired(context, payload)) {
            int notificationId = SdkConfig.getConfig().isMultipleNotificationInDrawerEnabled
                    ? (campaignId.isEmpty() ? (int) MoEUtils.currentMillis() : campaignId.hashCode())
                    : SINGLE_NOTIFICATION_ID;
            payload.putInt(MoEngageNotificationUtils.EXTRA_NOTIFICATION_ID, notificationId);
            Notification notification = onCreateNotification(context, payload, ConfigurationProvider.getInstance(context)).build();
            customizeNotification(notification, context, payload);
            NotificationManagerCompat.from(context).notify(notificationId, notification);
        }
        if (reNotification) return;
        Map<String, String> data = new HashMap<>();
        for (String key : payload.keySet()) data.put(key, String.valueOf(payload.get(key)));
        TaskManager.getInstance().startTask(new LogNotificationImpressionTask(context, data));
    }

    /** Silent pushes (gcm_notificationType "silent") and pushes without text show nothing. */
    public boolean isNotificationRequired(Context context, Bundle payload) {
        return !"silent".equals(payload.getString("gcm_notificationType"))
                && !MoEUtils.isEmptyString(payload.getString("gcm_alert"));
    }

    public NotificationCompat.Builder onCreateNotification(Context context, Bundle payload, ConfigurationProvider provider) {
        MoEngageNotificationUtils.createChannelIfRequired(context, DEFAULT_CHANNEL_ID, "General", true, true);
        NotificationPayload notificationPayload = new NotificationPayload(payload, DEFAULT_CHANNEL_ID);
        int notificationId = payload.getInt(MoEngageNotificationUtils.EXTRA_NOTIFICATION_ID);
        NotificationBuilder notificationBuilder = new NotificationBuilder(context, notificationPayload, notificationId,
                MoEngageNotificationUtils.getRedirectIntent(context, payload, notificationId));
        NotificationCompat.Builder builder = notificationBuilder.buildTextNotification();
        RichNotificationManager richNotificationManager = RichNotificationManager.getInstance();
        boolean templateBuilt = richNotificationManager.isTemplateSupported(notificationPayload)
                && richNotificationManager.buildTemplate(context, new NotificationMetaData(notificationPayload, builder, notificationId));
        if (!templateBuilt && !MoEUtils.isEmptyString(notificationPayload.imageUrl)) {
            builder = notificationBuilder.buildImageNotification(builder);
        }
        notificationBuilder.addClickAndClearCallbacks(builder);
        notificationBuilder.addAutoDismissIfAny();
        return builder.setAutoCancel(true);
    }

    /** Applies the notification tone set with MoEngage.Builder.setNotificationTone (a raw resource name). */
    public void customizeNotification(Notification notification, Context context, Bundle payload) {
        String tone = SdkConfig.getConfig().notificationTone;
        if (!MoEUtils.isEmptyString(tone)) {
            notification.sound = Uri.parse("android.resource://" + context.getPackageName() + "/raw/" + tone);
        }
    }

    /** Opens the payload's web URL (gcm_webUrl), else the app's launcher screen. */
    public void onHandleRedirection(Activity activity, Bundle payload) {
        Intent intent;
        String url = payload == null ? null : payload.getString("gcm_webUrl");
        if (!MoEUtils.isEmptyString(url)) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        } else {
            intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
            if (intent == null) return;
            if (payload != null) intent.putExtras(payload);
        }
        activity.startActivity(intent);
    }

    public void logCampaignImpression(Context context, Bundle payload) {
        JSONObject attributes = new JSONObject();
        try {
            attributes.put("gcm_campaign_id", payload.getString("gcm_campaign_id"));
        } catch (JSONException e) {
            Logger.e("PushMessageListener logCampaignImpression() : ", e);
        }
        MoEDispatcher.getInstance(context).trackEvent("NOTIFICATION_RECEIVED_MOE", attributes);
    }
}
