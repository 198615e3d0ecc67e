// Stand-in for the MoEngage SDK 10.4 (com.moengage:moe-android-sdk, not served): the texts of a notification.
package com.moengage.pushbase.model;

public class NotificationText {
    public String title;
    public String message;
    public String summary;

    public NotificationText(String title, String message, String summary) {
        this.title = title;
        this.message = message;
        this.summary = summary;
    }
}
