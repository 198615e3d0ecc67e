// Stand-in for the MoEngage SDK 10.4 (com.moengage:moe-android-sdk, not served): turns a MoEngage push payload into a notification
// (onCreateNotification, then customizeNotification), logs its impression, adds it to the inbox, and on click
// (through PushTracker) hands the payload to onHandleRedirection. Apps subclass it to change each step.
package com.moengage.pushbase.push;

import android.app.Activity;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.moengage.core.ConfigurationProvider;
import com.moengage.core.Logger;
import com.moengage.core.MoEDispatcher;
import com.moengage.core.MoEUtils;
import com.moengage.core.SdkConfig;
import com.moengage.pushbase.repository.PushDAO;

import org.json.JSONException;
import org.json.JSONObject;

public class PushMessageListener {
    public static final String DEFAULT_CHANNEL_ID = "moe_default_channel";
    /** One notification at a time unless multiple notifications in the drawer are enabled. */
    private static final int SINGLE_NOTIFICATION_ID = 17987;

    public PushMessageListener() {}

    public void onMessageReceived(Context context, Bundle payload) {
        payload.putLong("MOE_MSG_RECEIVED_TIME", MoEUtils.currentMillis());
        String campaignId = payload.getString("gcm_campaign_id", "");
        if (!MoEUtils.isEmptyString(campaignId)) {
            if (PushDAO.getInstance().doesCampaignExists(context, campaignId)
                    && !MoEngageNotificationUtils.isReNotification(payload)) {
                Logger.v("PushMessageListener onMessageReceived() : campaign already shown " + campaignId);
                return;
            }
            PushDAO.getInstance().saveCampaignId(context, campaignId);
        }
        logCampaignImpression(context, payload);
        if (!isNotificationRequired(context, payload)) return;
        int notificationId = SdkConfig.getConfig().isMultipleNotificationInDrawerEnabled
                ? (campaignId.isEmpty() ? (int) MoEUtils.currentMillis() : campaignId.hashCode())
                : SINGLE_NOTIFICATION_ID;
        NotificationCompat.Builder builder = onCreateNotification(context, payload, ConfigurationProvider.getInstance(context));
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0);
        builder.setContentIntent(PendingIntent.getActivity(context, notificationId,
                MoEngageNotificationUtils.getRedirectIntent(context, payload, notificationId), flags));
        Notification notification = builder.build();
        customizeNotification(notification, context, payload);
        NotificationManagerCompat.from(context).notify(notificationId, notification);
        if (!MoEngageNotificationUtils.isReNotification(payload)) {
            MoEngageNotificationUtils.addNotificationToInboxIfRequired(context, payload);
        }
    }

    /** Silent pushes (gcm_notificationType "silent") and pushes without text show nothing. */
    public boolean isNotificationRequired(Context context, Bundle payload) {
        return !"silent".equals(payload.getString("gcm_notificationType"))
                && !MoEUtils.isEmptyString(payload.getString("gcm_alert"));
    }

    public NotificationCompat.Builder onCreateNotification(Context context, Bundle payload, ConfigurationProvider provider) {
        String channelId = payload.getString("gcm_channel_id", DEFAULT_CHANNEL_ID);
        if (!MoEngageNotificationUtils.isNotificationChannelExists(context, channelId)) channelId = DEFAULT_CHANNEL_ID;
        MoEngageNotificationUtils.createChannelIfRequired(context, DEFAULT_CHANNEL_ID, "General", true, true);
        SdkConfig.PushConfig pushConfig = SdkConfig.getConfig().pushConfig;
        String message = payload.getString("gcm_alert");
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setContentTitle(payload.getString("gcm_title"))
                .setContentText(message)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setSmallIcon(pushConfig.smallIcon != -1 ? pushConfig.smallIcon : context.getApplicationInfo().icon)
                .setAutoCancel(true);
        String summary = payload.getString("gcm_subtext");
        if (!MoEUtils.isEmptyString(summary)) builder.setSubText(summary);
        if (pushConfig.notificationColor != -1) builder.setColor(resolveColor(context, pushConfig.notificationColor));
        return builder;
    }

    /** The color resource set with MoEngage.Builder.setNotificationColor, or the value itself when it is no resource. */
    private static int resolveColor(Context context, int color) {
        try {
            return context.getColor(color);
        } catch (android.content.res.Resources.NotFoundException notAResource) {
            return color;
        }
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
