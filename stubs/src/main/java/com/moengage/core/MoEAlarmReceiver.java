// Stand-in for the MoEngage SDK 10.4 (com.moengage:moe-android-sdk, not served): the alarm receiver that syncs data on devices
// without JobScheduler (the alarms DataManager sets); DataManager.backgroundSync does the sync.
package com.moengage.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MoEAlarmReceiver extends BroadcastReceiver {
    @Override public void onReceive(Context context, Intent intent) {
        Logger.v("MoEAlarmReceiver onReceive() : data sync alarm");
        new DataManager().backgroundSync(context, null);
    }
}
