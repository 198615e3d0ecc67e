// Stand-in for the MoEngage SDK 10.4 (com.moengage:moe-android-sdk, not served): the SDK's set-up object. initialise() applies the
// Builder's settings to SdkConfig and starts following the app's foreground/background state.
package com.moengage.core;

import android.app.Application;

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
        if (b.notificationColor != -1) config.pushConfig.notificationColor = b.notificationColor;
        MoECallbacks.getInstance().followApplication(b.application);
        Logger.v("MoEngage initialise() : app id " + b.appId);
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
