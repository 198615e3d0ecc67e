// Stand-in for the MoEngage SDK 10.4 (com.moengage:moe-android-sdk, not served): a parsed push payload. Keys read: gcm_title, gcm_alert,
// gcm_subtext (summary), gcm_channel_id, gcm_image_url, gcm_large_icon_url, sound (a raw resource name), gcm_dismiss_time (epoch
// seconds) and gcm_actions, a JSON array of buttons {"title", "id", "icon" (a drawable name), "type" ("remindLater" snoozes;
// any other opens the push's redirection)}.
package com.moengage.pushbase.model;

import android.os.Bundle;

import com.moengage.core.Logger;
import com.moengage.pushbase.model.action.Action;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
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

    public NotificationPayload(Bundle payload, String defaultChannelId) {
        this.payload = payload;
        channelId = payload.getString("gcm_channel_id", defaultChannelId);
        text = new NotificationText(payload.getString("gcm_title", ""), payload.getString("gcm_alert", ""),
                payload.getString("gcm_subtext"));
        sound = payload.getString("sound");
        imageUrl = payload.getString("gcm_image_url");
        largeIconUrl = payload.getString("gcm_large_icon_url");
        try {
            autoDismissTime = Long.parseLong(payload.getString("gcm_dismiss_time", "-1"));
            JSONArray actions = new JSONArray(payload.getString("gcm_actions", "[]"));
            actionButtonList = new ArrayList<>();
            for (int i = 0; i < actions.length(); i++) {
                JSONObject json = actions.getJSONObject(i);
                ActionButton button = new ActionButton();
                button.title = json.optString("title");
                button.actionId = json.optString("id");
                button.icon = json.optString("icon");
                button.action = json.has("type") ? new Action(json.getString("type")) : null;
                actionButtonList.add(button);
            }
        } catch (JSONException | NumberFormatException e) {
            Logger.e("NotificationPayload : ", e);
        }
    }
}
