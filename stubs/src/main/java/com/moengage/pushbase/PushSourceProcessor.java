// Stand-in for the MoEngage SDK 10.4 (com.moengage:moe-android-sdk, not served): reads the campaign's traffic source from a push payload.
package com.moengage.pushbase;

import android.os.Bundle;

import com.moengage.core.model.TrafficSource;

public class PushSourceProcessor {
    private final Bundle payload;

    public PushSourceProcessor(Bundle payload) {
        this.payload = payload;
    }

    public TrafficSource getTrafficSourceForCampaign() {
        String source = payload.getString("utm_source", "moengage");
        String medium = payload.getString("utm_medium", "push");
        String campaignId = payload.getString("gcm_campaign_id");
        return new TrafficSource(source, medium, payload.getString("utm_campaign", campaignId), campaignId);
    }
}
