// Stand-in for the MoEngage SDK 10.4 (com.moengage:moe-android-sdk, not served): queues the tracked events of this install and "sends"
// them on sync. There is no MoEngage server here: a sync hands the batch to the log and empties the queue.
package com.moengage.core;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class MoEDispatcher {
    private static MoEDispatcher instance;

    private final Context context;
    private final List<JSONObject> pendingEvents = new ArrayList<>();
    private int sentEventCount;

    private MoEDispatcher(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized MoEDispatcher getInstance(Context context) {
        // One per application (a new Application, as in each Robolectric test, gets a fresh one).
        if (instance == null || instance.context != context.getApplicationContext()) instance = new MoEDispatcher(context);
        return instance;
    }

    public synchronized void trackEvent(String name, JSONObject attributes) {
        try {
            JSONObject event = new JSONObject()
                    .put("event", name)
                    .put("attributes", attributes == null ? new JSONObject() : attributes)
                    .put("time", MoEUtils.currentMillis())
                    .put("unique_id", ConfigurationProvider.getInstance(context).getCurrentUserId());
            pendingEvents.add(event);
        } catch (JSONException e) {
            Logger.e("MoEDispatcher trackEvent() : ", e);
        }
    }

    public synchronized List<JSONObject> getPendingEvents() {
        return new ArrayList<>(pendingEvents);
    }

    public synchronized int getSentEventCount() {
        return sentEventCount;
    }

    /** Sends the queued events (to the log: there is no MoEngage server) and empties the queue. */
    public void syncData() {
        List<JSONObject> batch;
        synchronized (this) {
            if (pendingEvents.isEmpty()) return;
            batch = new ArrayList<>(pendingEvents);
            pendingEvents.clear();
            sentEventCount += batch.size();
        }
        Logger.v("MoEDispatcher syncData() : " + batch.size() + " events " + batch);
    }

    public void onAppClose() {
        Logger.v("MoEDispatcher onAppClose()");
        syncData();
    }

    /** Sends what is queued for the current user, then starts a new anonymous user. */
    public void logoutUser() {
        syncData();
        ConfigurationProvider provider = ConfigurationProvider.getInstance(context);
        provider.clearUserAttributes();
        provider.resetUserId();
    }
}
