// Stand-in for the MoEngage SDK 10.4 (com.moengage:moe-android-sdk, not served): a parsed push payload.
package com.moengage.pushbase.model;

import android.os.Bundle;

import java.util.List;

public class NotificationPayload {
    public String channelId;
    public NotificationText text;
    public String sound;
    public String imageUrl;
    public String largeIconUrl;
    public Bundle payload;
    public List<ActionButton> actionButtonList;
    /** Seconds since the epoch, or -1 when the notification is not dismissed automatically. */
    public long autoDismissTime = -1;
}
