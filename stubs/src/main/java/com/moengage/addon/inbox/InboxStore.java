// Stand-in for the MoEngage inbox add-on 5.x (com.moengage:addon-inbox, not served): the local inbox: the MoEngage pushes this install
// received, newest first, with their read state, kept in the SDK's preferences.
package com.moengage.addon.inbox;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.Bundle;

import com.moengage.core.Logger;
import com.moengage.core.MoEUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InboxStore {
    public static final String KEY_RECEIVED_TIME = "MOE_MSG_RECEIVED_TIME";
    /** Cursor columns: _id, gtime, msg (the payload as JSON), msg_clicked. */
    public static final String[] COLUMNS = {"_id", "gtime", "msg", "msg_clicked"};
    private static final String PREF_NAME = "moe_stand_in_inbox";
    private static final String KEY_MESSAGES = "messages";
    private static InboxStore instance;

    private final Context context;
    private final SharedPreferences prefs;

    private InboxStore(Context context) {
        this.context = context.getApplicationContext();
        prefs = this.context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized InboxStore getInstance(Context context) {
        // One per application (a new Application, as in each Robolectric test, gets a fresh one).
        if (instance == null || instance.context != context.getApplicationContext()) instance = new InboxStore(context);
        return instance;
    }

    public synchronized void add(Bundle payload) {
        try {
            JSONObject msg = new JSONObject();
            for (String key : payload.keySet()) msg.put(key, JSONObject.wrap(payload.get(key)));
            if (!msg.has(KEY_RECEIVED_TIME)) msg.put(KEY_RECEIVED_TIME, MoEUtils.currentMillis());
            JSONObject row = new JSONObject()
                    .put("gtime", msg.getLong(KEY_RECEIVED_TIME))
                    .put("msg", msg)
                    .put("campaign", payload.getString("gcm_campaign_id", ""))
                    .put("clicked", false);
            JSONArray rows = rows();
            JSONArray updated = new JSONArray().put(row);
            for (int i = 0; i < rows.length(); i++) updated.put(rows.get(i));
            save(updated);
        } catch (JSONException e) {
            Logger.e("InboxStore add() : ", e);
        }
    }

    public synchronized void markClicked(String campaignId) {
        if (MoEUtils.isEmptyString(campaignId)) return;
        try {
            JSONArray rows = rows();
            for (int i = 0; i < rows.length(); i++) {
                JSONObject row = rows.getJSONObject(i);
                if (campaignId.equals(row.optString("campaign"))) row.put("clicked", true);
            }
            save(rows);
        } catch (JSONException e) {
            Logger.e("InboxStore markClicked() : ", e);
        }
    }

    public synchronized int getUnreadCount() {
        JSONArray rows = rows();
        int unread = 0;
        for (int i = 0; i < rows.length(); i++) {
            if (!rows.optJSONObject(i).optBoolean("clicked")) unread++;
        }
        return unread;
    }

    /** The messages, newest first, in the columns of COLUMNS. */
    public synchronized Cursor query() {
        MatrixCursor cursor = new MatrixCursor(COLUMNS);
        JSONArray rows = rows();
        for (int i = 0; i < rows.length(); i++) {
            JSONObject row = rows.optJSONObject(i);
            cursor.addRow(new Object[]{i, row.optLong("gtime"), row.optJSONObject("msg").toString(),
                    row.optBoolean("clicked") ? 1 : 0});
        }
        return cursor;
    }

    /** The campaign id of row position, for marking it read. */
    public synchronized String campaignAt(int position) {
        JSONObject row = rows().optJSONObject(position);
        return row == null ? "" : row.optString("campaign");
    }

    public synchronized void clear() {
        prefs.edit().remove(KEY_MESSAGES).apply();
    }

    private JSONArray rows() {
        try {
            return new JSONArray(prefs.getString(KEY_MESSAGES, "[]"));
        } catch (JSONException e) {
            Logger.e("InboxStore rows() : ", e);
            return new JSONArray();
        }
    }

    private void save(JSONArray rows) {
        prefs.edit().putString(KEY_MESSAGES, rows.toString()).apply();
    }
}
