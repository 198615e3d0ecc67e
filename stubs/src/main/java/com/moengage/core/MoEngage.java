// Stand-in for the MoEngage SDK 10.4 (com.moengage:moe-android-sdk, not served): the SDK's set-up object. initialise() applies the
// Builder's settings to SdkConfig, starts following the app's foreground/background state and registers for push through
// FcmController (which does nothing when the app opted out of token registration and hands the token over itself).
package com.moengage.core;

import android.app.Application;
import android.content.res.Resources;

import com.moengage.core.executor.TaskManager;
import com.moengage.firebase.FcmController;

public class MoEngage {
    private final Builder builder;

    private MoEngage(Builder builder) {
        this.builder = builder;
    }

    public static void initialise(MoEngage moEngage) {
        Builder b = moEngage.builder;
        SdkConfig config = SdkConfig.getConfig();
        config.appId = b.appId;
        config.logLevel = b.logLevel;
        config.isMultipleNotificationInDrawerEnabled = b.multipleNotificationsInDrawer;
        config.notificationTone = b.notificationTone;
        config.pushConfig.isFcmPushRegistrationEnabled = !b.tokenRegistrationOptedOut;
        if (b.smallIcon != -1) config.pushConfig.smallIcon = b.smallIcon;
        // The notification's large icon is the app's own icon.
        config.pushConfig.largeIcon = b.application.getApplicationInfo().icon;
        if (b.notificationColor != -1) config.pushConfig.notificationColor = resolveColor(b.application, b.notificationColor);
        MoECallbacks.getInstance().followApplication(b.application);
        Logger.v("MoEngage initialise() : app id " + b.appId);
        TaskManager.getInstance().execute(() -> FcmController.Companion.getInstance().getPushToken(b.application));
    }

    /** The color resource set with setNotificationColor, or the value itself when it is no resource. */
    private static int resolveColor(Application application, int color) {
        try {
            return application.getColor(color);
        } catch (Resources.NotFoundException notAResource) {
            return color;
        }
    }

    public static class Builder {
        private final Application application;
        private final String appId;
        private boolean tokenRegistrationOptedOut;
        private int smallIcon = -1;
        private int logLevel = SdkConfig.LOG_LEVEL_NONE;
        private boolean multipleNotificationsInDrawer;
        private int notificationColor = -1;
        private String notificationTone;

        public Builder(Application application, String appId) {
            this.application = application;
            this.appId = appId;
        }

        public Builder optOutTokenRegistration() {
            tokenRegistrationOptedOut = true;
            return this;
        }

        public Builder setNotificationSmallIcon(int smallIcon) {
            this.smallIcon = smallIcon;
            return this;
        }

        public Builder setLogLevel(int logLevel) {
            this.logLevel = logLevel;
            return this;
        }

        public Builder enableMultipleNotificationInDrawer() {
            multipleNotificationsInDrawer = true;
            return this;
        }

        public Builder setNotificationColor(int color) {
            notificationColor = color;
            return this;
        }

        public Builder setNotificationTone(String tone) {
            notificationTone = tone;
            return this;
        }

        public MoEngage build() {
            return new MoEngage(this);
        }
    }
}
