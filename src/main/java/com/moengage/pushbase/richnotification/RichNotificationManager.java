/*
 * Loads an optional rich-notification handler by reflection once, when the singleton is built, and
 * forwards template checks and template builds to it. If loading fails, the handler stays null and
 * both forwarding methods return false, so callers work whether or not the module is present.
 */
package com.moengage.pushbase.richnotification;

import android.content.Context;

import com.moengage.core.Logger;
import com.moengage.pushbase.model.NotificationMetaData;
import com.moengage.pushbase.model.NotificationPayload;

public class RichNotificationManager {

    private static final String TAG = "PushBase_4.2.00_RichNotificationManager";

    private static RichNotificationManager instance;
    /**
     * Null after a failed load; the load is not retried.
     */
    private RichNotificationHandler handler;

    private RichNotificationManager() {
        loadHandler();
    }

    private void loadHandler() {
        try {
            Class clazz = Class.forName("com.moengage.richnotification.RichNotificationHandlerImpl");
            handler = (RichNotificationHandler) clazz.newInstance();
        } catch (Exception e) {
            Logger.e(TAG + " loadHandler() : Rich notification module not found.");
        }
    }

    public static RichNotificationManager getInstance() {
        if (instance == null) {
            synchronized (RichNotificationManager.class) {
                // Rechecked under the lock so a thread that passed the outer check while another
                // thread was building does not create a second manager.
                if (instance == null) {
                    instance = new RichNotificationManager();
                }
            }
        }

        return instance;
    }

    public boolean isTemplateSupported(NotificationPayload payload) {
        if (handler == null)
            return false;

        return handler.isTemplateSupported(payload);
    }

    public boolean hasRichNotificationModule() {
        return handler != null;
    }

    public boolean buildTemplate(Context context, NotificationMetaData metaData) {
        if (handler == null)
            return false;

        return handler.buildTemplate(context, metaData);
    }
}
