// Stand-in for the MoEngage SDK 10.4 (com.moengage:moe-android-sdk, not served): remembers the push campaigns already shown, so an
// impression is logged once per campaign.
package com.moengage.pushbase.repository;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

public class PushDAO {
    private static final String PREF_NAME = "moe_stand_in_push";
    private static final String KEY_CAMPAIGNS = "campaign_ids";
    private static final PushDAO INSTANCE = new PushDAO();

    public static PushDAO getInstance() {
        return INSTANCE;
    }

    public synchronized boolean doesCampaignExists(Context context, String campaignId) {
        return prefs(context).getStringSet(KEY_CAMPAIGNS, new HashSet<>()).contains(campaignId);
    }

    public synchronized void saveCampaignId(Context context, String campaignId) {
        Set<String> ids = new HashSet<>(prefs(context).getStringSet(KEY_CAMPAIGNS, new HashSet<>()));
        ids.add(campaignId);
        prefs(context).edit().putStringSet(KEY_CAMPAIGNS, ids).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }
}
