// Stand-in for the MoEngage SDK 10.4 (com.moengage:moe-android-sdk, not served): queues the tracked events of this install and sends
// them to the push service (RestClient: the backend stand-in) as one report built with RestUtils. A push impression or click is sent
// at once; other events go with the next sync (syncInteractionDataNow, or the data-sync job DataManager schedules when the app
// closes). A report that is not answered with {"result":"success"} goes back to the queue and DataManager schedules a retry.
package com.moengage.core;

import android.content.Context;
import android.net.Uri;

import com.moengage.core.executor.TaskManager;
import com.moengage.core.model.BaseRequest;
import com.moengage.core.rest.RequestBuilder;
import com.moengage.core.rest.RestClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MoEDispatcher {
    /** Events sent as soon as they are tracked. */
    private static final List<String> FLUSH_EVENTS = Arrays.asList("NOTIFICATION_RECEIVED_MOE", "NOTIFICATION_CLICKED_MOE");
    private static MoEDispatcher instance;

    private final Context context;
    private final DataManager dataManager = new DataManager();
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
        if (FLUSH_EVENTS.contains(name)) TaskManager.getInstance().startTask(new SendInteractionDataTask(context, null));
    }

    public synchronized List<JSONObject> getPendingEvents() {
        return new ArrayList<>(pendingEvents);
    }

    public synchronized int getSentEventCount() {
        return sentEventCount;
    }

    /** Sends the queued events as one report (on the caller's thread: the SDK's tasks call it). */
    public void syncData() {
        List<JSONObject> batch;
        synchronized (this) {
            if (pendingEvents.isEmpty()) return;
            batch = new ArrayList<>(pendingEvents);
            pendingEvents.clear();
        }
        try {
            BaseRequest base = RestUtils.getBaseRequest(context);
            Uri uri = RestUtils.getBaseUriBuilder().appendEncodedPath("report").appendPath(base.appId).build();
            JSONObject body = new JSONObject().put("query_params", base.defaultParams.build()).put("events", new JSONArray(batch));
            RequestBuilder request = RestUtils.getBaseRequestBuilder(uri, RequestBuilder.RequestType.POST, base.appId).addBody(body);
            RestClient.Response response = new RestClient(request).execute();
            if (response.responseCode == 200 && "success".equals(new JSONObject(response.responseBody).optString("result"))) {
                synchronized (this) {
                    sentEventCount += batch.size();
                }
                Logger.v("MoEDispatcher syncData() : sent " + batch.size() + " events");
                return;
            }
            Logger.e("MoEDispatcher syncData() : report refused: " + response.responseCode + " " + response.responseBody);
        } catch (Exception e) {
            Logger.e("MoEDispatcher syncData() : ", e);
        }
        synchronized (this) {
            pendingEvents.addAll(0, batch);
        }
        dataManager.scheduleImmediateRetry(context, DataManager.IMMEDIATE_RETRY_INTERVAL_ATTEMPT_ONE);
    }

    /** The app went to the background (AppCloseTask): the queued data is sent by the job DataManager schedules. */
    public void onAppClose() {
        Logger.v("MoEDispatcher onAppClose()");
        dataManager.scheduleDataSending(context);
    }

    /** Sends what is queued for the current user, then starts a new anonymous user (on the SDK's thread). */
    public void logoutUser() {
        TaskManager.getInstance().execute(() -> {
            syncData();
            ConfigurationProvider provider = ConfigurationProvider.getInstance(context);
            provider.clearUserAttributes();
            provider.resetUserId();
        });
    }
}
