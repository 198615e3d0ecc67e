// Stand-in for the MoEngage inbox add-on 5.x (com.moengage:addon-inbox, not served): formats a message's received time.
package com.moengage.addon.inbox;

import com.moengage.core.Logger;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class InboxUtils {
    private InboxUtils() {}

    /** The MOE_MSG_RECEIVED_TIME of the message JSON in the given format, or "" when it has none. */
    public static String getTimeStamp(String messageJson, String format) {
        if (messageJson == null) return "";
        try {
            long millis = new JSONObject(messageJson).optLong(InboxStore.KEY_RECEIVED_TIME, 0L);
            if (millis <= 0) return "";
            return new SimpleDateFormat(format, Locale.getDefault()).format(new Date(millis));
        } catch (JSONException | IllegalArgumentException e) {
            Logger.e("InboxUtils getTimeStamp() : ", e);
            return "";
        }
    }
}
