// Stand-in for the MoEngage SDK 10.4 (com.moengage:moe-android-sdk, not served): session analytics; a notification click is tracked as an
// event (NOTIFICATION_CLICKED_MOE) with its campaign id and traffic source.
package com.moengage.core.analytics;

import android.content.Context;

import com.moengage.core.MoEDispatcher;
import com.moengage.core.model.TrafficSource;

import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsHelper {
    private static AnalyticsHelper instance;
    private final Context context;

    private AnalyticsHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized AnalyticsHelper getInstance(Context context) {
        // One per application (a new Application, as in each Robolectric test, gets a fresh one).
        if (instance == null || instance.context != context.getApplicationContext()) instance = new AnalyticsHelper(context);
        return instance;
    }

    public void onNotificationClicked(Context context, TrafficSource source, boolean isAppInBackground) {
        JSONObject attributes = new JSONObject();
        try {
            if (source != null) {
                attributes.put("gcm_campaign_id", source.campaignId)
                        .put("source", source.source).put("medium", source.medium).put("campaign", source.campaignName);
            }
            attributes.put("app_in_background", isAppInBackground);
        } catch (JSONException e) {
            com.moengage.core.Logger.e("AnalyticsHelper onNotificationClicked() : ", e);
        }
        MoEDispatcher.getInstance(this.context).trackEvent("NOTIFICATION_CLICKED_MOE", attributes);
    }
}
