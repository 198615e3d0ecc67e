/*
 * Builds the Android notification for a push payload. buildTextNotification assembles a base
 * builder with title, text, icons, color, sound and action buttons, and buildImageNotification can
 * then layer a big picture on that same builder. The two can also attach click and clear
 * PendingIntents and schedule an auto-dismiss alarm. Each step reads the shared
 * NotificationPayload and notificationId. setUpNotificationChannel rewrites the payload's
 * channelId before the builder is created.
 */
package com.moengage.pushbase.push;

import android.R;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.util.DisplayMetrics;

import androidx.core.app.NotificationCompat;
import androidx.core.text.HtmlCompat;

import com.moe.pushlibrary.utils.MoEHelperUtils;
import com.moengage.core.Logger;
import com.moengage.core.MoEUtils;
import com.moengage.core.SdkConfig;
import com.moengage.pushbase.MoEPushReceiver;
import com.moengage.pushbase.model.ActionButton;
import com.moengage.pushbase.model.NotificationPayload;
import com.moengage.pushbase.model.action.Action;

import java.lang.reflect.Field;

public class NotificationBuilder {

    private static final String TAG = "PushBase_4.2.00_NotificationBuilder";

    /**
     * The notificationId doubles as the base request code for every PendingIntent made here, so
     * that intents for different notifications stay distinct.
     */
    private Context context;
    private NotificationPayload notificationPayload;
    private int notificationId;
    /**
     * Launched by the content PendingIntent when the notification body is tapped.
     */
    private Intent actionIntent;

    NotificationBuilder(Context context, NotificationPayload notificationPayload, int notificationId, Intent actionIntent) {
        this.context = context;
        this.notificationPayload = notificationPayload;
        this.notificationId = notificationId;
        this.actionIntent = actionIntent;
    }

    /**
     * Setup the Configuration for the the Text Notification. This builder is inflated later by the image notification
     * @return : Returns the builder for Text Notification
     */
    NotificationCompat.Builder buildTextNotification() {
        // Must run before the builder is constructed, because it may replace payload.channelId,
        // and that id is passed to the constructor on the next line.
        setUpNotificationChannel();
        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(context, notificationPayload.channelId);
        // Title, message and summary are parsed as HTML in compact mode, so simple tags in the
        // payload render as styled text.
        builder.setContentTitle(HtmlCompat.fromHtml(notificationPayload.text.title, HtmlCompat.FROM_HTML_MODE_COMPACT))
                .setContentText(HtmlCompat.fromHtml(notificationPayload.text.message, HtmlCompat.FROM_HTML_MODE_COMPACT));
        if (!MoEUtils.isEmptyString(notificationPayload.text.summary)) {
            builder.setSubText(HtmlCompat.fromHtml(notificationPayload.text.summary, HtmlCompat.FROM_HTML_MODE_COMPACT));
        }

        setNotificationSmallIcon(builder);
        setNotificationLargeIcon(builder);
        if (SdkConfig.getConfig().pushConfig.notificationColor != -1) {
            builder.setColor(SdkConfig.getConfig().pushConfig.notificationColor);
        }

        // The expanded style repeats the title and message so the full message shows when the
        // notification is expanded. The collapsed content text may be truncated.
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle()
                .setBigContentTitle(HtmlCompat.fromHtml(notificationPayload.text.title, HtmlCompat.FROM_HTML_MODE_COMPACT))
                .bigText(HtmlCompat.fromHtml(notificationPayload.text.message, HtmlCompat.FROM_HTML_MODE_COMPACT));

        if (!MoEUtils.isEmptyString(notificationPayload.text.summary)) {
            bigTextStyle.setSummaryText(HtmlCompat.fromHtml(notificationPayload.text.summary, HtmlCompat.FROM_HTML_MODE_COMPACT));
        }
        builder.setStyle(bigTextStyle);

        if (!MoEUtils.isEmptyString(notificationPayload.sound)) {
            Uri alarmSound = Uri.parse("android.resource://" + context.getPackageName() + "/raw/" + notificationPayload.sound);
            if (alarmSound != null) {
                builder.setSound(alarmSound);
            }
        }

        // Buttons are added last, after the style and sound, and stay on the builder when
        // buildImageNotification later replaces the style.
        addActionButtonToNotification(builder);
        return builder;
    }

    /**
     * Setup the Configurations for the BigPicture Notification. This builder is on top of basic Notification configuration
     * @param builder : Builder on top of which Configuration is done
     * @return : Builder for BigPicture Notification
     */
    public NotificationCompat.Builder buildImageNotification(NotificationCompat.Builder builder) {
        // The rich channel is created before the download, even if the image later fails and the
        // builder is returned unchanged.
        createRichNotificationChannelIfRequired();
        Bitmap image = scaleBitmap(MoEHelperUtils.downloadImageBitmap(notificationPayload.imageUrl));
        // If the download or scaling yields no bitmap, the text notification is kept as is, with
        // its original style and channel.
        if (image == null) return builder;
        NotificationCompat.BigPictureStyle notificationStyle = new NotificationCompat.BigPictureStyle()
                .bigPicture(image);
        notificationStyle.setBigContentTitle(
                HtmlCompat.fromHtml(notificationPayload.text.title, HtmlCompat.FROM_HTML_MODE_COMPACT));
        // On Android N and above the message is always used as the summary. Below N the payload
        // summary is preferred, and the message is the fallback when the summary is empty.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            notificationStyle.setSummaryText(
                    HtmlCompat.fromHtml(notificationPayload.text.message, HtmlCompat.FROM_HTML_MODE_COMPACT));
        } else if (!MoEUtils.isEmptyString(notificationPayload.text.summary)) {
            notificationStyle.setSummaryText(
                    HtmlCompat.fromHtml(notificationPayload.text.summary, HtmlCompat.FROM_HTML_MODE_COMPACT));
        } else {
            notificationStyle.setSummaryText(
                    HtmlCompat.fromHtml(notificationPayload.text.message, HtmlCompat.FROM_HTML_MODE_COMPACT));
        }

        // Overrides the channel chosen in setUpNotificationChannel so image notifications always
        // post to the rich channel.
        builder.setStyle(notificationStyle).setChannelId("moe_rich_content");
        return builder;
    }

    /**
     * Sets the small Icon for the notification.
     * @param builder : The builder to which the SmallIcon has to be set.
     */
    private void setNotificationSmallIcon(NotificationCompat.Builder builder) {
        int notificationSmallIcon = 0;
        // Below Lollipop the configured large icon resource is used as the small icon. A value of
        // -1 means no icon is configured, and setSmallIcon is then skipped.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            notificationSmallIcon = SdkConfig.getConfig().pushConfig.largeIcon;
        } else {
            notificationSmallIcon = SdkConfig.getConfig().pushConfig.smallIcon;
        }
        if (notificationSmallIcon != -1) {
            builder.setSmallIcon(notificationSmallIcon);
        }
    }

    /**
     * Sets the large Icon for the notification.
     * @param builder : The builder to which the large Icon has to be set.
     */
    private void setNotificationLargeIcon(NotificationCompat.Builder builder) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            // large icon is set only on Lollipop and above
            return;
        }
        if (SdkConfig.getConfig().pushConfig.isLargeIconOptedOut) {
            // sdk will not consider large icon url
            return;
        }
        // A large icon URL in the payload takes priority over the configured resource. If the
        // download or decode returns null, no large icon is set.
        Bitmap image = null;
        if(!MoEUtils.isEmptyString(notificationPayload.largeIconUrl)) {
            image = MoEHelperUtils.downloadImageBitmap(notificationPayload.largeIconUrl);
        } else {
            image = BitmapFactory.decodeResource(context.getResources(), SdkConfig.getConfig().pushConfig.largeIcon, null);
        }
        if (image != null) {
            builder.setLargeIcon(image);
        }
    }

    private void setUpNotificationChannel() {
        // Re-notifications always go to the rich channel. Otherwise a channel id that does not
        // exist on the device falls back to the default channel. The change is written into the
        // shared payload.
        if (MoEngageNotificationUtils.isReNotification(notificationPayload.payload)) {
            notificationPayload.channelId = "moe_rich_content";
        }else if (!MoEngageNotificationUtils.isNotificationChannelExists(context, notificationPayload.channelId)){
            notificationPayload.channelId = "moe_default_channel";
        }
    }

    void createRichNotificationChannelIfRequired() {
        // create the rich notification channel
        MoEngageNotificationUtils.createChannelIfRequired(context,
                "moe_rich_content", "Rich Notification", false, true);
    }

    /**
     * Buttons without an action are skipped. The loop index is still used in the request code, so
     * the codes of the remaining buttons do not shift.
     */
    private void addActionButtonToNotification(NotificationCompat.Builder builder) {
        if (notificationPayload.actionButtonList == null || notificationPayload.actionButtonList.size() == 0) {
            return;
        }
        for (int i = 0 ; i < notificationPayload.actionButtonList.size() ; i++) {
            ActionButton actionButton = notificationPayload.actionButtonList.get(i);
            if (actionButton.action == null) continue;

            Intent intent;
            // remindLater buttons get a snooze intent. Every other action type gets the redirect
            // intent.
            if ("remindLater".equals(actionButton.action.actionType)) {
                intent = MoEngageNotificationUtils.getIntentForSnooze(context, notificationPayload.payload, notificationId);
            } else {
                intent = MoEngageNotificationUtils.getRedirectIntent(context, notificationPayload.payload, notificationId);
            }
            intent.putExtra("moe_action_id", actionButton.actionId);
            intent.putExtra("moe_action", new Action[] { actionButton.action});
            // Each button needs its own request code. Otherwise FLAG_UPDATE_CURRENT would make all
            // buttons share one PendingIntent and overwrite each other's extras. For example, with
            // notificationId 7, button index 2 gets 7 + 1002 = 1009.
            PendingIntent primaryCta = PendingIntent.getActivity(context, notificationId + (1000 + i), intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
            builder.addAction(new NotificationCompat.Action(getImageResourceId(actionButton.icon), actionButton.title, primaryCta));
        }
    }

    /**
     * Looks up an icon name first among the app's drawables, then among the framework
     * android.R.drawable fields by reflection. It returns 0 for an empty name, an unknown name or
     * any lookup error, which leaves the action without an icon.
     */
    private int getImageResourceId(String iconName) {
        if (MoEUtils.isEmptyString(iconName)) return 0;
        try {
            int resourceId = context.getResources().getIdentifier(iconName, "drawable",
                    context.getPackageName());
            if (resourceId > 0) {
                return resourceId;
            }
            Field resourceField = R.drawable.class.getField(iconName);
            int id = resourceField.getInt(null);
            if (id > 0) {
                return id;
            }
        } catch (Exception e) {
            Logger.e(TAG + " getImageResourceId() : ", e);
        }
        return 0;
    }

    void addClickAndClearCallbacks(NotificationCompat.Builder builder) {
        Intent clearIntent = new Intent(context, MoEPushWorker.class);
        clearIntent.putExtras(notificationPayload.payload);
        clearIntent.setAction("ACTION_NOTIFICATION_CLEARED");
        // The request code is 501 bitwise-OR the notification id. For example, id 2 gives 503.
        PendingIntent clearPendingIntent = PendingIntent.getService(context,
                501 | notificationId, clearIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setDeleteIntent(clearPendingIntent);

        PendingIntent clickIntent = PendingIntent.getActivity(context, notificationId,
                actionIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(clickIntent);
    }

    /**
     * Adds auto dismiss time to the notification, if present.
     */
    void addAutoDismissIfAny() {
        // -1 means the payload carries no dismiss time.
        if (notificationPayload.autoDismissTime == -1) {
            // auto dismiss is not enabled
            return;
        }
        Logger.v(TAG + " addAutoDismissIfAny() : Dismiss time: " + notificationPayload.autoDismissTime);
        Intent dismissIntent = new Intent(context, MoEPushReceiver.class);
        dismissIntent.putExtra("MOE_ACTION_NOTIFICATION_AUTO_DISMISS", notificationId);
        dismissIntent.setAction("MOE_ACTION_NOTIFICATION_AUTO_DISMISS");

        PendingIntent dismissPendingIntent = PendingIntent.getBroadcast(context,
                notificationId, dismissIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        AlarmManager alarmManager =
                (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // RTC_WAKEUP takes an absolute wall-clock time in milliseconds. autoDismissTime is
        // therefore treated as epoch seconds and multiplied by 1000. The alarm broadcast to
        // MoEPushReceiver carries the notificationId, so it knows which notification to remove.
        alarmManager.set(AlarmManager.RTC_WAKEUP, notificationPayload.autoDismissTime * 1000,
                dismissPendingIntent);
    }

    /**
     * Only landscape bitmaps are scaled, to the screen width with the aspect ratio kept. For
     * example, a 2000x1000 image on a 1080 px wide screen becomes 1080x540. Portrait or square
     * images, and images whose scaling fails with an error, are returned unchanged.
     */
    private Bitmap scaleBitmap(Bitmap bitmap) {
        if(bitmap == null){
            return null;
        }
        if(bitmap.getWidth() > bitmap.getHeight()){
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            // scale bitmap to fit device resolution
            int height = (displayMetrics.widthPixels * bitmap.getHeight()) / bitmap.getWidth();
            try {
                bitmap = Bitmap.createScaledBitmap(bitmap, displayMetrics.widthPixels,height, true);
            } catch (OutOfMemoryError error){
                Logger.e("MoEngageNotificationUtils: scaleBitmapToDeviceSpecs", error);
            } catch (Exception e){
                Logger.e("MoEngageNotificationUtils: scaleBitmapToDeviceSpecs", e);
            }
        }
        return bitmap;
    }
}
